/*
 * Runs GET, form, JSON and multipart requests with OkHttp inside RxJava. Each callback method
 * first builds a URL with print, then subscribes to a private Observable that executes the call on
 * an io thread. That Observable turns a successful body into a string logged by toResult, or else
 * throws an IOException. The string goes to onCache and onResult, or the failure to onError, on
 * the main thread. No state lives between calls.
 */
package com.cyririx.lib.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;

import com.cyririx.lib.utils.Log;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

@SuppressLint("CheckResult")
public class Http {
	/**
	 * Builds a new client on every call, bypassing any system proxy through both proxy and
	 * proxySelector, with 60-second connect and read timeouts; execute() blocks the calling
	 * thread.
	 */
	private Response getResponse(Request 请求) throws IOException {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		//不使用代理
		builder.proxy(Proxy.NO_PROXY);
		builder.proxySelector(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
			}
		});
		builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
		builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
		return builder.build().newCall(请求).execute();
	}

	/**
	 * Appends args as a query string, so url "a" with {k=1} gives "a?k=1". Keys follow HashMap
	 * order, and values are URL-encoded as UTF-8.
	 */
	private String print(String url, HashMap<String, Object> args) {
		try {
			// Null or empty args leave the URL unchanged.
			if (args != null && args.size() > 0) {
				StringBuilder builder = new StringBuilder();
				for (String key : args.keySet()) {
					builder.append(key);
					builder.append("=");
					builder.append(URLEncoder.encode(String.valueOf(args.get(key)), "UTF-8"));
					builder.append("&");
				}
				// Drops the trailing &, so k=1&m=2& becomes k=1&m=2.
				builder.deleteCharAt(builder.length() - 1);
				// Assigned only after the loop, so an encoding failure returns the original URL
				// without a partial query.
				url += "?" + builder;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Logs the URL and body under 接口调用 and returns the body unchanged.
	 */
	private String toResult(String url, String response) {
		Log.d("接口调用", url + "\n" + response);
		return response;
	}

	public void form(String url, HashMap<String, Object> args, HttpCallBack callBack) {
		// Here requstUrl, with its query, is used only for logging; the form is posted to the bare
		// url with args in the body.
		String requstUrl = print(url, args);
		// subscribeOn puts the request on an io thread wherever it sits in the chain. Both
		// observeOn calls move onCache and then onResult to the main thread, so each result string
		// reaches onCache before onResult.
		form(url, requstUrl, args)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(callBack::onCache)
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	public void get(String url, HashMap<String, Object> args, HttpCallBack callBack) {
		// Unlike form, json and multipart, the URL with the query string is the one actually
		// requested.
		String requstUrl = print(url, args);
		get(requstUrl, args)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(callBack::onCache)
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	public void json(String url, HashMap<String, Object> args, HttpCallBack callBack) {
		String requstUrl = print(url, args);
		json(url, requstUrl, args)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(callBack::onCache)
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	public void multipart(String url, HashMap<String, Object> args, HashMap<String, List<String>> files, HttpCallBack callBack) {
		String requstUrl = print(url, args);
		multipart(url, requstUrl, args, files)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(callBack::onCache)
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	private Observable<String> form(String url, String requstUrl, HashMap<String, Object> args) {
		return Observable.<Response>create(producer -> {
			FormBody.Builder builder = new FormBody.Builder();
			for (String key : args.keySet()) {
				// Each value becomes its toString(); a null value throws inside create and reaches
				// the error callback.
				builder.add(key, Objects.requireNonNull(args.get(key)).toString());
			}
			Response response = getResponse(
					new Request.Builder()
							.addHeader("Connection", "close")
							.url(url)
							.post(builder.build())
							.build()
			);
			// map runs synchronously inside onNext on this io thread, so the body is read before
			// the response is closed on the next line.
			producer.onNext(response);
			response.close();
		}).map(response -> {
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				if (body != null) {
					return toResult(requstUrl, body.string());
				}
			}
			// A non-successful status or a missing body is reported as an error with the status code.
			throw new IOException("HTTP " + response.code());
		});
	}

	private Observable<String> json(String url, String requstUrl, HashMap<String, Object> args) {
		return Observable.<Response>create(producer -> {
			// The args map is serialized with org.json into one JSON object posted as the body.
			RequestBody body = RequestBody.create(
					MediaType.get("application/json; charset=utf-8"),
					new JSONObject(args).toString()
			);
			///请求
			Response response = getResponse(
					new Request.Builder()
							.addHeader("Connection", "close")
							.url(url)
							.post(body)
							.build()
			);
			producer.onNext(response);
			response.close();
		}).map(response -> {
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				if (body != null) {
					return toResult(requstUrl, body.string());
				}
			}
			throw new IOException("HTTP " + response.code());
		});
	}

	private Observable<String> multipart(String url, String requstUrl, HashMap<String, Object> args, HashMap<String, List<String>> files) {
		return Observable.<Response>create(producer -> {
			///1.设置表单类型
			MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
			///2.设置表单参数
			for (String key : args.keySet()) {
				bodyBuilder.addFormDataPart(key, Objects.requireNonNull(args.get(key)).toString());
			}
			///3.文件转为请求体
			for (String key : files.keySet()) {
				// Each key may carry several paths; every file becomes its own part under that
				// key, named by the file's name.
				for (String path : files.get(key)) {
					File file = new File(path);
					// RequestBody.create reads the file from disk when the body is written.
					RequestBody fileBody = RequestBody.create(MediaType.get("multipart/form-data"), file);
					bodyBuilder.addFormDataPart(key, file.getName(), fileBody);
				}
			}
			///请求
			Response response = getResponse(
					new Request.Builder()
							.addHeader("Connection", "close")
							.url(url)
							.post(bodyBuilder.build())
							.build()
			);
			producer.onNext(response);
			response.close();
		}).map(response -> {
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				if (body != null) {
					return toResult(requstUrl, body.string());
				}
			}
			throw new IOException("HTTP " + response.code());
		});
	}

	/**
	 * Requests url exactly as given and does not read args, so any query must already be in url.
	 */
	public Observable<String> get(String url, HashMap<String, Object> args) {
		return Observable.<Response>create(producer -> {
			Response response = getResponse(
					new Request.Builder()
							.addHeader("Connection", "close")
							.url(url)
							.get()
							.build()
			);
			producer.onNext(response);
			response.close();
		}).map(response -> {
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				if (body != null) {
					return toResult(url, body.string());
				}
			}
			throw new IOException("HTTP " + response.code());
		});
	}
}
