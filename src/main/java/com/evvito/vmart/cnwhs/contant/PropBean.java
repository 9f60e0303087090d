/*
 * Reads service settings from a properties file in a fixed directory, loading it lazily into one
 * static Properties object when a getter first finds it empty. Each getter looks up one key and
 * throws when the key is absent; the URL and key getters also reject empty values, while the
 * timeout getters parse the value as an int.
 */
package com.evvito.vmart.cnwhs.contant;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class PropBean {
	private static Properties prop = new Properties();
	private static final String FILE_PATH = "/data/vm/";
	private static final String PROPERTIES_FILE = FILE_PATH + "service.properties";

	private static Properties getProp() {
		// Loading is retried while the object stays empty, so a missing or unreadable file only
		// prints the error and the next call tries again.
		if (prop.isEmpty()) {
			try {
				FileInputStream fis = new FileInputStream(PROPERTIES_FILE);
				prop.load(fis);
			} catch (FileNotFoundException e) {
				System.err.println(e);
			} catch (IOException e) {
				System.err.println(e);
			}
		}
		return prop;
	}

	public static String getJsonURL() throws Exception {
		String jsonUrl = getProp().getProperty("json.url");
		if (jsonUrl == null || jsonUrl.equalsIgnoreCase("")) {
			throw new Exception("Json URL cannot be empty!");
		}
		return jsonUrl;
	}

	public static String getJsonKey() throws Exception {
		String jsonKey = getProp().getProperty("json.key");
		if (jsonKey == null || jsonKey.equalsIgnoreCase("")) {
			throw new Exception("Json Key cannot be empty!");
		}
		return jsonKey;
	}
	
	public static int getConnectionTimeout() throws Exception {
		String connectionTimeout = getProp().getProperty("connection.timeout");
		if (connectionTimeout == null) {
			throw new Exception("connection timeout cannot be empty!");
		}
		// A present but non-numeric value, including an empty string, makes parseInt throw
		// NumberFormatException.
		return Integer.parseInt(connectionTimeout);
	}
	
	public static int getReadTimeout() throws Exception {
		String readTimeout = getProp().getProperty("connection.read.timeout");
		if (readTimeout == null) {
			throw new Exception("connection read timeout cannot be empty!");
		}
		return Integer.parseInt(readTimeout);
	}
}
