/*
 * Shows the video categories for one PreparationItem inside PreparationDetailActivity. The
 * arguments may carry preloaded VideoPreparationData. In that case onActivityCreated renders it
 * directly through onPreparationVideoSuccess and sends no request; otherwise it calls getData.
 * Unlike the other preparation pages, onResume starts no load, so a load happens only at creation,
 * on pull-to-refresh or on retry. Replies from PreparationVideoPresenter refill the shared
 * listVideo in place, or show the network layout when empty. Tapping a category opens
 * PreparationVideoTopicActivity.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.FragmentPreparationVideoBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.PreparationDetailActivity;
import com.talvivik.ui.activities.PreparationVideoTopicActivity;
import com.talvivik.ui.adapter.PreparationVideoAdapter;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.VideoPreparationData;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.presenter.PreparationVideoPresenter;
import com.talvivik.ui.view.IPreparationVideoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class PreparationVideoFragment extends BaseFragment implements IPreparationVideoView, SwipeRefreshLayout.OnRefreshListener, PreparationVideoAdapter.OnItemClickListener<VideoPreparationItem> {
    private PreparationItem preparationItem;
    /**
     * Preloaded data from the arguments; when it is present, the first display needs no network
     * call.
     */
    private VideoPreparationData vdoData;
    private int activeStatus = 0;
    /**
     * Read only from the arguments and passed on unchanged to the topic activity, so it stays null
     * when "KeyEndDate" is absent.
     */
    private String KeyEndDate;
    private ArrayList<VideoPreparationItem> listVideo;

    FragmentPreparationVideoBinding binding;

    PreparationVideoAdapter adapter;
    PreparationVideoPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is optional: a missing key leaves preparationItem, vdoData or KeyEndDate null
        // and activeStatus at 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("KeyPreparation")) {
                preparationItem = getArguments().getParcelable("KeyPreparation");
            }
            if (getArguments().containsKey("KeyVideoData")) {
                vdoData = getArguments().getParcelable("KeyVideoData");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
            if (getArguments().containsKey("KeyEndDate")) {
                KeyEndDate = getArguments().getString("KeyEndDate");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.talvivik.R.layout.fragment_preparation_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PreparationVideoPresenter();
        presenter.setView(PreparationVideoFragment.this);

        listVideo = new ArrayList<>();
        // The adapter shares listVideo by reference and gets activeStatus once, at construction.
        adapter = new PreparationVideoAdapter(getActivity(), listVideo, PreparationVideoFragment.this, activeStatus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // This has to follow the adapter setup, because onPreparationVideoSuccess clears
        // listVideo, notifies the adapter and toggles the views.
        if (vdoData != null) {
            onPreparationVideoSuccess(vdoData);
        } else {
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls onResume when the page becomes visible while resumed; here onResume only records
        // the screen view.
        if (isVisibleToUser && (isResumed())) {
            this.onResume();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Records the screen view on every resume and every visible switch; no data is loaded from
        // here.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
        getUserVisibleHint();

    }

    public PreparationDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationDetailActivity) {
            return ((PreparationDetailActivity) getActivity());
        }
        return null;
    }

    /**
     * Video Data Success response
     *
     * @param vdoData
     */
    @Override
    public void onPreparationVideoSuccess(VideoPreparationData vdoData) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listVideo == null) {
            listVideo = new ArrayList<>();
        }
        listVideo.clear();
        // A null or empty category list shows the network layout, which is also the offline
        // layout.
        if (vdoData.getCategorylist() != null && vdoData.getCategorylist().size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            listVideo.addAll(vdoData.getCategorylist());
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first parameter is the message text. The action and its yellow color are added only when
     * a listener is given.
     */
    public void showSnackBar(String development, String actionText, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, development, Snackbar.LENGTH_LONG);
        // Changing message text color
        View snackView = snackbar.getView();
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(actionText, onClickListener);
            //action button color
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();

    }

    @Override
    public void onRefresh() {
        // The spinner is set here because getData does not set it; onPreparationVideoSuccess or
        // the offline branch clears it.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context mContext, boolean isEnable, String msg) {
        // While the swipe spinner shows, the base loading bar is skipped, so a pull-to-refresh
        // shows one indicator only.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(mContext, isEnable, msg);
        }
    }

    /**
     * The online branch leaves the spinner and the views as they are; only
     * onPreparationVideoSuccess makes recyclerData visible again after an offline attempt.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // The active status is turned into a String by concatenation, for example 2 becomes
            // "2"; preparationItem must be non-null here.
            presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),
                    preparationItem.getGroupId(),preparationItem.getDlbPkgId(), preparationItem.getDlbXmId(), preparationItem.getDlbXmSlug(), "" + preparationItem.getActivstatus());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
        // The retry listener is replaced on every getData call. Offline, retry shows a snackbar
        // instead of the network layout.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),
                            preparationItem.getGroupId(),
                            preparationItem.getDlbPkgId(), preparationItem.getDlbXmId(), preparationItem.getDlbXmSlug(), "" + preparationItem.getActivstatus());
                } else {
                    showSnackBar(getResources().getString(com.talvivik.R.string.no_internet_conn), null, null);
                }
            }
        });
    }


    @Override
    public void onItemClick(View v, int position, VideoPreparationItem model) {
        // Only taps on a category's dataOuter view are handled; other ids are ignored.
        switch (v.getId()) {
            case com.talvivik.R.id.dataOuter:
                Intent i_ = new Intent(getActivity(), PreparationVideoTopicActivity.class);
                // Sends the parent item, the tapped category, the active status and the end date
                // from the arguments.
                i_.putExtra("prepData", preparationItem);
                i_.putExtra("videoData", model);
                i_.putExtra("KeyActiveStatus", activeStatus);
                i_.putExtra("KeyEndDate", KeyEndDate);
                startActivity(i_);
                break;
        }
    }
}
