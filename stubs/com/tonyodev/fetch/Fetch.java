// Stand-in for Fetch: downloads over HTTP (OkHttp) to files, keeps each request's state across runs, with resume and remove.
package com.tonyodev.fetch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class Fetch {
    public static final int STATUS_QUEUED = 900;
    public static final int STATUS_DOWNLOADING = 901;
    public static final int STATUS_PAUSED = 902;
    public static final int STATUS_DONE = 903;
    public static final int STATUS_ERROR = 904;
    public static final int STATUS_REMOVED = 905;

    private static final Map<Long, Job> JOBS = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<FetchListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    private static SharedPreferences prefs;

    private static final class Job {
        long id;
        String url;
        String filePath;
        volatile int status;
        int progress;
        long done;
        long size = -1;
        int error = -1;
    }

    private Fetch() {
    }

    public static synchronized Fetch newInstance(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("fetch_requests", Context.MODE_PRIVATE);
            for (Object json : prefs.getAll().values()) {
                Job job = GSON.fromJson((String) json, Job.class);
                if (job.status == STATUS_QUEUED || job.status == STATUS_DOWNLOADING) job.status = STATUS_PAUSED;
                JOBS.put(job.id, job);
            }
        }
        return new Fetch();
    }

    public void addFetchListener(FetchListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public void removeFetchListener(FetchListener listener) {
        LISTENERS.remove(listener);
    }

    public long enqueue(Request request) {
        Job job = new Job();
        job.id = System.nanoTime();
        job.url = request.getUrl();
        job.filePath = request.getFilePath();
        JOBS.put(job.id, job);
        start(job);
        return job.id;
    }

    public RequestInfo get(long id) {
        Job j = JOBS.get(id);
        return j == null ? null : new RequestInfo(j.id, j.status, j.progress);
    }

    public void resume(long id) {
        Job job = JOBS.get(id);
        if (job != null && (job.status == STATUS_PAUSED || job.status == STATUS_ERROR)) start(job);
    }

    public void retry(long id) {
        Job job = JOBS.get(id);
        if (job != null && job.status == STATUS_ERROR) start(job);
    }

    public void remove(long id) {
        Job job = JOBS.remove(id);
        if (job == null) return;
        new File(job.filePath).delete();
        prefs.edit().remove(String.valueOf(id)).apply();
        update(job, STATUS_REMOVED);
    }

    private static void start(Job job) {
        job.error = -1;
        update(job, STATUS_QUEUED);
        EXECUTOR.execute(() -> run(job));
    }

    private static void run(Job job) {
        if (job.status != STATUS_QUEUED) return;
        File file = new File(job.filePath);
        long from = file.exists() ? file.length() : 0;
        okhttp3.Request.Builder http = new okhttp3.Request.Builder().url(job.url);
        if (from > 0) http.header("Range", "bytes=" + from + "-");
        update(job, STATUS_DOWNLOADING);
        try (Response response = CLIENT.newCall(http.build()).execute()) {
            if (!response.isSuccessful()) {
                // The error is the HTTP status here, or 0 when a read fails, rather than one of
                // the error constants Fetch defines.
                job.error = response.code();
                update(job, STATUS_ERROR);
                return;
            }
            boolean ranged = response.code() == 206;
            if (!ranged) from = 0;
            long length = response.body().contentLength();
            job.size = length < 0 ? -1 : from + length;
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, ranged)) {
                byte[] buf = new byte[8192];
                job.done = from;
                for (int n; (n = in.read(buf)) != -1; ) {
                    if (job.status != STATUS_DOWNLOADING) return;
                    out.write(buf, 0, n);
                    job.done += n;
                    int progress = job.size > 0 ? (int) (job.done * 100 / job.size) : 0;
                    if (progress != job.progress) {
                        job.progress = progress;
                        notifyListeners(job);
                    }
                }
            }
            job.progress = 100;
            job.size = job.done;
            update(job, STATUS_DONE);
        } catch (IOException | RuntimeException e) {
            if (job.status != STATUS_DOWNLOADING) return;
            job.error = 0;
            update(job, STATUS_ERROR);
        }
    }

    private static void update(Job job, int status) {
        job.status = status;
        if (status != STATUS_REMOVED && JOBS.containsKey(job.id)) {
            prefs.edit().putString(String.valueOf(job.id), GSON.toJson(job)).apply();
        }
        notifyListeners(job);
    }

    private static void notifyListeners(Job job) {
        int status = job.status, progress = job.progress, error = job.error;
        long done = job.done, size = job.size;
        MAIN.post(() -> {
            for (FetchListener l : LISTENERS) l.onUpdate(job.id, status, progress, done, size, error);
        });
    }
}
