/*
 * Offers a stream's qualities for download in one single-choice dialog. newInstance fills the
 * stream lists from a StreamInfo, and onSaveInstanceState and onCreate carry them through
 * recreation of the fragment. onCreateDialog lists the video entries first and then the audio
 * entries. selectedVideoStream is one index across both lists. On confirm, download passes the
 * chosen URL to the DownloadManager and reports start, completion or failure with toasts.
 */
package com.talvivik.ui.drmplayer.youtubeExtractor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.aspsine.multithreaddownload.CallBack;
import com.aspsine.multithreaddownload.DownloadException;
import com.aspsine.multithreaddownload.DownloadManager;
import com.aspsine.multithreaddownload.DownloadRequest;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.SubtitlesStream;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lets the user pick one of a stream's qualities and downloads it into the app's movies folder. */
public class DownloadDialog extends DialogFragment {
    private List<VideoStream> videoStreams = new ArrayList<>();
    private List<AudioStream> audioStreams = new ArrayList<>();
    private List<SubtitlesStream> subtitleStreams = new ArrayList<>();
    /**
     * Indexes the combined label list, with videos first and then audio, so despite its name it
     * can also select an audio stream.
     */
    private int selectedVideoStream;

    public static DownloadDialog newInstance(StreamInfo info) {
        DownloadDialog dialog = new DownloadDialog();
        dialog.setVideoStreams(info.getVideoStreams());
        dialog.setAudioStreams(info.getAudioStreams());
        dialog.setSubtitleStreams(info.getSubtitles());
        return dialog;
    }

    public void setVideoStreams(List<VideoStream> videoStreams) {
        this.videoStreams = videoStreams;
    }

    public void setAudioStreams(List<AudioStream> audioStreams) {
        this.audioStreams = audioStreams;
    }

    public void setSubtitleStreams(List<SubtitlesStream> subtitleStreams) {
        this.subtitleStreams = subtitleStreams;
    }

    public void setSelectedVideoStream(int selectedVideoStream) {
        this.selectedVideoStream = selectedVideoStream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getSerializable returns a plain Serializable, hence the unchecked casts back to the
            // list types.
            videoStreams = (List<VideoStream>) savedInstanceState.getSerializable("videoStreams");
            audioStreams = (List<AudioStream>) savedInstanceState.getSerializable("audioStreams");
            subtitleStreams = (List<SubtitlesStream>) savedInstanceState.getSerializable("subtitleStreams");
            selectedVideoStream = savedInstanceState.getInt("selectedVideoStream");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each list is copied into an ArrayList because putSerializable needs a Serializable, and
        // the List interface does not promise one.
        outState.putSerializable("videoStreams", new ArrayList<>(videoStreams));
        outState.putSerializable("audioStreams", new ArrayList<>(audioStreams));
        outState.putSerializable("subtitleStreams", new ArrayList<>(subtitleStreams));
        outState.putInt("selectedVideoStream", selectedVideoStream);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Example: with 2 videos and 1 audio, labels has 3 entries, and "Audio 1" sits at index 2.
        String[] labels = new String[videoStreams.size() + audioStreams.size()];
        for (int i = 0; i < videoStreams.size(); i++) labels[i] = "Video " + videoStreams.get(i).getResolution();
        for (int i = 0; i < audioStreams.size(); i++) labels[videoStreams.size() + i] = "Audio " + (i + 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle("Download");
        // With no video or audio streams, the dialog only says so and offers OK.
        if (labels.length == 0) {
            return builder.setMessage("No stream to download").setPositiveButton(android.R.string.ok, null).create();
        }
        // Clamps a saved or preset index into range, e.g. 5 with 3 labels checks index 2, and -1
        // checks 0.
        int checked = Math.min(Math.max(selectedVideoStream, 0), labels.length - 1);
        return builder
                .setSingleChoiceItems(labels, checked, (dialog, which) -> selectedVideoStream = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("Download", (dialog, which) -> {
                    // Clamped again at click time. An index below the video count picks a video;
                    // otherwise it picks audio at i minus the video count, e.g. i = 2 with 2
                    // videos picks audio 0.
                    int i = Math.min(Math.max(selectedVideoStream, 0), labels.length - 1);
                    String url = i < videoStreams.size() ? videoStreams.get(i).getUrl() : audioStreams.get(i - videoStreams.size()).getUrl();
                    // The application context is passed because the toasts from the download
                    // callbacks may arrive after this dialog is gone.
                    download(requireContext().getApplicationContext(), url, labels[i]);
                })
                .create();
    }

    private static void download(Context context, String url, String label) {
        // The file is named after the URL's last path segment. Without one, the label is used with
        // spaces turned to underscores, e.g. "Video 720p" becomes "Video_720p".
        String name = Uri.parse(url).getLastPathSegment();
        // getExternalFilesDir returns null when external storage is unavailable, and the request
        // then falls back to the internal files dir.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        DownloadRequest request = new DownloadRequest.Builder()
                .setUri(url)
                .setFolder(folder != null ? folder : context.getFilesDir())
                .setTitle(name != null ? name : label.replace(' ', '_'))
                .build();
        // Only start, completion and failure show a toast; the connection, progress, pause and
        // cancel callbacks do nothing.
        DownloadManager.getInstance().download(request, url, new CallBack() {
            @Override
            public void onStarted() {
                Toast.makeText(context, "Downloading " + label, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnected(long total, boolean isRangeSupport) {
            }

            @Override
            public void onProgress(long finished, long total, int progress) {
            }

            @Override
            public void onCompleted() {
                Toast.makeText(context, label + " downloaded", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadPaused() {
            }

            @Override
            public void onDownloadCanceled() {
            }

            @Override
            public void onFailed(DownloadException e) {
                Toast.makeText(context, "Download failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
