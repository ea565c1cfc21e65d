/*
 * Lists the test-series items for one PreparationItem inside PreparationDetailActivity. onCreate
 * reads the item and the active status from the arguments. onActivityCreated wires the presenter,
 * the shared listTests and the adapter, and onResume loads only when the page is visible and the
 * list is empty. getData sends the item's ids to PreparationOTSPresenter, whose reply lands in
 * onPreparationOTSSuccess; that method refills listTests in place, or shows the network layout
 * when nothing came back. The swipe spinner serves as the loading indicator, so enableLoadingBar
 * skips the base loader while it spins. Tapping a row opens OtsDetailActivity.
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
import com.talvivik.databinding.FragmentPreparationOtsBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.OtsDetailActivity;
import com.talvivik.ui.activities.PreparationDetailActivity;
import com.talvivik.ui.adapter.PreparationOTSAdapter;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.presenter.PreparationOTSPresenter;
import com.talvivik.ui.view.IPreparationOTSView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class PreparationOTSFragment extends BaseFragment implements IPreparationOTSView, SwipeRefreshLayout.OnRefreshListener, PreparationOTSAdapter.OnItemClickListener<OtsItem> {
    FragmentPreparationOtsBinding binding;
    /**
     * Read from the "KeyPreparation" argument; getData and onItemClick both read its ids, so it
     * must be present before a load.
     */
    PreparationItem preparationItem;
    LinearLayoutManager layoutManager;
    ArrayList<OtsItem> listTests;
    PreparationOTSAdapter adapter;
    PreparationOTSPresenter presenter;
    /**
     * Stays 0 when "KeyActiveStatus" is absent; it goes to the adapter and to the detail activity.
     */
    int activeStatus = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("KeyPreparation")) {
            preparationItem = getArguments().getParcelable("KeyPreparation");
        }
        if (getArguments().containsKey("KeyActiveStatus")) {
            activeStatus = getArguments().getInt("KeyActiveStatus");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is taken from the app's own R by full name, because the R imported here
        // belongs to live.hms.roomkit.
        binding = DataBindingUtil.inflate(inflater, com.talvivik.R.layout.fragment_preparation_ots, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PreparationOTSPresenter();
        presenter.setView(PreparationOTSFragment.this);

        listTests = new ArrayList<>();
        // activeStatus is handed over once at construction, so the adapter keeps the value read in
        // onCreate.
        adapter = new PreparationOTSAdapter(getActivity(), listTests, PreparationOTSFragment.this, activeStatus);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards to onResume when the page becomes visible while resumed, so the first load also
        // happens on page switches.
        if (isVisibleToUser && (isResumed())) {
            this.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // Loads only when the list is empty, so returning to the page keeps the rows already
        // shown.
        if (listTests == null || listTests.size() == 0) {
            getData();
        }
    }

    public PreparationDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationDetailActivity) {
            return ((PreparationDetailActivity) getActivity());
        }
        return null;
    }

    /**
     * OTS Data Success response
     *
     * @param otsData
     */
    @Override
    public void onPreparationOTSSuccess(OtsData otsData) {
        // Stops the spinner that getData started as the loading indicator.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (listTests == null) {
            listTests = new ArrayList<>();
        }
        listTests.clear();
        // A null or empty test list shows the network layout, which is also the offline layout.
        if (otsData.getTestSerice() != null && otsData.getTestSerice().size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            listTests.addAll(otsData.getTestSerice());
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void enableLoadingBar(Context mContext, boolean isEnable, String msg) {
        // While the swipe spinner is showing, the base loading bar is suppressed, so only one
        // indicator appears; otherwise the call goes to BaseFragment.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(mContext, isEnable, msg);
        }
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Setting the spinner here also makes enableLoadingBar skip the base loader during
            // this request.
            binding.swipeRefreshLayout.setRefreshing(true);
            // Sends getDlbXmId, getDlbPkgId, getActivstatus and getGroupId from preparationItem,
            // together with the stored user id.
            presenter.getPreparationOTSData(getActivity(), Constants.ACCESS_TOKEN, preparationItem.getDlbXmId(), preparationItem.getDlbPkgId(), preparationItem.getActivstatus(), AppPreferenceManager.getUserId(getContext()),preparationItem.getGroupId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
        // The retry listener is replaced on every getData call. Offline, it shows a snackbar
        // instead of changing the layout again.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getPreparationOTSData(getActivity(), Constants.ACCESS_TOKEN, preparationItem.getDlbXmId(), preparationItem.getDlbPkgId(), preparationItem.getActivstatus(), AppPreferenceManager.getUserId(getContext()),preparationItem.getGroupId());
                } else {
                    showSnackBar(getResources().getString(com.talvivik.R.string.no_internet_conn), null, null);
                }
            }
        });
    }

    /**
     * The first parameter is the message text. The action and its yellow color are added only when
     * a listener is given; otherwise actionText is ignored.
     */
    public void showSnackBar(String development, String actionText, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, development, Snackbar.LENGTH_LONG);
        // Changing message text color
        View snackView = snackbar.getView();
        // The snackbar's own message TextView is looked up by the snackbar_text id, so its color
        // can be forced to white.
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
    public void onItemClick(View v, int position, String type, OtsItem model) {
        // Only taps on a row's dataOuter view open details; other ids are ignored.
        switch (v.getId()) {
            case com.talvivik.R.id.dataOuter:
                Intent i_ = new Intent(getActivity(), OtsDetailActivity.class);
                // Sends the parent item, the tapped row, the item's end date, the active status,
                // the color type and the literal "prep" under "fromParent".
                i_.putExtra("prepItem", preparationItem);
                i_.putExtra("model", model);
                i_.putExtra("KeyendDate", preparationItem.getEndDate());
                i_.putExtra("KeyActiveStatus", activeStatus);
                i_.putExtra("color", type);
                i_.putExtra("fromParent", "prep");
                startActivity(i_);
                break;
        }
    }
}
