/*
 * Decrypts a chapter's content off the main thread with ChapterCipher and returns the same
 * ReaderChapter object through the callback. Constructing an instance starts it, so callers never
 * call execute; doInBackground replaces the content in place, and onPostExecute delivers the
 * chapter on the main thread with code 0.
 */
package com.sellano.beststory.reader;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ReaderChapter;
import com.sellano.beststory.http.ApiUtil;
import perfect.planet.reader.ChapterCipher;

import java.util.concurrent.Executors;

@SuppressLint("StaticFieldLeak")
class DecryptTask extends AsyncTask<ReaderChapter, Void, ReaderChapter> {
    private final OnSeraCallBack<ReaderChapter> callBack;

    public DecryptTask(ReaderChapter readerChapter, OnSeraCallBack<ReaderChapter> callBack) {
        this.callBack = callBack;
        executeOnExecutor(Executors.newCachedThreadPool(), readerChapter);
    }

    @Override
    protected ReaderChapter doInBackground(ReaderChapter... readerChapters) {
        ReaderChapter readerChapter = readerChapters[0];
        try {
            String result = ChapterCipher.decrypt(readerChapter.getContent(), ChapterCipher.key());
            readerChapter.setContent(result);
        } catch (Exception e) {
            // On failure the error is reported, and the chapter is still returned with its content
            // unchanged, so the callback fires with code 0 either way.
            ApiUtil.get().收集错误信息("解析_2_异常", "", e.toString());
        }
        return readerChapter;
    }

    @Override
    protected void onPostExecute(ReaderChapter readerChapter) {
        super.onPostExecute(readerChapter);
        callBack.onResult(0, readerChapter);
    }
}
