/*
 * Lists doubt categories for the group of the preparation item passed in the arguments, fetched
 * through AskDoubtPresenter. onActivityCreated reads the argument, wires the adapter and starts
 * the first load. getData shows a shimmer placeholder and calls the presenter, and
 * onAskCategorySuccess replaces the list, records the active status and picks the data or empty
 * panel. Tapping a category opens DoubtChatActivity with the category, the preparation item and
 * the active status from the last response.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentDoubtBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.DoubtChatActivity;
import com.talvivik.ui.adapter.DobutAdapter;
import com.talvivik.ui.model.DoubtCategory;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.presenter.AskDoubtPresenter;
import com.talvivik.ui.view.IAskDoubtView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class DoubtFragment extends BaseFragment implements IAskDoubtView, DobutAdapter.OnItemClickListener<DoubtCategory.CategoryList>, SwipeRefreshLayout.OnRefreshListener {
    FragmentDoubtBinding binding;
    ArrayList<DoubtCategory.CategoryList> listFeed;
    private PreparationItem preparationItem;
    AskDoubtPresenter presenter;
    DobutAdapter adapter;
    /**
     * Set from each successful response, or 0 when the response has no status, and passed to the
     * chat screen.
     */
    int activeStatus = 0;

    public DoubtFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doubt, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new AskDoubtPresenter();
        presenter.setView(this);
        // The argument is read here rather than in onCreate, but still before the getData call
        // below needs preparationItem.
        if (getArguments() != null)
        {
            if (getArguments().containsKey("KeyPreparation")){
                preparationItem = getArguments().getParcelable("KeyPreparation");
            }
        }
        listFeed = new ArrayList<>();
        adapter  = new DobutAdapter(getActivity(), listFeed, this);
        binding.recyclerOnlineTest.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        ((BaseActivity)getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // listFeed was just assigned a new empty list, so this first load runs every time
        // onActivityCreated runs.
        if (listFeed == null || listFeed.size() == 0) {
            getData();
        }
    }


    @Override
    public void onAskCategorySuccess(DoubtCategory movie) {
        // A null response leaves the list and the panels unchanged.
        if (movie == null)
            return;
        listFeed.clear();
        activeStatus = movie.getActivestatus() != null ? movie.getActivestatus() : 0;
        binding.swipeRefreshLayout.setRefreshing(false);
        // Removes the shimmer placeholder that getData turned on.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        if (movie.getCategoryList() != null && movie.getCategoryList().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listFeed.addAll(movie.getCategoryList());
            adapter.notifyDataSetChanged();

        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);

        }

    }
    public void getData() {

        // When online, the data panel shows a shimmer until onAskCategorySuccess arrives; when
        // offline, the network panel and a snackbar appear instead.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getDoubtSubjectList(getActivity(),preparationItem.getGroupId(), AppPreferenceManager.getUserId(getActivity()));
        }else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
        }

    }
    /**
     * The snackbar text is drawn in white. An action button is added only when a listener is
     * given, so getData's call with nulls shows plain text.
     */
    public void showSnackBar(String message, String actionButton, View.OnClickListener clickListener)
    {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(actionButton, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }

    /**
     * Left empty so the base loading bar never appears here; the shimmer and the swipe spinner are
     * the only progress indicators.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    @Override
    public void onItemClick(View view, int position, DoubtCategory.CategoryList item) {

        // Only taps on a row's dataOuter view open the chat; the request code is 300.
        if (view.getId() == R.id.dataOuter){
            Intent intent = new Intent(getActivity(), DoubtChatActivity.class);
            intent.putExtra("model", item);
            intent.putExtra("KeyPreparation", preparationItem);
            intent.putExtra("keyActiveStatus", activeStatus);
            startActivityForResult(intent, 300);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly before reloading; getData stops it only when offline, and
        // onAskCategorySuccess stops it on a non-null response.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }
}
