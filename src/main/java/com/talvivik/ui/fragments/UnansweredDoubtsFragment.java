/*
 * Shows a paged list of unanswered doubts for one group and subject, loads more as the user
 * scrolls, and opens a detail screen for a tapped doubt. getOnlineData sends each page request
 * through the presenter, onDoubtSuccess appends the answer to listCards, and the scroll listener
 * asks for the next page only while the loading flag is true. The flag is cleared whenever a
 * request starts and set again when an answer arrives, then cleared for good once a page holds
 * fewer than 15 rows. Swipe refresh and the first visible resume both restart from page 0, and
 * changes made in the detail screen come back through onActivityResult.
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
import com.talvivik.databinding.FragmentUnansweredDoubtsBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.DoubtListActivity;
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

public class UnansweredDoubtsFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {

    FragmentUnansweredDoubtsBinding binding;
    String grpId, subjectId;
    private List<DoubtItem> listCards;
    DoubtListAdapter adapter;
    DoubtListPresenter presenter;
    LinearLayoutManager layoutManager;
    /**
     * True only while another page may be requested; it is reset to false whenever a request
     * starts, online or not, and after the last page.
     */
    boolean loading = true;
    /**
     * Page index sent as the offset, where 0 is the first page.
     */
    int currentPage = 0;
    /**
     * Taken from the latest answer that carries one and passed on to the detail screen.
     */
    String baseImageUrl;

    /**
     * Puts the group and subject ids under the keys that onCreate reads back.
     */
    public static UnansweredDoubtsFragment newInstance(String groupId,String subjectId) {
        UnansweredDoubtsFragment fragment = new UnansweredDoubtsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("subject_id",subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if(getArguments().containsKey("group_id"))
                grpId = getArguments().getString("group_id");
            if(getArguments().containsKey("subject_id"))
                subjectId = getArguments().getString("subject_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unanswered_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DoubtListPresenter();
        presenter.setView(this);
        listCards = new ArrayList<>();
        // The list object is shared with the adapter, so rows appear by appending to listCards and
        // then notifying the adapter.
        adapter = new DoubtListAdapter(getActivity(), listCards,this,false,false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // The end counts as reached when the visible count plus the first visible
                    // index reaches the item count; for example, 6 rows visible from index 9 in 15
                    // items gives 15 >= 15 and requests the next page. Because getOnlineData
                    // clears loading first, further scrolling sends no second request until the
                    // answer arrives.
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount())) {
                        getScrollData();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page made visible while already resumed runs onResume again, so an off-screen tab
        // loads when the user first reaches it.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Only hides the keyboard; no view id is acted on.
     */
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }

        // Each visible resume replays the first layout animation from StringUtility over the
        // current rows.
        if (adapter != null){
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(binding.rvDoubts.getContext(),
                    animationItem.getResourceId());
            binding.rvDoubts.setLayoutAnimation(layoutAnimationController);
            Objects.requireNonNull(binding.rvDoubts.getAdapter()).notifyDataSetChanged();
            binding.rvDoubts.scheduleLayoutAnimation();
        }

        // With no rows yet, paging restarts at page 0; rows already loaded are kept.
        if (listCards == null || listCards.size()==0){
            loading = false;
            currentPage = 0;
            getOnlineData(0);
        }
    }

    @Override
    public void onItemClick(View v, int position, DoubtItem item) {
        // Tapping either the row or its question text opens the same detail screen, with request
        // code 100 and the position as a string, which onActivityResult reads back.
        switch (v.getId()) {
            case R.id.dataOuter:
                Intent intent1 = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent1.putExtra("DoubtItem", item);
                intent1.putExtra("index", "" + position);
                intent1.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent1, 100);
                break;
            case R.id.txtQues:
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", item);
                intent.putExtra("index", "" + position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData result) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvDoubts.hideShimmerAdapter();
        // Set before the detached check, so paging is allowed again even when this answer is
        // dropped.
        loading = true;
        if (getActivity() == null || !isAdded()){
            return;
        }
        if (result != null) {
            if (!TextUtils.isEmpty(result.getImageBaseUrl())){
                baseImageUrl = result.getImageBaseUrl();
                adapter.setBaseImageUrl(result.getImageBaseUrl());
            }
            if (result.getList() != null && result.getList().size() > 0) {
                binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                // Rows are appended, not replaced; onRefresh clears the list before asking for
                // page 0.
                listCards.addAll(result.getList());
                adapter.notifyDataSetChanged();
            } else if (listCards.size() == 0) {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            }
        } else {//API failed...
            // A null result with rows already shown stops paging and drops the footer; with no
            // rows it shows the empty layout.
            if (listCards == null || listCards.size() == 0) {
                binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            } else {
                loading = false;
                adapter.removeFooter();
            }
        }
        // Fewer than 15 rows in this page is treated as the last page, which stops paging and
        // removes the footer.
        if (result == null || result.getList() == null || result.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }
    }

    private void getScrollData() {
        currentPage = currentPage + 1;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int offSet) {
        // Cleared before the network check, so the scroll listener sends no second request while
        // this one runs.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            noNetwork(false);
            // Page 0 shows the shimmer placeholder, and later pages show a footer under the list
            // instead.
            if (offSet == 0) {
                binding.rvDoubts.showShimmerAdapter();
            } else {
                if (adapter != null)
                    adapter.addFooter();
            }
            presenter.getDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, subjectId, AppPreferenceManager.getUserId(getActivity()), "0", offSet);
        } else {
            // When offline, the network layout replaces the swipe layout and the footer is
            // removed; the snackbar shows only when the host is DoubtListActivity.
            noNetwork(true);
            if (adapter != null)
                adapter.removeFooter();
            if (getParentActivity() != null)
                getParentActivity().showSnackBar(getResources().getString(R.string.no_internet), null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns the row index and status as strings plus the updated item. The
        // item first replaces the row at that index; status 0 then refreshes that single row, and
        // any other status removes it. For example, index "3" with status "1" removes the fourth
        // row.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String index = data.getStringExtra("index");
                int flagVal = Integer.parseInt(data.getStringExtra("status"));
                int ind = Integer.parseInt(index);
                DoubtItem item = data.getParcelableExtra("item");
                listCards.set(ind, item);
                if (flagVal == 0) {
                    adapter.notifyItemChanged(ind, item);
                } else {
                    listCards.remove(ind);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Existing rows are dropped so that page 0 replaces them instead of being appended after
        // them.
        if (listCards != null)
            listCards.clear();
        else
            listCards = new ArrayList<>();
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(0);
    }

    private DoubtListActivity getParentActivity(){
        if (getActivity() instanceof DoubtListActivity){
            return  (DoubtListActivity)getActivity();
        }
        return null;
    }

    /**
     * true shows the network layout and hides the whole swipe layout, and false reverses both.
     */
    private void noNetwork(boolean value){
        if (value){
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        }else{
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
