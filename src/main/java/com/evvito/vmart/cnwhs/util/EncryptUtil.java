/*
 * Static MD5 helper that WarehouseStub builds its tokens with.
 */
package com.evvito.vmart.cnwhs.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptUtil {

	/** MD5 of the text as 32 hex digits. */
	public static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		// Signum 1 reads the digest as positive; %032x restores leading zeros BigInteger drops, so
		// a digest starting 0x0a still prints 0a.
		return String.format("%032x", new BigInteger(1, digest));
	}
}
