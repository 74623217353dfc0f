package com.telmera.slidingmenu.activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器发送表单参数并把回复解析为 JSON。
 */
public class JSONParser {

	/**
	 * 以 method（"POST" 或 "GET"）把 params 按 UTF-8 表单编码发往 url，返回解析后的回复；
	 * 连接失败或回复不是 JSON 时返回 null。
	 */
	public JSONObject makeHttpRequest(String url, String method,
			List<NameValuePair> params) {
		try {
			StringBuilder form = new StringBuilder();
			for (NameValuePair param : params) {
				if (form.length() > 0)
					form.append('&');
				form.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			boolean post = method.equals("POST");
			if (!post && form.length() > 0)
				url += "?" + form;
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				conn.setRequestMethod(method);
				if (post) {
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded; charset=UTF-8");
					OutputStream out = conn.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream reply = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;)
					reply.write(buffer, 0, n);
				in.close();
				return new JSONObject(reply.toString("UTF-8"));
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			return null;
		} catch (JSONException e) {
			return null;
		}
	}
}
