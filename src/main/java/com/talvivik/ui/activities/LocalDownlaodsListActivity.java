/*
 * Lists downloaded videos held offline, grouped by a course name taken from each entry's package
 * description, and opens a finished download in the offline player. getSubjects loads the data,
 * builds the course strip and shows the first course; a course tap re-filters, and a refresh or an
 * emptied list reloads everything. mOfflineData holds the full list, and courseName holds the
 * active filter, which is also passed to the player.
 */
package com.talvivik.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.databinding.ActivityLocalDownloadListBinding;
import com.talvivik.ui.adapter.DownloadCourseAdapter;
import com.talvivik.ui.adapter.LocalDownloadListAdapter;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.utils.Base64Utils;
import com.tonyodev.fetch.Fetch;

import java.util.ArrayList;
import java.util.List;

public class LocalDownlaodsListActivity extends BaseActivity implements LocalDownloadListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, DownloadCourseAdapter.CourseClick {

    ActivityLocalDownloadListBinding binding;
    LocalDownloadListAdapter adapter;
    DownloadCourseAdapter courseAdapter;
    String TAG = "LocalDownlaodsListActivity";
    List<OfflineData> mOfflineData;
    List<String> courseList;
    List<OfflineData> filterVideoData;
    String courseName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(LocalDownlaodsListActivity.this, R.layout.activity_local_download_list);
        binding.setActivity(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        getSubjects();
    }


    /**
     * Rebuilds the course list from scratch on each call. The course is the second "_"-separated
     * part of pkg_desc, so "pkg_Anatomy_v1" gives "Anatomy". An entry without an underscore throws
     * and is skipped, and each name is kept once, in the order it is first seen.
     */
    private void getSubjects() {
        courseList = new ArrayList<>();
        mOfflineData = eMedicozDownloadManager.getOfflineData("video", this);
        if (mOfflineData != null && mOfflineData.size() > 0) {

            noData(false);
            for (int i = 0; i < mOfflineData.size(); i++) {
                try {
                    String subjectname = mOfflineData.get(i).getPkg_desc().split("_")[1];
                    if (!courseList.contains(subjectname)) {
                        courseList.add(subjectname);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            binding.courseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            courseAdapter = new DownloadCourseAdapter(courseList, this, this);
            binding.courseList.setItemAnimator(new DefaultItemAnimator());
            binding.courseList.setAdapter(courseAdapter);

            // Shows the first course's videos by default.
            if (courseList.size() > 0) filterVideoAccToCourse(courseList.get(0));

        } else {
            noData(true);
        }
        // Stops the refresh spinner after both the data and the empty outcome.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Builds a fresh adapter each time it gets a non-empty list.
     */
    private void loaddata(List<OfflineData> mOfflineData) {

        if (mOfflineData != null && mOfflineData.size() > 0) {


            binding.localDownloads.setLayoutManager(new LinearLayoutManager(this));
            adapter = new LocalDownloadListAdapter(this, mOfflineData, this);
            binding.localDownloads.setItemAnimator(new DefaultItemAnimator());
            binding.localDownloads.setAdapter(adapter);

        }
    }


    /**
     * Only the back view is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onItemClick(View view, int position, OfflineData data) {
        // The "_video" suffix is removed only for the offline path lookup; the full token is still
        // passed to the player.
        String token = data.getToken();
        token = token.replace("_video", "");
        String videoURL;
        String pdfUrl;
        // 903 marks a finished download
        if (data.getRequestInfo() == null || data.getRequestInfo().getStatus() != Fetch.STATUS_DONE) {
            // The download state is looked up by download id and cached on the item, and looked
            // up again on each tap until it is finished. Playback starts only when the status is
            // 903.
            data.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(data.getDownloadid()));

            if (data.getRequestInfo() != null && data.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                // A videocrypt file is resolved through Helper.getOfflineVideoPath with the
                // stripped token; other types play the file under the app's files directory
                // directly.
                if (data.getVideoType().equalsIgnoreCase("videocrypt")) {

                    videoURL = getFilesDir() + "/" + data.getLink();
                    String offlineFilePath = Helper.getOfflineVideoPath(videoURL, token);
                    videoURL = offlineFilePath;
                } else {
                    videoURL = getFilesDir() + "/" + data.getLink();
                }
                // The stored PDF URL is Base64 and is decoded before it is handed to the player.
                pdfUrl = Base64Utils.decodeToString(data.getPdfUrl());
                startActivity(OfflinePlayerActivity.getVideoPlayerIntent(this, videoURL, data.getLink(), 0, data.getVideoType(), data.getToken(), courseName, data.getId(), pdfUrl, data.getEncPdf()));
            }
        } else if (data.getRequestInfo() != null && data.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {

            // A cached finished status skips the lookup and launches right away, building the path
            // the same way.
            String videoURL1;
            if (data.getVideoType().equalsIgnoreCase("videocrypt")) {

                videoURL1 = getFilesDir() + "/" + data.getLink();
                String offlineFilePath = Helper.getOfflineVideoPath(videoURL1, token);
                videoURL = offlineFilePath;
            } else {
                videoURL = getFilesDir() + "/" + data.getLink();
            }
            pdfUrl = Base64Utils.decodeToString(data.getPdfUrl());
            startActivity(OfflinePlayerActivity.getVideoPlayerIntent(this, videoURL, data.getLink(), 0, data.getVideoType(), data.getToken(), courseName, data.getId(), pdfUrl, data.getEncPdf()));
        }
    }


    @Override
    public void deleteVideo(int position, List<OfflineData> mOfflineData) {

        // Reloads only when the adapter reports that its list is now empty, which brings up the
        // empty layout or the remaining courses.
        if (mOfflineData == null || mOfflineData.size() == 0) {
            getSubjects();
        }

    }

    @Override
    public void onRefresh() {
        getSubjects();
    }

    @Override
    public void courseItemClick(int position, String courseName) {
        filterVideoAccToCourse(courseName);
    }

    /**
     * Stores the course before filtering so later launches carry it; matching uses the same split
     * rule and ignores case.
     */
    private void filterVideoAccToCourse(String courseName) {
        this.courseName = courseName;
        filterVideoData = new ArrayList<>();

        for (int i = 0; i < mOfflineData.size(); i++) {
            try {
                String subjectname = mOfflineData.get(i).getPkg_desc().split("_")[1];
                if (courseName.equalsIgnoreCase(subjectname)) {
                    filterVideoData.add(mOfflineData.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        loaddata(filterVideoData);
    }

    /**
     * Switches between the empty layout and the data layout.
     */
    private void noData(boolean nodata) {
        if (nodata) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        } else {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
        }
    }
}
