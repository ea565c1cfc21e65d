/*
 * Shows the test categories stored as JSON in preferences in a two-column grid, or an empty layout
 * when there are none. setTestsList builds the grid and adapter, then getTestList parses the
 * stored list and hands it to that adapter, so the adapter must be created first. This runs when
 * the view is created, and again whenever the page becomes visible while resumed.
 */
package com.talvivik.ui.dashboard_new.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.FragmentTestListingBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.AdapterTestsListing;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.model.OtsItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TestListingFragment extends BaseFragment {

    List<OtsItem> testCatList;
    AdapterTestsListing adapterTestsListing;
    private FragmentTestListingBinding binding;
    public TestListingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_listing, container, false);
        this.binding.setFragment(this);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTestsList();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed check keeps this from touching binding before the view exists, since the
        // visibility hint can arrive before onCreateView.
        if (isVisibleToUser && isResumed()) {

            setTestsList();
        }
    }

    /**
     * Replaces the layout manager and adapter on each call, so every reload starts from a new
     * adapter.
     */
    private void setTestsList() {
        binding.rvTestsList.setHasFixedSize(true);
        binding.rvTestsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapterTestsListing = new AdapterTestsListing(getContext());
        binding.rvTestsList.setAdapter(adapterTestsListing);
        getTestList();
        // Counted after getTestList, which replaces testCatList with the parsed list or an empty
        // one.
        if (testCatList.size() == 0) {
            noData(true);
        } else {
            noData(false);
        }
    }

    private void getTestList() {
        String rawTestCatData = AppPreferenceManager.getRawTestCatData(getContext());
        // A missing or empty string gives an empty list, so the empty layout shows instead of an
        // old list.
        if (null != rawTestCatData && !rawTestCatData.equals("")) {
            Type type = new TypeToken<List<OtsItem>>() {
            }.getType();
            testCatList = new Gson().fromJson(rawTestCatData, type);
            if (null != adapterTestsListing)
            adapterTestsListing.notifyItem(testCatList);
        }else {
            testCatList=new ArrayList<>();
            if (null != adapterTestsListing)
                adapterTestsListing.notifyItem(testCatList);
        }
    }

    private void noData(boolean b) {
        if (b) {
            binding.rvTestsList.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }else {
            binding.rvTestsList.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }
}
