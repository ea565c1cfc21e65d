/*
 * Lists the .mp4 videos stored in the "Class24 video" folder under the public Downloads directory
 * and plays the one the user taps. onCreate scans that folder once, turns each matching file into
 * a LocalVideodownload entry and hands the list to the adapter. The adapter reports taps back to
 * onItemClick, which starts the player with the file's path. onResume logs a screen view to
 * Firebase Analytics each time the screen comes to the front.
 */
package com.talvivik.ui.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ActivityDownloadedVideoBinding;
import com.talvivik.ui.adapter.VideoDownloadAdapter;
import com.talvivik.ui.drmplayer.PlayerActivity;
import com.talvivik.ui.model.LocalVideodownload;

import java.io.File;
import java.util.ArrayList;

public class DownloadedVideoActivity extends BaseActivity implements VideoDownloadAdapter.OnItemClickListener {

    ActivityDownloadedVideoBinding binding;
    ArrayList<LocalVideodownload> arrayList;
    VideoDownloadAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloaded_video);
        arrayList = new ArrayList<>();

        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/Class24 video/";
        File directory = new File(path);
        // listFiles returns null when the folder is missing or cannot be read, and the check below
        // handles that case.
        File[] files = directory.listFiles();


        // The empty view depends on the raw file count before the .mp4 filter, so a folder holding
        // only other files shows an empty list instead of the no-data view.
        if (files != null && files.length > 0) {
            for (File file : files) {

                LocalVideodownload data = new LocalVideodownload();
                // Only files whose path ends in ".mp4" get a list entry; other files are skipped.
                if (file.getPath().endsWith(".mp4")) {
                    data.setFilePath(file.getPath());
                    data.setName(file.getName());
                    // All entries share the folder name "Class24 video" as their parent name,
                    // since only one directory is scanned.
                    data.setParentFileName(file.getParentFile().getName());
                    arrayList.add(data);
                }
            }

            binding.recyclerVideoList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new VideoDownloadAdapter(this, arrayList, this::onItemClick);
            binding.recyclerVideoList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerVideoList.setAdapter(adapter);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setVisibility(View.GONE);
        }

    }


    /**
     * Any view wired to this handler closes the screen.
     */
    public void onClick(View view) {
        finish();
    }


    @Override
    public void onItemClick(View view, int position, LocalVideodownload item) {

        // A short toast shows the file name before the player opens it.
        Toast.makeText(getApplicationContext(), "" + item.getName(), Toast.LENGTH_SHORT).show();
        startActivity(PlayerActivity.getVideoPlayerIntent(this,
                item.getFilePath(), item.getName(), 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this screen is logged as a
        // separate view.
        Class24App.mFirebaseAnalytics.setCurrentScreen(this, DownloadedVideoActivity.class.getSimpleName(), DownloadedVideoActivity.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DownloadedVideoActivity.class.getSimpleName());
        Class24App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}
