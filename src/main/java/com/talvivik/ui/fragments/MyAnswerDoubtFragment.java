/*
 * Shows a paged, pull-to-refresh list of doubts for the group id passed in as an argument.
 * DoubtListPresenter fetches each page, and onDoubtSuccess appends the results to listCards, which
 * is also handed to the adapter. The shared loading flag throttles paging: it is cleared before
 * each request, set again when a response arrives, and cleared for good once a short last page is
 * seen. The scroll listener then asks for the next page only while the flag is set. Swipe refresh
 * clears the list and restarts from page 0. Tapping an item opens a detail screen, whose result
 * replaces or removes that item.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.databinding.FragmentMyAnswerDoubtsBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.DoubtDetailAnswer;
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

public class MyAnswerDoubtFragment extends BaseFragment implements IDoubtListView,
        DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {

    DoubtListAdapter adapter;
    LinearLayoutManager layoutManager;
    FragmentMyAnswerDoubtsBinding binding;
    DoubtListPresenter presenter;
    String grpId, baseImageUrl;
    /**
     * Passed to the adapter at creation; every change made here is followed by an adapter notify
     * call.
     */
    private List<DoubtItem> listCards;
    /**
     * currentPage is the last page requested; loading true means another page may be requested.
     */
    int currentPage = 0;
    boolean loading = true;

    public MyAnswerDoubtFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the group id under "group_id", which onCreate reads back.
     */
    public static MyAnswerDoubtFragment newInstance(String grpId) {
        MyAnswerDoubtFragment homeFragment = new MyAnswerDoubtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", grpId);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Turns on vector drawable support from resources before super.onCreate, ahead of any
        // inflation.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("group_id"))
            grpId = getArguments().getString("group_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_answer_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new DoubtListPresenter();
        presenter.setView(this);

        listCards = new ArrayList<>();
        // The adapter is built over listCards, so later appends and removals here are what it
        // displays.
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false, true);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only on downward scroll while loading is true; e.g. 15 items with 5
                // visible from position 10 gives 5 + 10 >= 15 and requests the next page.
                if (dy > 0) {
                    if (loading) {
                        if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                            // End has been reached
                            getScrollData();
                        }
                    }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects numeric "index" and "status" strings from the detail screen, which is started
        // with request code 100.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String index = data.getStringExtra("index");
                int count = Integer.parseInt(data.getStringExtra("status"));
                int indexPos = Integer.parseInt(index);

                DoubtItem item = data.getParcelableExtra("item");
                // The returned item replaces the entry at its index before the status is checked.
                listCards.set(indexPos, item);

                // Status 0 removes the item and opens the exercise list for the user's stored
                // group; status 2 refreshes just that row; other values keep the replaced item
                // without a notify.
                if (count == 0) {
                    listCards.remove(indexPos);
                    adapter.notifyDataSetChanged();

                    Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                    intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(com.talvivik.R.anim.slide_in_right, com.talvivik.R.anim.slide_out);
                } else if (count == 2) {
                    adapter.notifyItemChanged(indexPos, item);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needed with paged tabs: onResume returns early while hidden, so becoming visible while
        // resumed runs its refresh logic.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint()) {
            return;
        }

        // Replays the first layout animation over the current items each time the fragment is
        // resumed and visible.
        if (adapter != null) {
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.rvDoubts.getContext(),
                    animationItem.getResourceId());
            binding.rvDoubts.setLayoutAnimation(controller);
            Objects.requireNonNull(binding.rvDoubts.getAdapter()).notifyDataSetChanged();
            binding.rvDoubts.scheduleLayoutAnimation();
        }
        // The first page is fetched only when nothing is loaded yet; existing items are otherwise
        // kept.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View view, int position, DoubtItem viewModel) {
        switch (view.getId()) {
            // Both the row container and the question text open the detail screen; the position is
            // sent as a string and read back as "index".
            case R.id.dataOuter:
            case R.id.txtQues:
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", viewModel);
                intent.putExtra("index", "" + position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData rawData) {
        // The image base url is only updated when the response has a non-empty one.
        if (rawData != null && !TextUtils.isEmpty(rawData.getImageBaseUrl())) {
            baseImageUrl = "" + rawData.getImageBaseUrl();
            adapter.setBaseImageUrl(rawData.getImageBaseUrl());
        }
        // The shimmer and refresh spinner are cleared and paging re-enabled before the page is
        // checked, so a short page below can turn paging off again.
        binding.rvDoubts.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;

        if (getActivity() != null && isAdded()) {
            if (rawData != null) {
                baseImageUrl = rawData.getImageBaseUrl();
                // A non-empty page is appended; an empty page shows the empty state only when
                // nothing is listed yet.
                if (rawData.getList() != null && rawData.getList().size() > 0) {
                    binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.rvDoubts.setVisibility(View.VISIBLE);
                    listCards.addAll(rawData.getList());
                    adapter.notifyDataSetChanged();
                } else if (listCards.size() == 0) {
                    binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.rvDoubts.setVisibility(View.GONE);
                }
            } else {
                // A null response shows the empty state if the list is empty; otherwise it stops
                // paging and drops the footer.
                if (listCards == null || listCards.size() == 0) {
                    binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.rvDoubts.setVisibility(View.GONE);
                } else {
                    loading = false;
                    adapter.removeFooter();
                }
            }
            // Fewer than 15 items in a page is treated as the last page. For example, 12 items
            // from page 0 stops further loads.
            if (rawData == null || rawData.getList() == null || rawData.getList().size() < 15) {
                loading = false;
                adapter.removeFooter();
            }
        }
    }

    /**
     * Moves to the next page before fetching, e.g. after page 0 has loaded this requests page 1.
     */
    private void getScrollData() {
        ++currentPage;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int page) {
        // Clearing loading blocks further scroll-triggered requests until a response sets it
        // again.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            noNetwork(false);
            // The first page shows a shimmer placeholder, while later pages show a footer row
            // under the existing items.
            if (page == 0)
                binding.rvDoubts.showShimmerAdapter();
            else {
                if (adapter != null)
                    adapter.addFooter();
            }

            presenter.getMyDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, AppPreferenceManager.getUserId(getActivity()), "1", page);
        } else {
            // Offline shows the network layout with retry, drops any footer and toasts; loading
            // stays false, so scrolling won't request again until retry.
            noNetwork(true);

            if (adapter != null)
                adapter.removeFooter();

            if (getBaseActivity() != null)
                toast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onRefresh() {
        // Clears the list in place so the adapter's list stays the same object, then restarts from
        // page 0.
        if (listCards != null)
            listCards.clear();
        else
            listCards = new ArrayList<>();

        binding.swipeRefreshLayout.setRefreshing(true);

        loading = false;
        currentPage = 0;
        getOnlineData(0);
    }

    /**
     * Returns null when the host is not a BaseActivity, so callers check before use.
     */
    private BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    /**
     * The network layout and the refresh container are never shown together.
     */
    private void noNetwork(boolean flag) {
        if (flag) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
