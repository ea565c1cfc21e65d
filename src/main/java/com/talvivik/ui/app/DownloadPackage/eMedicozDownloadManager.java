/*
 * Two paths share the stored records. Enqueueing and removal write a per-type JSON list in
 * SharedPreferences, while the listen path attaches one Fetch listener per download id and
 * forwards progress to a row's callback until that download is done or removed. Every read loads
 * and decodes the whole list for a type, and every change rewrites it whole, so records of
 * different types never mix. Both the manager and its Fetch are lazy singletons, created under the
 * class lock.
 */
package com.talvivik.ui.app.DownloadPackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.databinding.ListItemVideoDailyBinding;
import com.talvivik.databinding.VideoItemBinding;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.app.model.Video;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.listener.FetchListener;
import com.tonyodev.fetch.request.Request;
import com.tonyodev.fetch.request.RequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads class videos into the app's files folder (through Fetch) and keeps the offline
 * record of each, per type ("video", "Feeds"). A record's id is the caller's id and the video id
 * joined by "_", its token the video token and the type joined by "_", its link the file name.
 */
public class eMedicozDownloadManager {

    /**
     * Callback for rows bound to ListItemVideoDailyBinding; progress comes first on every update,
     * and the downloaded call follows only after a done status.
     */
    public interface SavedOfflineVideoCallBack {
        void updateUIforDownloadedVideo(RequestInfo requestInfo, long downloadId, ListItemVideoDailyBinding binding, Video video);

        void updateprogressUI(Integer progress, int status, long downloadId, ListItemVideoDailyBinding binding);
    }

    /**
     * The same pair for VideoItemBinding rows, driven by downloadProgressUpdateNew.
     */
    public interface SavedOfflineVideoCallBackNew {
        void updateUIforDownloadedVideoNew(RequestInfo requestInfo, long downloadId, VideoItemBinding binding, Video video);

        void updateprogressUINew(Integer progress, int status, long downloadId, VideoItemBinding binding);
    }

    /**
     * Name of the SharedPreferences file; each type string is a key inside it, holding that type's
     * JSON array.
     */
    private static final String PREFS = "offline_videos";
    private static eMedicozDownloadManager instance;
    /**
     * Created on first use by getFetchInstance, so static methods can reach downloads without a
     * manager instance.
     */
    private static Fetch fetch;

    // one progress listener per download, replaced when a row asks again
    private final Map<Long, FetchListener> listeners = new HashMap<>();

    public static synchronized eMedicozDownloadManager getInstance() {
        if (instance == null) {
            instance = new eMedicozDownloadManager();
        }
        return instance;
    }

    public static synchronized Fetch getFetchInstance() {
        if (fetch == null) {
            fetch = Fetch.newInstance(Class24App.getInstance());
        }
        return fetch;
    }

    /** Starts downloading url into the files folder as fileName and records it; 0 when it can't start. */
    public long createNewDownloadRequest(Context context, String id, String url, String fileName, String type, String videoId,
                                         String userId, String token, String videoType, String pkgDesc, String pdfUrl, String encPdf) {
        // With no url or no file name, nothing starts and no record is written, and the 0 tells
        // the caller so.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            return 0;
        }
        long downloadId;
        // Enqueueing comes first so that the record can hold the new download id; if Fetch throws
        // a runtime exception, nothing is recorded.
        try {
            downloadId = getFetchInstance().enqueue(new Request(url, context.getFilesDir().getPath(), fileName));
        } catch (RuntimeException e) {
            return 0;
        }
        List<OfflineData> records = load(context, type);
        // Drops any earlier record with the same key, so a repeated download leaves one record
        // rather than two.
        removeRecord(records, key(id, videoId));
        // Example: id "12", videoId "7", token "ab" and type "video" give record id "12_7" and
        // token "ab_video"; the record starts in progress and not complete.
        records.add(new OfflineData(key(id, videoId), fileName, true, false, type, downloadId, token + "_" + type,
                videoType, pkgDesc, pdfUrl, encPdf));
        save(context, type, records);
        return downloadId;
    }

    /**
     * Records a download's state. The record of the same id or download keeps its file name;
     * without one, link is recorded as the file name.
     */
    public static void addOfflineDataIds(String id, String link, Context context, boolean inProgress, boolean complete, String type,
                                         long downloadId, String videoId, String userId, String token, String videoType,
                                         String pkgDesc, String pdfUrl, String encPdf) {
        List<OfflineData> records = load(context, type);
        String key = key(id, videoId);
        // Matches by record key or by download id, so a state update that knows only the download
        // still finds its record; the first match wins.
        for (int i = 0; i < records.size(); i++) {
            OfflineData old = records.get(i);
            if (old.getId().equals(key) || old.getDownloadid() == downloadId) {
                // Keeps the old id, link and token, so a later call cannot rename the record or
                // its file; the state, the download id and the extra fields are replaced.
                records.set(i, new OfflineData(old.getId(), old.getLink(), inProgress, complete, type, downloadId, old.getToken(),
                        videoType, pkgDesc, pdfUrl, encPdf));
                save(context, type, records);
                return;
            }
        }
        // Reached only when no record shares the key or the download id, so this method never adds
        // a duplicate.
        records.add(new OfflineData(key, link, inProgress, complete, type, downloadId, token + "_" + type, videoType, pkgDesc, pdfUrl, encPdf));
        save(context, type, records);
    }

    /** The record for id and videoId, without its download state (the caller asks Fetch), or null. */
    public static OfflineData getOfflineDataIds(String id, String type, Context context, String videoId) {
        String key = key(id, videoId);
        // A linear search over a freshly loaded list; a type with no stored key reads as an empty
        // list and gives null.
        for (OfflineData data : load(context, type)) {
            if (data.getId().equals(key)) {
                return data;
            }
        }
        return null;
    }

    public static List<OfflineData> getOfflineData(String type, Context context) {
        // Returns a freshly decoded list, so editing it changes nothing in storage.
        return load(context, type);
    }

    public static void removeOfflineData(String id, String type, Context context, String videoId) {
        // Builds the same id_videoId key that the records are written under.
        removeOfflineData(key(id, videoId), type, context);
    }

    /** Removes the record with this record id, and its download and file. */
    public static void removeOfflineData(String recordId, String type, Context context) {
        List<OfflineData> records = load(context, type);
        OfflineData removed = removeRecord(records, recordId);
        // When no record has this id, both Fetch and the stored list are left untouched.
        if (removed != null) {
            getFetchInstance().remove(removed.getDownloadid());
            save(context, type, records);
        }
    }

    public void downloadProgressUpdate(long downloadId, SavedOfflineVideoCallBack callBack, ListItemVideoDailyBinding binding, Video video) {
        // Each update reaches the row before the done check, so the done callback always follows a
        // final progress call.
        listen(downloadId, (progress, status) -> {
            callBack.updateprogressUI(progress, status, downloadId, binding);
            if (status == Fetch.STATUS_DONE) {
                // The Fetch entry is looked up at completion, so the callback gets the finished
                // download's info.
                callBack.updateUIforDownloadedVideo(getFetchInstance().get(downloadId), downloadId, binding, video);
            }
        });
    }

    public void downloadProgressUpdateNew(long downloadId, SavedOfflineVideoCallBackNew callBack, VideoItemBinding binding, Video video) {
        listen(downloadId, (progress, status) -> {
            callBack.updateprogressUINew(progress, status, downloadId, binding);
            if (status == Fetch.STATUS_DONE) {
                callBack.updateUIforDownloadedVideoNew(getFetchInstance().get(downloadId), downloadId, binding, video);
            }
        });
    }

    private interface Update {
        void on(int progress, int status);
    }

    private void listen(long downloadId, Update update) {
        Fetch f = getFetchInstance();
        // Asking again for the same id detaches the previous listener first, so a rebound row gets
        // one stream of updates, not two.
        FetchListener old = listeners.remove(downloadId);
        if (old != null) {
            f.removeFetchListener(old);
        }
        FetchListener listener = new FetchListener() {
            @Override
            public void onUpdate(long id, int status, int progress, long downloadedBytes, long fileSize, int error) {
                // Updates for any other download id are ignored.
                if (id != downloadId) {
                    return;
                }
                // Done and removed are final states, so the listener detaches itself before the
                // last update is forwarded; remove(key, value) leaves a newer listener for the
                // same id in place.
                if (status == Fetch.STATUS_DONE || status == Fetch.STATUS_REMOVED) {
                    f.removeFetchListener(this);
                    listeners.remove(downloadId, this);
                }
                update.on(progress, status);
            }
        };
        listeners.put(downloadId, listener);
        f.addFetchListener(listener);
    }

    /**
     * Example: id "3" and videoId "9" give "3_9"; a null part comes out as the text "null".
     */
    private static String key(String id, String videoId) {
        return id + "_" + videoId;
    }

    /**
     * Removes the first record with this id and returns it, or returns null when no record has it.
     */
    private static OfflineData removeRecord(List<OfflineData> records, String recordId) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getId().equals(recordId)) {
                return records.remove(i);
            }
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        // Goes through the application context, so a context from any screen reaches the same
        // file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static List<OfflineData> load(Context context, String type) {
        // A missing key decodes "[]" to an empty list; stored JSON null decodes to null, which is
        // handled next.
        List<OfflineData> records = new Gson().fromJson(prefs(context).getString(type, "[]"), new TypeToken<List<OfflineData>>() {
        }.getType());
        if (records == null) {
            return new ArrayList<>();
        }
        for (OfflineData data : records) {
            // Clears the request info on each loaded record, so whatever was stored for it never
            // reaches callers.
            data.setRequestInfo(null);
        }
        return records;
    }

    private static void save(Context context, String type, List<OfflineData> records) {
        // apply writes in the background, but a load right afterwards still sees the new value,
        // because SharedPreferences updates its in-memory copy at once.
        prefs(context).edit().putString(type, new Gson().toJson(records)).apply();
    }
}
