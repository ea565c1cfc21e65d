/*
 * Downloads lesson videos with the multithread download library and reports each state change as a
 * local broadcast. intentDownload and cancelDownload start this service with an action.
 * onStartCommand builds a request whose folder comes from the stored storage path. The library's
 * callback updates the VideoItem's status, progress and size before each broadcast. The URL
 * doubles as the library tag, so cancelling needs only the URL. deleteVideoFile and folder are
 * static and work without the service running.
 */
package com.talvivik.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aspsine.multithreaddownload.CallBack;
import com.aspsine.multithreaddownload.DownloadException;
import com.aspsine.multithreaddownload.DownloadManager;
import com.aspsine.multithreaddownload.DownloadRequest;
import com.talvivik.extra.Utilss;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.utils.SystemUtility;

import java.io.File;

/**
 * Downloads a topic's lesson videos to "<title> hindi.mp4" in the chosen storage and reports each
 * step to the topic's video list by local broadcast (action prefix + topic id, extras
 * "extra_position" and "extra_app_info" with the item's status, progress and size).
 */
public class DownloadService extends Service {
    /**
     * Receivers register for this string plus a topic id, so only the listener for the downloading
     * topic hears its updates.
     */
    public static final String ACTION_BROADCAST = "com.aspsine.multithreaddownload.demo:action_download_broad_cast";
    /** Item statuses the list shows. */
    public static final int STATUS_CONNECTING = 1, STATUS_DOWNLOADING = 3, STATUS_ERROR = 5, STATUS_COMPLETE = 6, STATUS_CANCELED = 8;
    private static final String ACTION_DOWNLOAD = "download", ACTION_CANCEL = "cancel";
    private static final String EXTRA_POSITION = "extra_position", EXTRA_ITEM = "extra_app_info", EXTRA_URL = "extra_url",
            EXTRA_TOPIC = "extra_topic";

    /**
     * The position is sent back unchanged in every broadcast so the list can find the row to
     * update, and topicId becomes the action suffix.
     */
    public static void intentDownload(Context context, int position, String url, VideoItem item, String topicId, int topicIndex) {
        context.startService(new Intent(context, DownloadService.class).setAction(ACTION_DOWNLOAD)
                .putExtra(EXTRA_POSITION, position).putExtra(EXTRA_URL, url).putExtra(EXTRA_ITEM, item).putExtra(EXTRA_TOPIC, topicId));
    }

    /**
     * The URL must equal the one given to intentDownload, because the download was registered
     * under it.
     */
    public static void cancelDownload(Context context, String url, int topicIndex) {
        context.startService(new Intent(context, DownloadService.class).setAction(ACTION_CANCEL).putExtra(EXTRA_URL, url));
    }

    public static void destory(Context context) {
        context.stopService(new Intent(context, DownloadService.class));
    }

    /** Removes a lesson's file from both storages. */
    public static void deleteVideoFile(Context context, String title) {
        // Both folders are tried because the file was placed using the storage setting at download
        // time, which may have changed since. File.delete only returns false where no file exists.
        new File(folder(context, "LOCAL"), title + " hindi.mp4").delete();
        new File(folder(context, "SDCARD"), title + " hindi.mp4").delete();
    }

    /**
     * "SDCARD", in any case, gives the app's folder under the path from SystemUtility. Any other
     * value, including "LOCAL", gives internal storage.
     */
    private static File folder(Context context, String storage) {
        return "SDCARD".equalsIgnoreCase(storage)
                ? new File(SystemUtility.getPath(context) + "/Android/data/com.talvivik/files/")
                : context.getFilesDir();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both branches check for a null intent before reading its action.
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            download(intent.getIntExtra(EXTRA_POSITION, -1), intent.getStringExtra(EXTRA_URL),
                    intent.getParcelableExtra(EXTRA_ITEM), intent.getStringExtra(EXTRA_TOPIC));
        } else if (intent != null && ACTION_CANCEL.equals(intent.getAction())) {
            DownloadManager.getInstance().cancel(intent.getStringExtra(EXTRA_URL));
        }
        // After the process is killed the service is not recreated, so interrupted downloads do
        // not resume on their own.
        return START_NOT_STICKY;
    }

    private void download(int position, String url, VideoItem item, String topicId) {
        // The file name must stay "<title> hindi.mp4" to match what deleteVideoFile removes.
        DownloadRequest request = new DownloadRequest.Builder().setUri(url)
                .setFolder(folder(this, AppPreferenceManager.getStoragePath(this)))
                .setTitle(item.getDlbVTitleH() + " hindi.mp4").build();
        // The URL is passed as the tag, which is what cancel looks up.
        DownloadManager.getInstance().download(request, url, new CallBack() {
            @Override
            public void onStarted() {
                send(STATUS_CONNECTING);
            }

            @Override
            public void onConnecting() {
                send(STATUS_CONNECTING);
            }

            @Override
            public void onConnected(long total, boolean isRangeSupport) {
                // Once the total length is known, the size text starts from 0 finished bytes.
                item.setDownloadPerSize(Utilss.getDownloadPerSize(0, total));
                send(STATUS_DOWNLOADING);
            }

            @Override
            public void onProgress(long finished, long total, int progress) {
                item.setProgress(progress);
                item.setDownloadPerSize(Utilss.getDownloadPerSize(finished, total));
                send(STATUS_DOWNLOADING);
            }

            @Override
            public void onCompleted() {
                // Progress is set to 100 on completion even if the last onProgress reported less.
                item.setProgress(100);
                send(STATUS_COMPLETE);
            }

            // Pause and cancel both report STATUS_CANCELED, so the list cannot tell them apart.
            @Override
            public void onDownloadPaused() {
                send(STATUS_CANCELED);
            }

            @Override
            public void onDownloadCanceled() {
                send(STATUS_CANCELED);
            }

            @Override
            public void onFailed(DownloadException e) {
                send(STATUS_ERROR);
            }

            // The same item is updated and then parcelled into each broadcast, so every broadcast
            // carries the item's full current state rather than a change.
            private void send(int status) {
                item.setStatus(status);
                LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(new Intent(ACTION_BROADCAST + topicId)
                        .putExtra(EXTRA_POSITION, position).putExtra(EXTRA_ITEM, item));
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
