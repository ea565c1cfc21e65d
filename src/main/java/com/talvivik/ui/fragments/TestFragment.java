/*
 * Shows the tests for one preparation package, video category and topic, which arrive as
 * parcelable arguments, and opens a test when a row is tapped. Arguments are read in onCreate, and
 * the presenter, adapter and swipe refresh are wired in onActivityCreated. onResume starts the
 * first load through getData once the page is visible and its list is empty. The presenter request
 * uses ids from all three argument items, and the ITestView callbacks onSuccess and onfailure
 * switch between the data container, the empty layout and the network layout. The list object is
 * shared with the adapter, so results are copied into it rather than replacing it.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentTestBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.adapter.TestAdapter;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TestData;
import com.talvivik.ui.model.TestItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.model.VideoTest;
import com.talvivik.ui.presenter.TestDataPresenter;
import com.talvivik.ui.view.ITestView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class TestFragment extends BaseFragment implements ITestView, SwipeRefreshLayout.OnRefreshListener, TestAdapter.OnItemClickListener<TestItem> {

    FragmentTestBinding binding;
    TestDataPresenter presenter;
    PreparationItem prepItem;
    VideoPreparationItem videoPrepItem;
    TopicItem topicItem;
    /**
     * Defaults to 0 when the argument is missing; a value of 1 makes every row open in
     * onItemClick, and the value is also handed to the adapter.
     */
    int activeStatus = 0;
    /**
     * Created once in onActivityCreated and handed to the adapter; onSuccess clears and refills
     * this same instance so the adapter sees the new rows.
     */
    ArrayList<TestItem> list;
    TestAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is optional; a missing key leaves its field null, or activeStatus at 0.
        if(getArguments()!=null) {
            if (getArguments().containsKey("PrepItem"))
                prepItem = getArguments().getParcelable("PrepItem");
            if (getArguments().containsKey("VideoItem"))
                videoPrepItem = getArguments().getParcelable("VideoItem");
            if (getArguments().containsKey("TopicItem"))
                topicItem = getArguments().getParcelable("TopicItem");
            if (getArguments().containsKey("KeyActiveStatus"))
                activeStatus = getArguments().getInt("KeyActiveStatus");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test, container, false);
        binding.setFragment(this);
        return binding.getRoot();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TestDataPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        // A null end date on the package item reaches the adapter as an empty string.
        adapter = new TestAdapter(getActivity(), list,this,activeStatus,prepItem.getEndDate() == null ? "" : prepItem.getEndDate());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry from the no-network layout sends the same request as a swipe refresh.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // The swipe colours come from the host activity; getParentActivity returns null when the
        // host is not PreparationTopicDetailActivity.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void getData() {
        // When offline no request is made: the spinner stops and the network layout is the only
        // one left visible.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getTestData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),prepItem.getDlbXmId(),
                    prepItem.getDlbXmSlug(),prepItem.getDlbPkgId(), videoPrepItem.getDlbCId(), topicItem.getDlbToId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    /**
     * A page made visible while already resumed gets onResume run again, so a tab that was off
     * screen loads its data the first time the user reaches it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tracked before the visibility check, so it is recorded even for pages
        // that are resumed but not visible.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // Data is fetched only while nothing is loaded; a page that already has rows keeps them,
        // and only a swipe refresh reloads it.
        if (list == null || list.size()==0){
            getData();
        }
    }

    public PreparationTopicDetailActivity getParentActivity(){
        if (getActivity() instanceof PreparationTopicDetailActivity){
            return (PreparationTopicDetailActivity)getActivity();
        }
        return null;
    }


    @Override
    public void onRefresh() {
        // Set before getData so that, while the request runs, enableLoadingBar takes its spinner
        // branch instead of showing the base loading bar.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * While the swipe spinner is showing, the base loading bar is skipped so two progress
     * indicators never appear together. The hide that ends every answer, failures included, stops
     * the spinner instead.
     */
    @Override
    public void enableLoadingBar(Context mCtx, boolean isLoader, String message) {
        if (!binding.swipeRefreshLayout.isRefreshing()){
            super.enableLoadingBar(mCtx, isLoader, message);
        } else if (!isLoader) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onItemClick(View v, int position, TestItem item) {
        // Only taps on the row container are handled, and only if activeStatus is 1 or the item's
        // type string is "1"; for example, activeStatus 0 with type "2" does nothing.
        switch (v.getId()) {
            case R.id.dataOuter:
                if(activeStatus==1||(!TextUtils.isEmpty(item.getDlbTeType()) && (item.getDlbTeType().equals("1")))){
                    // Test type 1 opens the result screen, and any other test type starts the test
                    // itself in DailyTestActivity.
                    if(item.getDlbTestType()==1){
                        Intent intent = new Intent(getActivity(), TestResultActivity.class);
                        intent.putExtra("fromScreen","PreparationTest");
                        intent.putExtra("fromRequiedScreen","TopicTest");
                        intent.putExtra("testId",item.getDlbTeId());
                        intent.putExtra("title",item.getDlbTeName());
                        intent.putExtra("category_id",item.getDlbCId());
                        intent.putExtra("testType",item.getDlbTeType());
                        startActivity(intent);
                    }else{
                        // The test screen gets the item's duration, question count and marks, plus
                        // the category, package, topic and exam ids from the arguments, and the
                        // host activity is finished once the test screen starts.
                        Intent intent = new Intent(getActivity(), DailyTestActivity.class);
                        intent.putExtra("TestId",item.getDlbTeId());
                        intent.putExtra("TestName",item.getDlbTeName());
                        intent.putExtra("testType",item.getDlbTestType());
                        intent.putExtra("teType",item.getDlbTeType());
                        intent.putExtra("total_time",item.getDlbTeDuration());
                        intent.putExtra("total_ques",item.getDlbTeNumberofquestion());
                        intent.putExtra("total_qmarks",item.getDlbTeMarks());
                        intent.putExtra("SubCatID", videoPrepItem.getDlbCId());
                        intent.putExtra("fromScreen", "PreparationTest");
                        intent.putExtra("fromRequiedScreen", "TopicTest");
                        intent.putExtra("pkgId", prepItem.getDlbPkgId());
                        intent.putExtra("CId", videoPrepItem.getDlbCId());
                        intent.putExtra("TopicId",topicItem.getDlbToId());
                        intent.putExtra("XmId",prepItem.getDlbXmId());
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }
                }
                break;
        }
    }


    @Override
    public void onSuccess(TestData result) {
        // Cleared first so that results replace the old rows instead of adding to them.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null or empty test list counts as no data and shows the empty layout.
        if (result.getTestlist() != null && result.getTestlist().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(result.getTestlist());
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessView(VideoTest result) {

    }


    @Override
    public void onfailure(TestData result) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only a non-null result with no test list switches to the empty layout; a null result
        // just stops the spinner and leaves the current views as they were.
        if (result!=null && result.getTestlist() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailureView(VideoTest result) {

    }
}
