/*
 * Shows the list of preparation items inside HomeActivity, loading them through
 * PreparationPresenter and switching between the list, empty and offline layouts.
 * onActivityCreated creates the presenter, the shared listPrep and the adapter, so it has to run
 * before getData or onPreparationSuccess use them. onResume loads only when the fragment is
 * visible and the list is empty. The presenter replies through onPreparationSuccess, which refills
 * listPrep in place and then acts on the server's config flags. The detail button opens
 * PreparationDetailActivity with request code 400, and an OK result for that code switches the
 * home tab.
 */
package com.talvivik.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentPreparationBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.PreparationDetailActivity;
import com.talvivik.ui.adapter.PreparationAdapter;
import com.talvivik.ui.model.PreparationData;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.presenter.PreparationPresenter;
import com.talvivik.ui.view.IPreparationView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;

public class PreparationFragment extends BaseFragment implements IPreparationView, PreparationAdapter.OnItemClickListener<PreparationItem>, SwipeRefreshLayout.OnRefreshListener {
    FragmentPreparationBinding binding;
    /**
     * The adapter holds this list by reference, so after onActivityCreated it is cleared and
     * refilled rather than reassigned.
     */
    ArrayList<PreparationItem> listPrep;
    PreparationAdapter adapter;
    PreparationPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preparation, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getParentActivity returns null for any host other than HomeActivity, so this setup
        // assumes that host.
        getParentActivity().setAppTheme();


        presenter = new PreparationPresenter();
        presenter.setView(PreparationFragment.this);
        listPrep = new ArrayList<>();
        adapter = new PreparationAdapter(getActivity(), listPrep, PreparationFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        // Retry calls getData again, which checks connectivity again before it shows any layout.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    public void onClick(View v) {

        SystemUtility.hideVirtualKeyboard(getActivity());
    }

    public void setData() {

    }

    @Override
    public void onPreparationSuccess(PreparationData preparationData) {
        if (listPrep == null) {
            listPrep = new ArrayList<>();
        }
        // The shimmer started in getData is hidden first, so both the filled and the empty outcome
        // stop the placeholder.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Cleared before the check, so a null or empty response drops the earlier items from
        // listPrep.
        listPrep.clear();

        // A null response, null info or zero-size info all lead to the empty layout.
        if (preparationData != null && preparationData.getInfo() != null && preparationData.getInfo().size()  > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listPrep.addAll(preparationData.getInfo());
            // The offer text and date go to the adapter before notifyDataSetChanged, so the rebind
            // uses them.
            adapter.setLaunchOffer(preparationData.getOfferText(),preparationData.getOfferDate());
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        //Config data
        if (preparationData != null && preparationData.getConfigData() != null) {
            // A status of "1" calls onUserDeactivate and "2" calls onDeviceDeactivate; an empty or
            // any other value does nothing.
            if (!TextUtils.isEmpty(preparationData.getConfigData().getUserStatus())) {
                if (preparationData.getConfigData().getUserStatus().equals("1")) {
                    onUserDeactivate();
                } else if (preparationData.getConfigData().getUserStatus().equals("2")) {
                    onDeviceDeactivate();
                }
            }
            // onSoftUpdate runs only when the server flag and the stored soft-update preference
            // are both true.
            if (preparationData.getConfigData().getSoftUpdate()) {
                if (AppPreferenceManager.getSoftUpdate(getActivity())) {
                    onSoftUpdate();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls onResume directly when the page becomes visible while already resumed, so the
        // visible-only load in onResume also runs on page switches.
        if (isVisibleToUser && (isResumed())) {
            this.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("Preparation Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        setData();
        // Fetches only when nothing is loaded, so coming back to the page keeps the current list;
        // pull-to-refresh reloads.
        if (listPrep == null || listPrep.size() == 0) {
            getData();
        }
    }

    @Override
    public void enableLoadingBar(Context mContext, boolean isEnable, String msg) {

    }

    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return ((HomeActivity) getActivity());
        }
        return null;
    }

    /**
     * Online, it shows the data area with a shimmer and requests data with the access token,
     * stored user id and group id; the reply arrives in onPreparationSuccess. Offline, it stops
     * the refresh spinner and shows only the network layout.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),AppPreferenceManager.getUserGroupId(getActivity()));
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View v, int position, String type, PreparationItem model) {
        // Only the detail button is handled; clicks on other views are ignored.
        switch (v.getId()) {
            case R.id.btn_detail:
                Intent i_ = new Intent(getActivity(), PreparationDetailActivity.class);
                i_.putExtra("model", model);
                i_.putExtra("color", type);
                // Started through the host activity with request code 400, the same code that
                // onActivityResult checks below.
                getActivity().startActivityForResult(i_, 400);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set here and cleared by onPreparationSuccess or by getData when offline.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 400 acts; then HomeActivity switches to tab index 3.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 400) {
                getParentActivity().switchTab(3);
            }
        }
    }
}
