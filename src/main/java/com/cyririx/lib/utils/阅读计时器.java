package com.cyririx.lib.utils;

import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;

/**
 * Times reading of one book and reports it: start() when the reader shows, end(...) when it
 * pauses. The report goes to url with "book_id", "rtime" (whole minutes), "read_second" (the
 * seconds left over) and "sign" = md5(userId + rtime + "rtime"), as the older reader sends it.
 */
public class 阅读计时器 {

    private final int bookId;
    private final String url;
    /** When the running session began; 0 while stopped. */
    private long startTime;

    public 阅读计时器(int bookId, String url) {
        this.bookId = bookId;
        this.url = url;
    }

    /**
     * Starts a session; a session already running goes on.
     */
    public void start() {
        if (startTime == 0) startTime = System.currentTimeMillis();
    }

    /**
     * Ends the running session and reports its time for user userId with params (the caller's
     * common parameters). Guests (userId 0), sessions under one second and a timer not started
     * report nothing.
     */
    public void end(int userId, HashMap<String, Object> params) {
        if (startTime == 0) return;
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        startTime = 0;
        if (userId == 0 || seconds < 1) return;
        try {
            long minutes = seconds / 60;
            HashMap<String, Object> map = params == null ? new HashMap<>() : params;
            map.put("book_id", bookId);
            map.put("rtime", minutes);
            map.put("read_second", seconds % 60);
            map.put("sign", Encrypt.md5(userId + "" + minutes + "rtime"));
            new Http().get(url, map, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    Log.d("zzs", "阅读计时器 " + bookId + " --> " + seconds + "s " + result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops timing without a report.
     */
    public void dispose() {
        startTime = 0;
    }
}
