/*
 * Sends blocking HTTP requests with OkHttp and returns the response body as a string, or an empty
 * string on a non-2xx status or an IOException. Most methods aim at the base address plus an
 * action: GET parameters become query text through fieldsToGet, form POSTs are built by
 * fieldsToPost, and the two upload methods send one file as a multipart part. Each call makes its
 * own client, so timeouts set in one method never carry over, and execute() holds the calling
 * thread until a response or timeout.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.net.Uri;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;

import yuedu.thunderhammer.com.yuedu.config.Global;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Https工具类
 */
public class HttpsUtils {
	/**
	 * Copied once when the class loads, so a later reassignment of Global.addressapi is not picked
	 * up here.
	 */
	private static String BASEURL = Global.addressapi;
	public static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
	/**
	 * Seconds for read, write and connect, set only by both getAsyn overloads and postAsyn; the
	 * other methods keep the OkHttp client defaults.
	 */
	public static final int READ_TIMEOUT = 30;
	public static final int WRITE_TIMEOUT = 30;
	public static final int CONNECT_TIMEOUT = 30;

	/**
	 * Uploads the file at path as the single form part students_headimg, always labelled img.png
	 * and sent as application/octet-stream whatever it holds, with hash appended to the URL as
	 * query text.
	 */
	public static String postAsynImg(String action, LinkedHashMap<String, String> hash,
									 String path) {
		String complete_url = BASEURL + action + HttpsUtils.fieldsToGet(hash);
		OkHttpClient mOkHttpClient = new OkHttpClient();
		L.e(complete_url);
		String returnString = "";
		File file = new File(path);
		MediaType mediaType = MediaType.parse("application/octet-stream");
		// The file is read only when the request is written, so a missing path shows up as an
		// IOException inside execute and yields the empty result.
		RequestBody fileBody = RequestBody.create(mediaType, file);
		RequestBody requestBody = new MultipartBuilder()
				.type(MultipartBuilder.FORM)
				.addPart(
						Headers.of("Content-Disposition",
								"form-data; name=\"students_headimg\";filename=\"" + "img.png" + "\""), fileBody)
				.build();
		Request request = new Request.Builder().url(complete_url).post(requestBody).build();
		try {
			Response response = mOkHttpClient.newCall(request)
					.execute();
			if (response.isSuccessful()) {
				// string() reads the whole body and closes it; the other branch closes the body
				// itself so the connection is released.
				returnString = response.body().string();
			} else {
				response.body().close();
				returnString = "";
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return returnString;
	}

	/**
	 * Same flow as postAsynImg, but the part is named voice with filename voice.mp3, and an
	 * IOException is dropped without printing, leaving the empty result.
	 */
	public static String postAsynVoice(String action, LinkedHashMap<String, String> hash,
									   String path) {
		String returnString = "";
		String complete_url = BASEURL + action + HttpsUtils.fieldsToGet(hash);
		OkHttpClient mOkHttpClient = new OkHttpClient();
		L.e(complete_url);
		File file = new File(path);
		MediaType mediaType = MediaType.parse("application/octet-stream");
		RequestBody fileBody = RequestBody.create(mediaType, file);
		RequestBody requestBody = new MultipartBuilder()
				.type(MultipartBuilder.FORM)
				.addPart(
						Headers.of("Content-Disposition",
								"form-data; name=\"voice\";filename=\"" + "voice.mp3" + "\""), fileBody)
				.build();
		Request request = new Request.Builder().url(complete_url).post(requestBody).build();
		try {
			Response response = mOkHttpClient.newCall(request)
					.execute();
			if (response.isSuccessful()) {
				returnString = response.body().string();
			} else {
				response.body().close();
				returnString = "";
			}
		} catch (IOException e) {
		}
		return returnString;
	}

	public static String getAsyn(String action, LinkedHashMap<String, String> hash) {
		String complete_url = BASEURL + action + HttpsUtils.fieldsToGet(hash);
		OkHttpClient mOkHttpClient = new OkHttpClient();
		mOkHttpClient.setReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
		mOkHttpClient.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
		mOkHttpClient.setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
		L.e(complete_url);

		String returnString = "";
		Request request = new Request.Builder().url(complete_url).build();
		Call call = mOkHttpClient.newCall(request);
		try {
			Response response = call.execute();
			if (response.isSuccessful()) {
				returnString = response.body().string();
			} else {
				// 服务器异常
				response.body().close();
				returnString = "";
			}
		} catch (IOException e) {
		}
		return returnString;
	}

	/**
	 * Takes a complete URL and adds neither the base address nor parameters.
	 */
	public static String getAsyn(String url) {
		OkHttpClient mOkHttpClient = new OkHttpClient();
		mOkHttpClient.setReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
		mOkHttpClient.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
		mOkHttpClient.setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
		L.e(url);
		String returnString = "";

		Request request = new Request.Builder().url(url).build();
		Call call = mOkHttpClient.newCall(request);
		try {
			Response response = call.execute();
			if (response.isSuccessful()) {
				returnString = response.body().string();
			} else {
				// 服务器异常
				response.body().close();
				returnString = "";
			}
		} catch (IOException e) {
		}
		return returnString;
	}

	/**
	 * 表单提交模式，带超时设置
	 */
	public static String postAsyn(String action, LinkedHashMap<String, String> hash, Context context) {
		// Sends hash as a URL-encoded form body to the base address plus action.
		String returnString = "";
		OkHttpClient mOkHttpClient = new OkHttpClient();

		// 设置超时时间
		mOkHttpClient.setReadTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
		mOkHttpClient.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
		mOkHttpClient.setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
		RequestBody formBody = HttpsUtils.fieldsToPost(hash);
		L.e(BASEURL + action);
		Request request = new Request.Builder().url(BASEURL + action).post(formBody).build();
		try {
			Response response = mOkHttpClient.newCall(request)
					.execute();
			if (response.isSuccessful()) {
				returnString = response.body().string();
			} else {
				response.body().close();
				returnString = "";
			}
		} catch (IOException e) {
		}
		return returnString;
	}
	/**
	 * 表单提交模式，使用默认超时时间
	 */
	public static String postAsynNOOutOfTime(String action, LinkedHashMap<String, String> hash, Context context) {
		// Matches postAsyn except that no timeouts are set.
		String returnString = "";
		OkHttpClient mOkHttpClient = new OkHttpClient();

		RequestBody formBody = HttpsUtils.fieldsToPost(hash);
		L.e(BASEURL + action);
		Request request = new Request.Builder().url(BASEURL + action).post(formBody).build();
		try {
			Response response = mOkHttpClient.newCall(request)
					.execute();
			if (response.isSuccessful()) {
				returnString = response.body().string();
			} else {
				response.body().close();
				returnString = "";
			}
		} catch (IOException e) {
		}
		return returnString;
	}

	/**
	 * Appends each entry as key=value in insertion order, encoding only the value with Uri.encode,
	 * with no ? or & added; {a=1, b=x y} becomes a=1b=x%20y, and a null map gives an empty string.
	 */
	private static String fieldsToGet(LinkedHashMap<String, String> hash) {
		StringBuilder result = new StringBuilder("");
		if (hash != null) {
			for (Iterator<Map.Entry<String, String>> iter = hash.entrySet().iterator(); iter
					.hasNext();) {
				Map.Entry entry = iter.next();
				result.append(entry.getKey().toString() + "=" + Uri.encode(entry.getValue().toString()));
			}
		}
		return result.toString();
	}

	/**
	 * There is no null check on the map, and a null key or value throws at toString; in postAsyn
	 * this runs before the try block, so the exception reaches the caller.
	 */
	private static RequestBody fieldsToPost(LinkedHashMap<String, String> hash) {
		FormEncodingBuilder builder = new FormEncodingBuilder();
		for (Iterator<Map.Entry<String, String>> iter = hash.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = iter.next();
			builder.add(entry.getKey().toString(), entry.getValue().toString());
		}
		return builder.build();
	}

	/**
	 * LinkedHashMap keeps insertion order, which fixes the parameter order in both the query text
	 * and the form body.
	 */
	public static LinkedHashMap<String, String> getNewHashMap() {
		return new LinkedHashMap<String, String>();
	}

}
