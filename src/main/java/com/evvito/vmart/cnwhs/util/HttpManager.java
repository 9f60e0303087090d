/*
 * POSTs a JSON string with PropBean's timeouts and returns the whole response body as one UTF-8
 * string.
 */
package com.evvito.vmart.cnwhs.util;

import com.evvito.vmart.cnwhs.contant.PropBean;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class HttpManager {

	public String httpPost(String url, String json) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(PropBean.getConnectionTimeout());
		conn.setReadTimeout(PropBean.getReadTimeout());
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		conn.setDoOutput(true);
		try (OutputStream out = conn.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		// HttpURLConnection throws IOException here for an error status such as 500, so callers
		// never see that body.
		try (Scanner in = new Scanner(conn.getInputStream(), "UTF-8")) {
			// \A matches only at input start, so next() returns the entire stream; an empty body
			// throws NoSuchElementException.
			return in.useDelimiter("\\A").next();
		}
	}
}
