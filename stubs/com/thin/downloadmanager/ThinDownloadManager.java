// Stand-in for Thin Download Manager: downloads each request over HTTP (OkHttp) to its destination file, reporting on the main thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ThinDownloadManager {
    public static final int ERROR_HTTP_DATA_ERROR = 1004;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, Future<?>> running = new ConcurrentHashMap<>();

    /**
     * Requests go to the three-thread pool in the order they are added, and their priority plays
     * no part, unlike Thin Download Manager, which orders its queue by priority.
     */
    public int add(DownloadRequest request) {
        int id = ids.incrementAndGet();
        running.put(id, executor.submit(() -> {
            try {
                download(id, request);
            } finally {
                running.remove(id);
            }
        }));
        return id;
    }

    public void cancelAll() {
        for (Future<?> f : running.values()) f.cancel(true);
        running.clear();
    }

    public void release() {
        cancelAll();
        executor.shutdownNow();
    }

    private void download(int id, DownloadRequest request) {
        DownloadStatusListener l = request.listener;
        File file = new File(request.destination.getPath());
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.uri.toString()).build()).execute()) {
            if (!response.isSuccessful()) {
                fail(id, request, file, ERROR_UNHANDLED_HTTP_CODE, "HTTP " + response.code());
                return;
            }
            long total = response.body().contentLength();
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buf)) != -1; ) {
                    if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException();
                    out.write(buf, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress && l != null) {
                        lastProgress = progress;
                        long d = done;
                        main.post(() -> l.onProgress(id, total, d, progress));
                    }
                }
            }
            if (l != null) main.post(() -> l.onDownloadComplete(id));
        } catch (InterruptedIOException e) {
            file.delete();
        } catch (IOException | RuntimeException e) {
            fail(id, request, file, ERROR_HTTP_DATA_ERROR, String.valueOf(e.getMessage()));
        }
    }

    private void fail(int id, DownloadRequest request, File file, int code, String message) {
        if (request.deleteOnFailure) file.delete();
        if (request.listener != null) main.post(() -> request.listener.onDownloadFailed(id, code, message));
    }
}
