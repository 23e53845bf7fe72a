/*
 * Drives DownLoad against an in-process HttpServer on a free local port, whose answers each test
 * shapes through volatile flags and the rest latch. The download helper marks when download() has
 * returned, and AppRun.await then waits on what the Calls callbacks recorded. The tests cover a
 * pause and restart mid-body, a server that ignores Range, an already complete file, a failing
 * ranged request, and whether every callback runs on the main looper.
 */
package com.cyririx.lib.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sellano.beststory.AppRun;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A small file server in the test: the size request (no Range) answers the whole file once download() has
 * returned or 2 s have passed; a ranged request answers 206 from the asked offset (or, when told to, 500 or
 * the whole file with 200), sending its first 1024 bytes at once and the rest once `rest` opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadTest {
    /**
     * Byte j of 256-byte block k is 31*j + k mod 256, so no two of the 16 blocks are equal and a
     * chunk written at a wrong offset changes the file.
     */
    private static final byte[] BODY = new byte[4096];

    static {
        for (int i = 0; i < BODY.length; i++) BODY[i] = (byte) (i * 31 + i / 256);
    }

    private HttpServer server;
    private String url;
    private File file;
    /**
     * Holds back everything past the first 1024 bytes of a ranged answer until a test counts it
     * down.
     */
    private final CountDownLatch rest = new CountDownLatch(1);
    /**
     * Volatile because the test thread writes these and the server's handler thread reads them,
     * and the reverse for sizeAnsweredAfterReturn.
     */
    private volatile boolean returned, sizeAnsweredAfterReturn, ignoreRange, failRange;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range == null) {
                // Waits at most 40 × 50 ms = 2 s for download() to return, then records whether it
                // had, which shows the size request did not block the caller.
                for (int i = 0; i < 40 && !returned; i++) pause(50);
                sizeAnsweredAfterReturn = returned;
                ex.sendResponseHeaders(200, BODY.length);
                ex.getResponseBody().write(BODY);
            } else if (failRange) {
                ex.sendResponseHeaders(500, -1);
            } else {
                // For "bytes=1000-" the regex yields 1000 and the answer declares 3096 bytes;
                // ignoring Range sends the whole 4096 with 200.
                int from = ignoreRange ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                ex.sendResponseHeaders(ignoreRange ? 200 : 206, BODY.length - from);
                OutputStream out = ex.getResponseBody();
                // With from 1000, split is 2024: 1024 bytes go out and are flushed, and the other
                // 2072 wait for the latch.
                int split = Math.min(BODY.length, from + 1024);
                out.write(BODY, from, split - from);
                out.flush();
                try {
                    // Bounded at 5 s so a test that never opens the latch cannot hold the handler
                    // forever.
                    rest.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                out.write(BODY, split, BODY.length - split);
            }
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
        file = File.createTempFile("download", ".bin");
        // Only the unique name is kept, so the download starts with no file unless a test writes
        // one.
        file.delete();
    }

    @After
    public void stop() {
        server.stop(0);
        file.delete();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private Calls download(DownLoad downLoad) {
        Calls calls = new Calls();
        downLoad.download(url, file, calls);
        // Set after download() has returned, which is what the size handler polls for.
        returned = true;
        return calls;
    }

    @Test
    public void bytesThatArriveWhilePausedAreWrittenAfterTheRestart() throws Exception {
        DownLoad downLoad = new DownLoad();
        Calls calls = download(downLoad);
        assertTrue(AppRun.await(() -> calls.loaded > 0));
        downLoad.pause();
        // The withheld bytes are released while paused, so they arrive before restart() and must
        // still land in the file.
        rest.countDown();
        pause(300);
        downLoad.restart();
        assertTrue(AppRun.await(() -> calls.done));
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aResumeThatTheServerAnswersWithTheWholeFileWritesItFromTheStart() throws Exception {
        // A 1000-byte partial file makes the download ask for a range; with ignoreRange the 200
        // answer must overwrite it, since appending would leave 5096 bytes.
        Files.write(file.toPath(), Arrays.copyOf(BODY, 1000));
        ignoreRange = true;
        rest.countDown();
        Calls calls = download(new DownLoad());
        assertTrue(AppRun.await(() -> calls.done));
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
    }

    /** The size request leaves the caller's thread free, and both the end and a failed request reach the main thread. */
    @Test
    public void aCompleteFileEndsAndAFailedRequestErrsOnTheMainThread() throws Exception {
        Files.write(file.toPath(), BODY);
        Calls complete = download(new DownLoad());
        assertTrue(AppRun.await(() -> complete.done));
        assertTrue(sizeAnsweredAfterReturn);

        // With no file a ranged request follows, and failRange answers it with 500, which must
        // reach onError.
        file.delete();
        failRange = true;
        Calls failed = download(new DownLoad());
        assertTrue(AppRun.await(() -> failed.error != null));
        assertFalse(complete.offMain || failed.offMain);
    }

    /**
     * Records each callback; the fields are volatile because the test thread reads them in await.
     */
    private static final class Calls implements OnDownLoadCallBack {
        volatile boolean done, offMain;
        volatile long loaded;
        volatile Throwable error;

        private void on() {
            // Set once and never cleared, so a single off-main callback fails the last check.
            if (Looper.myLooper() != Looper.getMainLooper()) offMain = true;
        }

        @Override
        public void onStart(long total) {
            on();
        }

        @Override
        public void onLoading(long current) {
            on();
            loaded = current;
        }

        @Override
        public void onError(Throwable throwable) {
            on();
            error = throwable;
        }

        @Override
        public void onComplete() {
            on();
            done = true;
        }
    }
}
