/*
 * Wraps android.util.Log with a global switch, a level filter, a caller-location prefix and
 * optional appending to a daily text file. Every public call reaches log through a chain that
 * fills in the default tag and a null throwable. All settings are static fields shared by the
 * whole process.
 */
package com.sellano.beststory.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtils {

	private static Boolean logEnabled = true;
	private static Boolean logToFile = false;
	private static String defaultTag = "BookReader";
	/**
	 * 'v' lets every message type through. Any other level letter passes only matching types, and
	 * info is also allowed by 'd'.
	 */
	private static char logLevel = 'v';
	private static String logDir;
	private static String logFilePrefix;

	// Private properties
	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat dayFormat = new SimpleDateFormat(
			"yyyy-MM-dd");

	private static String appendCallerInfo(String msg) {
		String caller = getCallerInfo();
		if (caller != null)
			return caller + " - " + msg;
		else
			return msg;
	}

	/**
	 * Returns the first frame that is not native, not inside Thread (which holds getStackTrace
	 * itself) and not in LogUtils.java, formatted like [main(1): Foo.java:42]. Returns null if
	 * every frame is skipped.
	 */
	private static String getCallerInfo() {
		String result = null;

		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		if (elements == null)
			return null;

		StackTraceElement caller = null;
		for (StackTraceElement element : elements) {
			if (element.isNativeMethod())
				continue;
			if (element.getClassName().equals(Thread.class.getName()))
				continue;
			if ("LogUtils.java".equals(element.getFileName()))
				continue;

			caller = element;
			break;
		}

		if (caller != null) {
			result = "[" + Thread.currentThread().getName() + "("
					+ Thread.currentThread().getId() + "): "
					+ caller.getFileName() + ":" + caller.getLineNumber() + "]";
		}

		return result;
	}

	public static void info(Object message) {
		infoWithTag(defaultTag, message);
	}

	public static void infoWithTag(String tag, Object message) {
		infoWithTagAndThrowable(tag, message, null);
	}

	public static void infoWithTagAndThrowable(String tag, Object message,
			Throwable tr) {
		// message must not be null, since toString is called on it directly.
		log(tag, message.toString(), tr, 'i');
	}

	/**
	 * A message whose type fails its level test is not dropped but goes to Log.v. For example,
	 * with level 'w' an info call is still written as verbose.
	 */
	private static void log(String tag, String msg, Throwable tr, char type) {
		if (logEnabled) {
			if ('e' == type && ('e' == logLevel || 'v' == logLevel)) {
				Log.e(tag, appendCallerInfo(msg), tr);
			} else if ('w' == type && ('w' == logLevel || 'v' == logLevel)) {
				Log.w(tag, appendCallerInfo(msg), tr);
			} else if ('d' == type && ('d' == logLevel || 'v' == logLevel)) {
				Log.d(tag, appendCallerInfo(msg), tr);
			} else if ('i' == type && ('d' == logLevel || 'v' == logLevel)) {
				Log.i(tag, appendCallerInfo(msg), tr);
			} else {
				Log.v(tag, appendCallerInfo(msg), tr);
			}

			if (logToFile)
				writeToFile(String.valueOf(type), tag,
						msg + (tr == null ? "" : "\n"
								+ Log.getStackTraceString(tr)));
		}
	}

	/**
	 * Synchronized because the two SimpleDateFormat fields are shared and not thread-safe, and so
	 * that lines from different threads do not interleave. Each entry is appended as one line to a
	 * file named logFilePrefix followed by the yyyy-MM-dd day, giving one file per day.
	 */
	private static synchronized void writeToFile(String type, String tag,
			String text) {
		Date now = new Date();
		String date = dayFormat.format(now);
		String dateTime = dateTimeFormat.format(now);
		String logText = dateTime + ":" + type + ":" + tag + ":" + text;

		File dir = new File(logDir);
		if (!dir.exists())
			dir.mkdirs();

		File file = new File(logDir, logFilePrefix + date);
		try {
			FileWriter fileWriter = new FileWriter(file, true);
			BufferedWriter writer = new BufferedWriter(fileWriter);
			writer.write(logText);
			writer.newLine();
			writer.close();
			fileWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void warn(Object message) {
		warnWithTag(defaultTag, message);
	}

	public static void warnWithTag(String tag, Object message) {
		warnWithTagAndThrowable(tag, message, null);
	}

	public static void warnWithTagAndThrowable(String tag, Object message,
			Throwable tr) {
		log(tag, message.toString(), tr, 'w');
	}


}
