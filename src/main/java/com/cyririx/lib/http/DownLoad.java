package com.cyririx.lib.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

/**
 * Resumable single-file download. 暂停 and 取消 are volatile fields that the download loop checks on
 * every read; while paused it waits before writing what it read.
 */
@SuppressLint("CheckResult")
public class DownLoad {
	private volatile boolean 暂停 = false;
	private volatile boolean 取消 = false;

	/**
	 * Makes a separate request only to learn the size. Returns 0 when the request throws or is not
	 * successful.
	 */
	private long 总大小(String url) {
		OkHttpClient okHttpClient = new OkHttpClient();
		Request request = new Request.Builder().url(url).build();
		try {
			Response response = okHttpClient.newCall(request).execute();
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				long size = body.contentLength();
				body.close();
				return size;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0L;
	}

	public void cancel() {
		取消 = true;
	}

	public void download(String url, File file, OnDownLoadCallBack callBack) {
		// Bytes already on disk decide the resume point. A file holding 4096 bytes resumes at
		// offset 4096.
		long localLength = file.length();
		io.reactivex.rxjava3.core.Flowable.<Long>create(emitter -> {
			// The size request runs here on the I/O thread; onStart still reaches the main thread
			// before any progress.
			long httpLength = 总大小(url);
			AndroidSchedulers.mainThread().scheduleDirect(() -> callBack.onStart(httpLength));
			// A size of 0 means it could not be read, so nothing is downloaded.
			if (httpLength == 0) {
				emitter.onError(new Throwable("包体大小为0"));
				return;
			}
			// Equal lengths mean the file is already complete, so no request is made.
			if (localLength == httpLength) {
				emitter.onComplete();
				return;
			}
			Request request = new Request.Builder()
					.addHeader("RANGE", "bytes=" + localLength + "-" + httpLength)//断点续传要用到的，指示下载的区间
					.url(url)
					.get()
					.build();
			///得到请求的内容
			Response response = new OkHttpClient().newCall(request).execute();
			InputStream is = null;
			RandomAccessFile raf = null;
			try {
				if (response.isSuccessful()) {
					ResponseBody body = response.body();
					is = body.byteStream();
					raf = new RandomAccessFile(file, "rw");
					// Keeps the write position in step with the start of the range the server sent:
					// a 200 instead of 206 is the whole file, written from the start.
					raf.seek(response.code() == 206 ? localLength : 0);//跳过已经下载的字节
					byte[] bs = new byte[1024];
					int len;
					long total = 0L;
					emitter.onNext(0L);
					while ((len = is.read(bs)) != -1) {
						while (暂停 && !取消) {
							Thread.sleep(100);
						}
						if (取消) {
							break;
						}
						total += len;
						raf.write(bs, 0, len);
						//这边就可以给出已经下载完的进度
						emitter.onNext(total);
					}
					//只有读完才算完成，取消时不回调完成
					if (len == -1) {
						body.close();
						emitter.onComplete();
					}
				} else {
					emitter.onError(new IOException("HTTP " + response.code()));
				}
			} catch (IOException e) {
				emitter.onError(e);
			} finally {
				response.close();
				if (is != null) {
					is.close();
				}
				if (raf != null) {
					raf.close();
				}
				// Cancelling removes the whole file, including bytes kept from earlier sessions.
				if (取消) {
					file.delete();
				}
			}
		}, io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER)
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new FlowableSubscriber<Long>() {
					long last;

					@Override
					public void onSubscribe(Subscription subscription) {
						subscription.request(Long.MAX_VALUE);
					}

					@Override
					public void onNext(Long item) {
						// last starts at 0, so the 0 emitted before the first read never reaches
						// onLoading. Repeated totals are dropped too.
						if (last != item) {
							last = item;
							callBack.onLoading(item);
						}
					}

					@Override
					public void onError(Throwable throwable) {
						callBack.onError(throwable);
					}

					@Override
					public void onComplete() {
						callBack.onComplete();
					}
				});
	}

	public void pause() {
		暂停 = true;
	}

	public void restart() {
		暂停 = false;
	}
}
