/*
 * Shows the subject categories stored as JSON in preferences in a two-column grid, or an empty
 * layout when none are stored. onResume rebuilds the adapter through setVideos, which then calls
 * notifyAdapter to parse the stored list and pass it on, so each resume picks up data saved
 * elsewhere. notifyAdapter is public, so outside callers can also push the stored list to the
 * current adapter.
 */
package com.talvivik.ui.dashboard_new.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.FragmentVideoListingBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.VideoListAdapter;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.model.SubjectCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoListingFragment extends BaseFragment {

    private VideoListAdapter videoAdapter;
    private FragmentVideoListingBinding binding;
    private List<SubjectCategory> subjectCategoryList = new ArrayList<>();

    /**
     * When there is no adapter yet, only the field is updated, and setVideos reads it afterwards.
     */
    public void notifyAdapter() {
        String subjectRawData = AppPreferenceManager.getSubjectRawData(getContext());
        // A missing or empty string resets the list to empty, so the empty layout appears.
        if (null != subjectRawData && !subjectRawData.equals("")) {
            Type type = new TypeToken<List<SubjectCategory>>() {
            }.getType();
            subjectCategoryList = new Gson().fromJson(subjectRawData, type);
            if (null != videoAdapter)
                videoAdapter.notifyItem(subjectCategoryList);
        } else {
            subjectCategoryList = new ArrayList<>();
            if (null != videoAdapter)
                videoAdapter.notifyItem(subjectCategoryList);
        }
    }

    public VideoListingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_listing, container, false);
        this.binding.setFragment(this);
        return this.binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while resumed runs onResume again, which rebuilds the grid from the
        // stored data.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    private void setVideos() {
        binding.rvVideoList.setHasFixedSize(true);
        binding.rvVideoList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with the previous list; notifyAdapter below gives it the newly parsed
        // one.
        videoAdapter = new VideoListAdapter(getContext(),subjectCategoryList);
        binding.rvVideoList.setAdapter(videoAdapter);
        notifyAdapter();
        // This check reads the list after notifyAdapter has replaced it.
        if (subjectCategoryList.size() == 0) {
            noData(true);
        } else {
            noData(false);
        }
    }

    private void noData(boolean b) {
        if (b) {
            binding.rvVideoList.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }else {
            binding.rvVideoList.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setVideos();
    }
}
