/*
 * Shows the current user's doubts for one group as a paged list with swipe-to-refresh. The group
 * id arrives in the arguments. The presenter fetches pages and calls back onDoubtSuccess, which
 * adds the rows and decides whether more pages exist. The loading flag and currentPage are shared
 * state: getOnlineData clears loading before each request and onDoubtSuccess sets it again, so the
 * scroll listener asks for the next page only after the previous one has answered. Results coming
 * back from the detail screen (request code 100) remove, replace or reload rows.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.databinding.FragmentMyQuestionDoubtsBinding;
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

public class MyQuestionDoubtFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {
    FragmentMyQuestionDoubtsBinding binding;
    private List<DoubtItem> listCards;
    DoubtListAdapter adapter;
    DoubtListPresenter presenter;
    String baseImageUrl;
    /**
     * Zero-based index of the page last requested; page 0 replaces the list, and higher pages add
     * to its end.
     */
    int currentPage = 0;
    String grpId;
    /**
     * True only when a next-page request may start; false while a request is pending, after the
     * last page, or while offline.
     */
    boolean loading = true;
    LinearLayoutManager layoutManager;
    /**
     * The id given here is stored under the group_id key, read back in onCreate and sent to the
     * presenter as the group filter.
     */
    public static MyQuestionDoubtFragment newInstance(String exerciseId) {
        MyQuestionDoubtFragment fragment = new MyQuestionDoubtFragment();

        Bundle args = new Bundle();
        args.putString("group_id", exerciseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // Without the argument, grpId stays null and is passed to the presenter as null.
        if (getArguments() != null && getArguments().containsKey("group_id")) {
            grpId = getArguments().getString("group_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_question_doubts, container,false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter, list and adapter are created here, after onCreateView has built the binding
        // that they and the scroll listener use.
        presenter = new DoubtListPresenter();
        presenter.setView(MyQuestionDoubtFragment.this);
        listCards = new ArrayList<>();
        adapter = new DoubtListAdapter(getActivity(), listCards, this,true,true);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);
        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // Fetches when the last item is on screen: for example, 5 visible rows
                    // starting at position 10 out of 15 items gives 5 + 10 >= 15. This is checked
                    // only on downward scrolls and only while loading is true.
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()>= layoutManager.getItemCount())) {
                        getScrollData();
                    }
                }
            }
        });
        // Retry requests again the page that could not be fetched.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnlineData(currentPage);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when onItemClick opens the detail screen.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra("itemDeleted") && data.getBooleanExtra("itemDeleted", false)) {
                    // The index extra is the row position, sent as a string; the row is removed
                    // only if that index is still inside the list.
                    int index = Integer.parseInt(data.getStringExtra("index"));
                    if (listCards != null && listCards.size() > index) {
                        listCards.remove(index);
                        adapter.notifyDataSetChanged();
                        // Switches to the empty layout when the last row has gone, and back to the
                        // list otherwise.
                        if (listCards.size() == 0) {
                            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                            binding.rvDoubts.setVisibility(View.GONE);
                        } else {
                            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                            binding.rvDoubts.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                } else if (data.hasExtra("status")) {
                    // A status result first replaces the row with the returned item. Status 0 then
                    // drops the row and opens the exercise list for the group stored in
                    // preferences, and status 2 redraws only that row; any other status keeps the
                    // new item without a notify call.
                    String index = data.getStringExtra("index");
                    int status = Integer.parseInt(data.getStringExtra("status"));
                    int position = Integer.parseInt(index);
                    DoubtItem item = data.getParcelableExtra("item");
                    listCards.set(position, item);
                    switch (status) {
                        case 0:
                            listCards.remove(position);
                            adapter.notifyDataSetChanged();
                            Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                            intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                            break;
                        case 2:
                            adapter.notifyItemChanged(position, item);
                            break;
                    }
                } else {
                    // A result with neither extra reloads everything from page 0.
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isUIVisible) {
        super.setUserVisibleHint(isUIVisible);
        // A tab becoming visible while already resumed runs onResume again, so it animates and
        // fetches as on a normal resume.
        if (isUIVisible && isResumed()) {
            onResume();
        }
    }

    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tabs skip both the animation and the fetch.
        if (!getUserVisibleHint()) {
            return;
        }
        if (adapter != null) {
            // Replays the first entry of the animation list over the rows already shown.
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(binding.rvDoubts.getContext(),animationItem.getResourceId());
            binding.rvDoubts.setLayoutAnimation(animationController);
            binding.rvDoubts.getAdapter().notifyDataSetChanged();
            binding.rvDoubts.scheduleLayoutAnimation();
        }
        // Only an empty list starts a fetch from page 0, so a tab that already has rows keeps
        // them.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View view, int position, DoubtItem doubtData) {
        switch (view.getId()) {
            case R.id.txtQues:
            case R.id.dataOuter:
                // Taps on the question text or row body open the detail screen for a result; the
                // position is sent as a string and comes back in onActivityResult as the index
                // extra.
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", doubtData);
                intent.putExtra("index", position + "");
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
            case R.id.statusOuter:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyleresult);
                CharSequence message;
                // Status 0 gives a review notice; any other status shows the reject reason in red,
                // built as HTML.
                if (doubtData.getDlbDtsStatus().equalsIgnoreCase("0")) {
                    message = getResources().getString(R.string.notify_review_message);
                } else {
                    message = Html.fromHtml(getResources().getString(R.string.reject_reason_string) + " <font color='#e00f0f'>" + doubtData.getDlb_tds_rejectText() + "</font>");
                }
                builder.setMessage(message)
                        .setCancelable(true);
                Dialog dialog = builder.create();
                // Status 1 creates the dialog but never shows it.
                if (!doubtData.getDlbDtsStatus().equalsIgnoreCase("1")) {
                    dialog.show();
                }

                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData doubtRawData) {
        // A page 0 response replaces the current rows, and later pages add to them. The clear runs
        // even when the fragment is detached.
        if (currentPage == 0) {
            if (listCards != null && listCards.size() > 0) {
                listCards.clear();
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvDoubts.hideShimmerAdapter();
        // Set true before the detached check, so paging can start again even when the response is
        // dropped.
        loading = true;
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (doubtRawData != null) {
            if (!TextUtils.isEmpty(doubtRawData.getImageBaseUrl())) {
                // The base URL is kept for the detail screen and also passed to the adapter for
                // row images.
                baseImageUrl = "" + doubtRawData.getImageBaseUrl();
                adapter.setBaseImageUrl(doubtRawData.getImageBaseUrl());
            }
            if (doubtRawData.getList() != null && doubtRawData.getList().size() > 0) {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                listCards.addAll(doubtRawData.getList());
                adapter.notifyDataSetChanged();
            } else if (listCards.size() == 0) {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            }
        } else {
            // A null response with rows already shown stops paging and removes the footer.
            if (listCards == null || listCards.size() == 0) {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            } else {
                loading = false;
                adapter.removeFooter();
            }
        }
        // Fewer items than a full page means there is nothing more to load
        if (doubtRawData == null || doubtRawData.getList() == null || doubtRawData.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }
    }

    private void getScrollData() {
        // Increments before the request, so after a failure currentPage still names the failed
        // page and the retry button asks for it again.
        currentPage++;
        getOnlineData(currentPage);

    }

    private void getOnlineData(int currentPage) {
        // Cleared so that scroll events cannot start a second request while this one is pending.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            noNetwork(false);
            // Page 0 shows the shimmer placeholder in place of rows, and later pages add a footer
            // row at the end of the list.
            if (currentPage == 0) {
                binding.rvDoubts.showShimmerAdapter();
            } else {
                if (adapter != null) {
                    adapter.addFooter();
                }
            }
            presenter.getMyDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, AppPreferenceManager.getUserId(getActivity()), "0",currentPage);
        } else {
            // When offline, the network layout replaces the list and the footer is dropped.
            // Loading stays false, so scrolling requests nothing until retry or refresh.
            noNetwork(true);
            if (adapter != null) {
                adapter.removeFooter();
            }
            if (getBaseActivity() != null) {
                toast(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Empties the list first, so page 0 fills an empty list and onActivityCreated need not
        // have run for the list to exist.
        if (listCards != null) {
            listCards.clear();
        } else {
            listCards = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    private BaseActivity getBaseActivity() {
        // Returns null when the fragment is detached or the host is not a BaseActivity.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /**
     * true swaps the refresh layout for the offline layout; false restores the list.
     */
    private void noNetwork(boolean status) {
        if (status) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
