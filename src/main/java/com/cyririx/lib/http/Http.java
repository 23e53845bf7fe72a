package com.cyririx.lib.http;

import ad.a_2;

import android.annotation.SuppressLint;

import com.cyririx.lib.utils.Log;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import yc.g_2;

import ze.b0_2;
import ze.c0_2;
import ze.d0_2;
import ze.e0_2;
import ze.s_2;
import ze.x_2;
import ze.y_2;
import ze.z_2;

/**
 * Every request sends Connection: close and goes through getResponse, which builds its own client.
 */
@SuppressLint("CheckResult")
public class Http {
	/**
	 * A new client is built on every call, so nothing is shared between requests.
	 */
	private d0_2 getResponse(b0_2 请求) {
		z_2.a_2 builder = new z_2.a_2();
		//不使用代理
		builder.K(Proxy.NO_PROXY);
		// The selector returns NO_PROXY for every URI, so no per-address proxy is picked either.
		builder.L(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
			}
		});
		// Both limits are 60000 ms, which is 60 seconds.
		builder.d(60000L, TimeUnit.MILLISECONDS);
		builder.M(60000L, TimeUnit.MILLISECONDS);
		return builder.b().a(请求).b();
	}

	/**
	 * Appends args as a query string, so url "a" with {k=1} gives "a?k=1". Keys follow HashMap
	 * order, and values are not URL-encoded.
	 */
	private String print(String url, HashMap<String, Object> args) {
		try {
			if (args != null && args.size() > 0) {
				StringBuilder builder = new StringBuilder();
				for (String key : args.keySet()) {
					builder.append(key);
					builder.append("=");
					builder.append(args.get(key));
					builder.append("&");
				}
				// Drops the trailing "&".
				builder.deleteCharAt(builder.length() - 1);
				url += "?" + builder;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Logs every successful body with its URL before returning it.
	 */
	private String toResult(String url, String response) {
		Log.d("接口调用", url + "\n" + response);
		return response;
	}

	/**
	 * Posts to the bare url. requstUrl, with the query attached, is used only for logging.
	 */
	public void form(String url, HashMap<String, Object> args, HttpCallBack callBack) {
		String requstUrl = print(url, args);
		form(url, requstUrl, args)
				.n(a_2.a())
				.g(callBack::onCache)
				.t(rd.a_2.b())
				.n(a_2.a())
				.q(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	/**
	 * Here the URL built by print is the one actually requested, so the query reaches the server
	 * only for GET.
	 */
	public void get(String url, HashMap<String, Object> args, HttpCallBack callBack) {
		String requstUrl = print(url, args);
		get(requstUrl, args)
				.n(a_2.a())
				.g(callBack::onCache)
				.t(rd.a_2.b())
				.n(a_2.a())
				.q(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	public void json(String url, HashMap<String, Object> args, HttpCallBack callBack) {
		String requstUrl = print(url, args);
		json(url, requstUrl, args)
				.n(a_2.a())
				.g(callBack::onCache)
				.t(rd.a_2.b())
				.n(a_2.a())
				.q(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	public void multipart(String url, HashMap<String, Object> args, HashMap<String, List<String>> files, HttpCallBack callBack) {
		String requstUrl = print(url, args);
		multipart(url, requstUrl, args, files)
				.n(a_2.a())
				.g(callBack::onCache)
				.t(rd.a_2.b())
				.n(a_2.a())
				.q(result -> callBack.onResult(result), error -> {
					Log.e("接口调用", requstUrl + "\n" + error.getMessage());
					callBack.onError(error);
				});
	}

	/**
	 * A null value in args makes requireNonNull throw NullPointerException inside the producer.
	 */
	private g_2<String> form(String url, String requstUrl, HashMap<String, Object> args) {
		return g_2.<d0_2>e(producer -> {
			s_2.a_2 builder = new s_2.a_2();
			for (String key : args.keySet()) {
				builder.a(key, Objects.requireNonNull(args.get(key)).toString());
			}
			d0_2 response = getResponse(
					new b0_2.a_2()
							.a("Connection", "close")
							.r(url)
							.j(builder.b())
							.b()
			);
			producer.onNext(response);
			response.close();
		}).m(response -> {
			if (response.U()) {
				e0_2 body = response.b();
				if (body != null) {
					return toResult(requstUrl, body.D());
				}
			}
			// A non-successful status or a missing body maps to null.
			return null;
		});
	}

	/**
	 * Sends args as a single JSON object in the body. requstUrl is used only in logs.
	 */
	private g_2<String> json(String url, String requstUrl, HashMap<String, Object> args) {
		return g_2.<d0_2>e(producer -> {
			c0_2 body = c0_2.d(
					x_2.f("application/json; charset=utf-8"),
					new JSONObject(args).toString()
			);
			///请求
			d0_2 response = getResponse(
					new b0_2.a_2()
							.a("Connection", "close")
							.r(url)
							.j(body)
							.b()
			);
			producer.onNext(response);
			response.close();
		}).m(response -> {
			if (response.U()) {
				e0_2 body = response.b();
				if (body != null) {
					return toResult(requstUrl, body.D());
				}
			}
			return null;
		});
	}

	/**
	 * A key in files may list several paths. Each path becomes its own part under that key, named
	 * after the file.
	 */
	private g_2<String> multipart(String url, String requstUrl, HashMap<String, Object> args, HashMap<String, List<String>> files) {
		return g_2.<d0_2>e(producer -> {
			///1.设置表单类型
			y_2.a_2 bodyBuilder = new y_2.a_2().e(y_2.l);
			///2.设置表单参数
			for (String key : args.keySet()) {
				bodyBuilder.a(key, Objects.requireNonNull(args.get(key)).toString());
			}
			///3.文件转为请求体
			for (String key : files.keySet()) {
				for (String path : files.get(key)) {
					File file = new File(path);
					c0_2 fileBody = c0_2.c(x_2.f("multipart/form-data"), file);
					bodyBuilder.b(key, file.getName(), fileBody);
				}
			}
			///请求
			d0_2 response = getResponse(
					new b0_2.a_2()
							.a("Connection", "close")
							.r(url)
							.j(bodyBuilder.d())
							.b()
			);
			producer.onNext(response);
			response.close();
		}).m(response -> {
			if (response.U()) {
				e0_2 body = response.b();
				if (body != null) {
					return toResult(requstUrl, body.D());
				}
			}
			return null;
		});
	}

	/**
	 * Requests url exactly as given, and the same url is used in the log line.
	 */
	public g_2<String> get(String url, HashMap<String, Object> args) {
		return g_2.<d0_2>e(producer -> {
			d0_2 response = getResponse(
					new b0_2.a_2()
							.a("Connection", "close")
							.r(url)
							.d()
							.b()
			);
			producer.onNext(response);
			response.close();
		}).m(response -> {
			if (response.U()) {
				e0_2 body = response.b();
				if (body != null) {
					return toResult(url, body.D());
				}
			}
			return null;
		});
	}
}
