/*
 * Shows a pull-to-refresh list of tests for one test id, with separate layouts for network errors
 * and empty results. onCreate reads the optional arguments, and onActivityCreated builds the
 * presenter, the list and the adapter. A load starts from onResume only when the page is visible
 * and the list is empty, or from the retry button or a pull to refresh. getData checks
 * connectivity before asking the presenter. Results arrive through onSuccessView or onfailureView,
 * which rebuild the list in place and switch layouts. Tapping a row opens either the result screen
 * or the test screen, depending on the item's attempted flag.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentTestBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.adapter.TestAdapter;
import com.talvivik.ui.model.TestData;
import com.talvivik.ui.model.TestItem;
import com.talvivik.ui.model.VideoTest;
import com.talvivik.ui.presenter.TestDataPresenter;
import com.talvivik.ui.view.ITestView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class VideoTestFragment extends BaseFragment implements ITestView, SwipeRefreshLayout.OnRefreshListener, TestAdapter.OnItemClickListener<TestItem> {

    TestDataPresenter presenter;
    /**
     * Parsed to an int in onActivityCreated, so if it is present and non-empty it must be numeric,
     * or Integer.parseInt throws NumberFormatException.
     */
    String activeStatus;
    /**
     * Stays null when the "testId" argument is absent, and is passed to the presenter as it is.
     */
    String testId;
    FragmentTestBinding binding;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<TestItem> list;
    TestAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and each key is checked on its own; a missing key leaves its
        // field null.
        if (getArguments() != null) {
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getString("KeyActiveStatus");
            }
            if (getArguments().containsKey("testId"))
                testId = getArguments().getString("testId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test, container, false);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getData needs the presenter and binding set here; onResume, which calls it, runs after
        // this in the lifecycle.
        presenter = new TestDataPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        // Defaults to 0 when the argument is missing or empty; for example "2" gives status 2.
        int status = 0;
        if (!TextUtils.isEmpty(activeStatus))
            status = Integer.parseInt(activeStatus);
        adapter = new TestAdapter(getActivity(), list, this, status, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // The retry button reruns the same connectivity check and fetch.
        binding.network.btnRetry.setOnClickListener(view -> {
            getData();
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    public void getData() {
        // When offline, the swipe spinner is stopped and only the network layout is left visible.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
            presenter.getVideoTestData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), testId);
        else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tracked on every resume, including pages that are not visible,
        // because this runs before the visibility check.
        Class24App.getInstance().trackScreenView("MyPackage Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // Data is fetched only on the first visible resume or after an empty result; once rows
        // exist, only a pull to refresh fetches again.
        if (list == null || list.size() == 0) {
            getData();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set first, so enableLoadingBar sees a refresh in progress and skips the
        // dialog.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // During a pull to refresh, the base progress dialog is suppressed; the enable=true call
        // is ignored, and enable=false just stops the swipe spinner.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, msg);
        else if (!enable)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int position, TestItem testItem) {
        // Only taps on the row container are handled; taps on any other view id are ignored.
        if (v.getId() == R.id.dataOuter) {
            // dlbTestType holds the attempted value copied in onSuccessView; 1 opens results, and
            // any other value starts the test.
            if (testItem.getDlbTestType() == 1) {
                Intent intent = new Intent(getActivity(), TestResultActivity.class);
                intent.putExtra("fromScreen", "PreparationTest");
                intent.putExtra("fromRequiedScreen", "TopicTest");
                intent.putExtra("testId", testItem.getDlbTeId());
                intent.putExtra("title", testItem.getDlbTeName());
                intent.putExtra("category_id", testItem.getDlbCId());
                intent.putExtra("testType", testItem.getDlbTeType());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", testItem.getDlbTeId());
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", testItem.getDlbTeName());
                intent.putExtra("SubCatID", testItem.getDlbCId());
                intent.putExtra("QuestionData", "");
                intent.putExtra("position", position);
                // The host activity is finished after the test screen starts, so it is not left
                // beneath the test.
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onSuccess(TestData data) {

    }

    @Override
    public void onfailure(TestData data) {

    }

    @Override
    public void onSuccessView(VideoTest model) {
        // The list is cleared before anything else, so a refresh replaces the rows instead of
        // appending to them.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (model.getTest() != null && model.getTest().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            // Each server test becomes a TestItem: its attempted value goes into the test-type
            // field, and its marks are stored as a string.
            for (int i = 0; i < model.getTest().size(); i++) {
                TestItem item = new TestItem();
                item.setDlbTeId(model.getTest().get(i).getId());
                item.setDlbTeName(model.getTest().get(i).getName());
                item.setDlbTestType(model.getTest().get(i).getAttempted());
                item.setDlbTeMarks(String.valueOf(model.getTest().get(i).getMarks()));
                list.add(item);
            }
            // One full refresh after the loop, rather than one per inserted row.
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailureView(VideoTest model) {
        // The spinner always stops, but the layouts switch to the empty state only when the model
        // or its test list is null; otherwise the current layouts stay.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (model == null || model.getTest() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }
}
