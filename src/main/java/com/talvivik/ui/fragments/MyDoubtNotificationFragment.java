/*
 * Shows a group's doubt notifications as a paged list. Page 0 is fetched on the first visible
 * resume or on pull-to-refresh, and the next page when a downward scroll reaches the last row.
 * getOnlineData is the single entry for requests: it swaps between the network-error layout and
 * the list, shows a shimmer for page 0 or a footer for later pages, and hands the request to the
 * presenter. Results come back through onNotificationSuccess, onError or onServerError, which
 * append rows and reset the loading and firstPagePending flags that gate the next request. Tapping
 * a row updates it and opens the answer screen.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.databinding.FragmentMyDoubtNotificationBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.adapter.DoubtNotificationAdapter;
import com.talvivik.ui.model.NotificationItem;
import com.talvivik.ui.model.NotificationRawData;
import com.talvivik.ui.presenter.DoubtNotificationPresenter;
import com.talvivik.ui.view.INotificationListView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Paging rule: loading is true only while another page may be fetched. A request clears it, and
 * onNotificationSuccess sets it again unless the page holds fewer than 15 items or no data came
 * back.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class MyDoubtNotificationFragment extends BaseFragment implements INotificationListView,
        DoubtNotificationAdapter.OnItemClickListener<NotificationItem>,
        SwipeRefreshLayout.OnRefreshListener {

    FragmentMyDoubtNotificationBinding binding;
    DoubtNotificationPresenter presenter;
    DoubtNotificationAdapter adapter;
    private List<NotificationItem> listCards;
    LinearLayoutManager layoutManager;

    // Group id read from the "group_id" argument in onCreate; it stays null when the argument is
    // absent and is passed as-is to the presenter.
    String grpId;

    // Page number of the latest request. It is bumped before each scroll fetch, so after a failed
    // page-2 request it already holds 2 and the retry button asks for page 2 again.
    int currentPage = 0;
    boolean loading = true;
    // True from a page-0 request until its result or error arrives, so onResume does not start a
    // second first-page load while the shimmer is up.
    private boolean firstPagePending = false;

    // Puts the group id in the fragment arguments, where onCreate reads it back, so it is kept
    // when the framework re-creates the fragment.
    public static MyDoubtNotificationFragment newInstance(String grpId) {
        MyDoubtNotificationFragment fragment = new MyDoubtNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", grpId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Turns on AppCompat's support for vector drawables referenced from resources; the setting
        // is process-wide, not tied to this fragment.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("group_id")) {
            grpId = getArguments().getString("group_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_doubt_notification, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter, list and adapter are built here because the adapter and scroll listener
        // need the binding from onCreateView. listCards is the same list the adapter displays, so
        // appending to it and notifying is how rows appear.
        presenter = new DoubtNotificationPresenter();
        presenter.setView(this);

        listCards = new ArrayList<>();
        adapter = new DoubtNotificationAdapter(getActivity(), listCards, this);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging. Example: with 15 rows, 6 on screen and
                // the first visible at 9, 6 + 9 = 15 >= 15, so page currentPage + 1 is requested.
                // loading then stays false until the response arrives, so further scroll events do
                // not repeat the request.
                if (dy > 0) {
                    if (loading && ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()))) {
                        getScrollData();
                    }
                }
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the page that failed rather than restarting at page 0.
                getOnlineData(currentPage);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Under a pager the hint can change without a lifecycle event, so an already-resumed
        // fragment replays onResume when it becomes visible; onResume itself returns early while
        // the hint is false.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onClick(View view) {
        // Hides the soft keyboard for any click routed here through the binding.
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
        // Re-applies the first shared layout animation and redraws every row each time the
        // fragment becomes visible, so the list animates in again.
        if (adapter != null) {
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.rvDoubts.getContext(), animationItem.getResourceId());
            binding.rvDoubts.setLayoutAnimation(controller);
            Objects.requireNonNull(binding.rvDoubts.getAdapter()).notifyDataSetChanged();
            binding.rvDoubts.scheduleLayoutAnimation();
        }
        // Loads only when nothing is shown and no first page is on its way.
        if ((listCards == null || listCards.size() == 0) && !firstPagePending) {
            // Clearing loading first keeps a scroll event from firing a page request alongside
            // this page-0 load.
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View view, int position, NotificationItem item) {
        switch (view.getId()) {
            case R.id.contentView:
                if (adapter != null && listCards != null) {
                    // The bounds check guards against a position that no longer exists, for
                    // example after a refresh has cleared the list.
                    if (listCards.size() > 0 && position < listCards.size()) {
                        // Sets the row's unread field to "1" and redraws only that row before the
                        // answer screen opens with the notification id, posted id and type, under
                        // request code 100.
                        listCards.get(position).setIsUnread("1");
                        adapter.notifyItemChanged(position);
                    }
                }
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("notification_id", item.getNotificationId());
                intent.putExtra("doubt_id", item.getPostedId());
                intent.putExtra("notification_type", item.getTypeOfNotification());
                startActivityForResult(intent, 100);
                break;

        }
    }

    private void getScrollData() {
        currentPage = currentPage + 1;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int pageNo) {
        // Clears loading up front so no second request starts while this one is out. On the
        // offline path it stays false until a retry or refresh.
        loading = false;

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            noNetwork(false);

            // Page 0 replaces the list area with a shimmer placeholder; later pages keep the rows
            // and add a footer row under them.
            if (pageNo == 0) {
                firstPagePending = true;
                binding.rvDoubts.showShimmerAdapter();
            }else {
                if (adapter != null)
                    adapter.addFooter();
            }

            presenter.getNotificationList(
                    getActivity(),
                    Constants.ACCESS_TOKEN,
                    grpId,
                    AppPreferenceManager.getUserId(getActivity()),
                    pageNo);
        } else {
            noNetwork(true);
            if (adapter != null)
                adapter.removeFooter();
            // The toast is shown only when the host is a BaseActivity.
            if (getBaseActivity() != null) {
                // display error
                toast(getResources().getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the rows before the reload so page 0 replaces them rather than appending; the
        // else branch covers a list not built yet.
        if (listCards != null)
            listCards.clear();
        else
            listCards = new ArrayList<>();

        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    private BaseActivity getBaseActivity() {
        // Returns null when the host is any other activity type.
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onNotificationSuccess(NotificationRawData data) {
        // The spinner and shimmer are stopped before the isAdded check so they do not stay on
        // screen, even though the result is then dropped if the fragment is detached.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvDoubts.hideShimmerAdapter();
        loading = true;
        firstPagePending = false;
        if (getActivity() == null || !isAdded())
            return;
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.rvDoubts.setVisibility(View.VISIBLE);
            // Appends rather than replaces, relying on refresh and page-0 loads having started
            // from a cleared or empty list.
            listCards.addAll(data.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty response after earlier pages ends paging. With nothing loaded yet, the empty
            // layout is shown instead.
            if (listCards != null && listCards.size() != 0) {
                loading = false;
                adapter.removeFooter();
            } else {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            }
        }

        // fewer than one page of items means there is nothing more to load
        if (data == null || data.getList() == null || data.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }

    }

    @Override
    public void onError(String message) {
        // A failed request is no longer pending, so the next resume asks for the first page again.
        firstPagePending = false;
        super.onError(message);
    }

    @Override
    public void onServerError(Context mContext, String message) {
        // Applies the same pending reset as onError, for server-side failures.
        firstPagePending = false;
        super.onServerError(mContext, message);
    }

    private void noNetwork(boolean val) {
        // The network layout and the swipe layout are shown one at a time; true means offline.
        if (val) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

}
