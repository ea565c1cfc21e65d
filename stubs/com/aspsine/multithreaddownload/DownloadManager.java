// Stand-in for MultiThreadDownload's DownloadManager: downloads over HTTP (OkHttp) by tag, resuming with a range request; cancel and delete.
package com.aspsine.multithreaddownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static final int RUNNING = 1, CANCELED = 2;
    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadInfo> infos = new ConcurrentHashMap<>();
    private final Map<String, File> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> states = new ConcurrentHashMap<>();
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public void init(Context context, DownloadConfiguration configuration) {
        executor.shutdown();
        executor = Executors.newFixedThreadPool(Math.max(1, configuration.maxThreadNum));
    }

    public void download(DownloadRequest request, String tag, CallBack callBack) {
        if (Integer.valueOf(RUNNING).equals(states.get(tag))) return;
        File file = new File(request.folder, request.title.toString());
        infos.putIfAbsent(tag, new DownloadInfo());
        files.put(tag, file);
        states.put(tag, RUNNING);
        main.post(callBack::onStarted);
        executor.execute(() -> run(request, tag, file, callBack));
    }

    public void cancel(String tag) {
        if (states.replace(tag, RUNNING, CANCELED)) return;
        states.remove(tag);
        File file = files.get(tag);
        if (file != null) file.delete();
    }

    public void delete(String tag) {
        cancel(tag);
        infos.remove(tag);
        files.remove(tag);
    }

    public DownloadInfo getDownloadInfo(String tag) {
        return infos.get(tag);
    }

    /**
     * Each download here is one HTTP stream on one pool thread, whereas the MultiThreadDownload
     * library splits a file into ranges fetched on several threads.
     */
    private void run(DownloadRequest request, String tag, File file, CallBack cb) {
        DownloadInfo info = infos.get(tag);
        long from = file.exists() ? file.length() : 0;
        main.post(cb::onConnecting);
        Request.Builder http = new Request.Builder().url(request.uri);
        if (from > 0) http.header("Range", "bytes=" + from + "-");
        try (Response response = client.newCall(http.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            boolean ranged = response.code() == 206;
            if (!ranged) from = 0;
            long total = response.body().contentLength() < 0 ? -1 : from + response.body().contentLength();
            info.setLength(total);
            main.post(() -> cb.onConnected(total, ranged));
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, ranged)) {
                byte[] buf = new byte[8192];
                long done = from;
                for (int n; (n = in.read(buf)) != -1; ) {
                    Integer state = states.get(tag);
                    if (state == null || state != RUNNING) {
                        stopped(tag, file, cb);
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    info.setFinished(done);
                    if (progress != info.getProgress()) {
                        info.setProgress(progress);
                        long d = done;
                        main.post(() -> cb.onProgress(d, total, progress));
                    }
                }
            }
            info.setProgress(100);
            states.remove(tag);
            main.post(cb::onCompleted);
        } catch (IOException | RuntimeException e) {
            states.remove(tag);
            main.post(() -> cb.onFailed(new DownloadException(e.getMessage(), e)));
        }
    }

    private void stopped(String tag, File file, CallBack cb) {
        states.remove(tag);
        file.delete();
        main.post(cb::onDownloadCanceled);
    }
}
