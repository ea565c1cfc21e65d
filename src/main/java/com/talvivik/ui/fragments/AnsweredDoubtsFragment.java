/*
 * Shows a paged list of answered doubts for one group and subject, fetching pages through
 * DoubtListPresenter and appending each page to a list the adapter also reads. onCreate reads the
 * ids from the arguments, onActivityCreated builds the presenter, adapter and scroll listener, and
 * onResume starts the first load when the list is empty. The loading flag gates infinite scroll:
 * each request clears it, a successful response sets it again, and a short or empty page clears it
 * for good until a refresh. Tapping an item opens a detail screen whose result replaces, refreshes
 * or removes that row.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.databinding.FragmentAnsweredDoubtsBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.DoubtListActivity;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.adapter.DoubtListAdapter;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.DoubtRawData;
import com.talvivik.ui.presenter.DoubtListPresenter;
import com.talvivik.ui.view.IDoubtListView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view for fetch results, the adapter's tap listener and the swipe
 * layout's refresh listener.
 */
public class AnsweredDoubtsFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {
    FragmentAnsweredDoubtsBinding binding;
    String subjectId, grpId;
    LinearLayoutManager layoutManager;
    DoubtListAdapter adapter;
    DoubtListPresenter presenter;
    /**
     * The same list instance is handed to the adapter, so rows change by mutating it and then
     * notifying the adapter.
     */
    private List<DoubtItem> listCards ;
    /**
     * Zero-based page offset of the last requested page; scrolling increments it before the
     * request, so a retry asks again for that same page.
     */
    int currentPage = 0;
    /**
     * When true, a downward scroll that reaches the end may request the next page.
     */
    boolean loading = true;
    String baseImageUrl = "";

    public AnsweredDoubtsFragment() {
    }

    /**
     * The argument keys written here must match the ones read in onCreate.
     */
    public static AnsweredDoubtsFragment newInstance(String groupId, String subjectId) {
        AnsweredDoubtsFragment fragment = new AnsweredDoubtsFragment();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        args.putString("subject_id", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // A missing key leaves the matching id null, and that null is passed on to the presenter
        // unchanged.
        if (getArguments() != null) {
            if (getArguments().containsKey("group_id"))
                this.grpId = getArguments().getString("group_id");
            if (getArguments().containsKey("subject_id"))
                this.subjectId = getArguments().getString("subject_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answered_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DoubtListPresenter();
        presenter.setView(this);
        listCards = new ArrayList<>();
        // Passing listCards here is what lets onDoubtSuccess update the rows just by appending to
        // the list.
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false,false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked; for example, 10 children on screen with first
                // visible position 40 and 50 items gives 50 >= 50, so the next page loads.
                if (dy > 0) {
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()))
                        getScrollData();
                }
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry requests again the page that could not be fetched.
                getOnlineData(currentPage);
            }
        });


    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a tab becomes visible while the fragment is already resumed, onResume is run again
        // so the animation and the first load happen for the newly shown page.
        if (isVisibleToUser && isResumed())
            onResume();
    }

    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden pages skip the animation and loading.
        if (!getUserVisibleHint())
            return;
        if (adapter != null) {
            // Uses the first entry of the animation list, re-lays the rows with it and replays it.
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(binding.rvDoubts.getContext(), animationItem.getResourceId());
            binding.rvDoubts.setLayoutAnimation(animationController);
            Objects.requireNonNull(binding.rvDoubts.getAdapter()).notifyDataSetChanged();
            binding.rvDoubts.scheduleLayoutAnimation();
        }
        // Only an empty list triggers a fetch, so coming back to a filled tab keeps its rows and
        // page position.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View view, int position, DoubtItem data) {
        switch (view.getId()) {
            case R.id.dataOuter:
            case R.id.txtQues:
                Intent detailintent = new Intent(getActivity(), DoubtDetailAnswer.class);
                detailintent.putExtra("DoubtItem", data);
                // The position is sent as a string and parsed back in onActivityResult to find the
                // row.
                detailintent.putExtra("index", position + "");
                detailintent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(detailintent, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must carry "index" and "status" as numeric strings plus the edited "item";
        // Integer.parseInt throws if either string is missing or not a number.
        if (requestCode == 100 && data != null) {
            String index = data.getStringExtra("index");
            DoubtItem item = data.getParcelableExtra("item");
            int status = Integer.parseInt(data.getStringExtra("status"));
            int id = Integer.parseInt(index);
            // The row is replaced first; status 0 then removes it and status 2 redraws it, while
            // any other status leaves the replaced item without notifying the adapter.
            listCards.set(id, item);
            if (status == 0) {
                listCards.remove(id);
                adapter.notifyDataSetChanged();
                // After a removal, the user's exercise list for their stored group id opens with a
                // fade transition.
                Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else if (status == 2)
                adapter.notifyItemChanged(id, item);
        }
    }


    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        // The image base URL is kept before the attachment check so later detail screens and the
        // adapter can build image links.
        if (data != null && !TextUtils.isEmpty(data.getImageBaseUrl())) {
            baseImageUrl = data.getImageBaseUrl() + "";
            adapter.setBaseImageUrl(data.getImageBaseUrl());
        }
        binding.rvDoubts.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        // Shimmer and refresh spinner are stopped first, so they end even if the fragment has been
        // detached.
        if (getActivity() == null || !isAdded()) return;
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.rvDoubts.setVisibility(View.VISIBLE);
            listCards.addAll(data.getList());
            adapter.notifyDataSetChanged();
        } else if (listCards != null && listCards.size() != 0) {
            loading = false;
            adapter.removeFooter();
        }
        else {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.rvDoubts.setVisibility(View.GONE);
        }
        // Fewer than 15 items in this page means no further pages, so paging stops and the footer
        // goes.
        if (data == null || data.getList() == null || data.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }
    }

    private void getScrollData() {
        // Pre-increment: after page 0 has loaded, the first scroll to the end requests page 1.
        getOnlineData(++currentPage);
    }

    private void getOnlineData(int pageOffset) {
        // Stop pagination
        loading = false;
        // Offline, the network error layout replaces the list, and loading stays false until the
        // retry button fetches again.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            noNetwork(false);
            // The first page shows shimmer placeholders; later pages append a footer row to the
            // current list instead.
            if (pageOffset == 0)
                binding.rvDoubts.showShimmerAdapter();
            else if (adapter != null)
                adapter.addFooter();
            // The response arrives in onDoubtSuccess, which re-enables paging.
            presenter.getDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, subjectId, AppPreferenceManager.getUserId(getActivity()), "1", pageOffset);
        } else {
            noNetwork(true);
            if (adapter != null)
                adapter.removeFooter();
            if (getParentActivity() != null)
                getParentActivity().showSnackBar(getResources().getString(R.string.message_no_internet), null, null);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing rather than replacing keeps the list shared with the adapter.
        if (listCards != null) {
            listCards.clear();
        } else {
            listCards = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        // Paging is paused and the offset reset so the reload starts again from page 0.
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    /**
     * Returns null when the host is another activity; the offline path checks for that before
     * showing a snackbar.
     */
    private DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity)
            return (DoubtListActivity) getActivity();
        else
            return null;
    }

    /**
     * True shows the network error layout and hides the swipe layout holding the list; false does
     * the reverse.
     */
    private void noNetwork(boolean n) {
        if (n) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
