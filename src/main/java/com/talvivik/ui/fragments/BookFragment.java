/*
 * Shows a list of book items inside the home screen. It inflates a data-bound layout, fills a
 * RecyclerView through OtsListAdapter and opens VideoPlusDetailActivity for a tapped card. Loading
 * is triggered from onResume, but only while the page is visible and the list is empty, and also
 * from pull-to-refresh and the retry button; getData switches between a shimmer placeholder and a
 * no-network panel. Results arrive in onPlusVideoSuccess, as the IPlusOtsView registered with
 * PlusOtsPresenter, which refills the same list the adapter holds or else shows the empty panel.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentPlusVideoBinding;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.VideoPlusDetailActivity;
import com.talvivik.ui.adapter.OtsListAdapter;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.PlusOtsPresenter;
import com.talvivik.ui.view.IPlusOtsView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment implements IPlusOtsView, OtsListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    FragmentPlusVideoBinding binding;
    PlusOtsPresenter presenter;
    /**
     * Backing list handed to the adapter in onActivityCreated; onPlusVideoSuccess clears and
     * refills this same instance, so the adapter keeps seeing it.
     */
    ArrayList<OtsItem> listSpeedTest;

    public BookFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_video, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PlusOtsPresenter();
        presenter.setView(this);

        listSpeedTest = new ArrayList<>();
        OtsListAdapter mSpeedTestAdapter;
        // Adapter mode 3 when the arguments carry status equal to book (ignoring case), otherwise
        // mode 1; the key is checked first because getString returns null for a missing key.
        if (getArguments() != null && getArguments().containsKey("status") && getArguments().getString("status").equalsIgnoreCase("book")) {
            mSpeedTestAdapter = new OtsListAdapter(getActivity(), this, listSpeedTest, 3);
        } else {
            mSpeedTestAdapter = new OtsListAdapter(getActivity(), this, listSpeedTest, 1);
        }
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager1);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(mSpeedTestAdapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        binding.testToolbar.title.setText(R.string.book_materials);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Online, it hides the network and empty panels and shows the shimmer. Offline, it stops the
     * refresh spinner, shows the network panel and asks HomeActivity for a snackbar, which needs
     * the host to be a HomeActivity because getParentActivity otherwise returns null.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet), null, null);
        }
    }


    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When this page becomes visible while already resumed, onResume is called directly so its
        // load check runs; the lifecycle would not resume it again.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("Book Screen");
        // The screen view is tracked on every resume, but loading is skipped for pages not
        // currently visible to the user.
        if (!getUserVisibleHint()) {
            return;
        }
        // Only an empty list triggers loading, so coming back to a filled page keeps the items
        // already shown.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
    }

    /**
     * Overridden as a no-op, so show and hide requests for the base progress dialog do nothing
     * here; the shimmer and the refresh spinner stand in for it.
     */
    @Override
    public void enableLoadingBar(Context mContext, boolean show, String msg) {
    }

    @Override
    public void onPlusOtsSuccess(List<OtsItem> list, String allShow, String user_type) {

    }

    @Override
    public void onPlusVideoSuccess(OtsData otsResponseData, String allShow, String user_type) {
        // Both loading indicators stop before the list is touched, whether data arrived or not.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);

        if (listSpeedTest != null) listSpeedTest.clear();
        else listSpeedTest = new ArrayList<>();

        if (otsResponseData != null && otsResponseData.getTestSerice() != null && otsResponseData.getTestSerice().size() > 0) {
            listSpeedTest.addAll(otsResponseData.getTestSerice());
            // With exactly one item the category row is hidden; a null or empty result shows the
            // empty panel instead.
            if (otsResponseData.getTestSerice().size() <= 1) {
                binding.recyclerCategory.setVisibility(View.GONE);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, OtsItem mList) {
        int id = view.getId();
        // Only taps on the cvItem card open details, passing the item as object and book as
        // screen.
        if (id == R.id.cvItem) {
            startActivity(new Intent(getActivity(), VideoPlusDetailActivity.class).putExtra("object", mList).putExtra("screen", "book"));
        }
    }

    /**
     * Returns null when hosted by any other activity, so callers must handle that case.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until onPlusVideoSuccess or the offline branch of getData turns it
        // off.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

}
