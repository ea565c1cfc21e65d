/*
 * Shows the list of concepts for one topic. It reads three parcelable items and an active status
 * from the arguments in onCreate, then builds the presenter and the adapter in onActivityCreated.
 * It asks ConceptPresenter for data from getData when the fragment is resumed and visible with an
 * empty list, and also on swipe or retry. Replies come back through onSuccess, onfailur and
 * onError, which stop the spinner and switch between three panels: data, network and empty.
 * Tapping a concept's try button opens ConceptVideoActivity only when the active status is 1.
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
import com.talvivik.databinding.FragmentConceptBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.ConceptVideoActivity;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;
import com.talvivik.ui.adapter.ConceptAdapter;
import com.talvivik.ui.model.ConceptData;
import com.talvivik.ui.model.ConceptItem;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.presenter.ConceptPresenter;
import com.talvivik.ui.view.IConceptView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class ConceptFragment extends BaseFragment implements IConceptView, SwipeRefreshLayout.OnRefreshListener, ConceptAdapter.OnItemClickListener<ConceptItem> {
    FragmentConceptBinding binding;

    ConceptPresenter presenter;
    ConceptAdapter adapter;
    /**
     * The adapter holds this same list instance, so onSuccess changes it in place and then
     * notifies the adapter.
     */
    ArrayList<ConceptItem> list;
    PreparationItem prepItem;
    VideoPreparationItem videoPrepItem;
    TopicItem topicItem;
    /**
     * Stays 0 unless the arguments carry KeyActiveStatus; onItemClick only acts when it is 1.
     */
    int activeStatus = 0;


    public ConceptFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is optional; an absent key leaves its item null and activeStatus at 0.
        if (getArguments() != null)
        {
            if (getArguments().containsKey("PrepItem")){
                prepItem = getArguments().getParcelable("PrepItem");
            }
            if (getArguments().containsKey("VideoItem")){
                videoPrepItem = getArguments().getParcelable("VideoItem");
            }
            if (getArguments().containsKey("TopicItem")){
                topicItem = getArguments().getParcelable("TopicItem");
            }
            if (getArguments().containsKey("KeyActiveStatus")){
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept, container, false);
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, so getData can only be used once onActivityCreated has
        // run.
        presenter = new ConceptPresenter();
        presenter.setView(this);

        list = new ArrayList<>();


        binding.recyclerOnlineTest.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        // A null end date is handed to the adapter as an empty string instead.
        adapter  = new ConceptAdapter(getActivity(), list, this, activeStatus, prepItem.getEndDate() == null ? "" : prepItem.getEndDate());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes straight to getData, which re-checks connectivity before calling the
                // presenter.
                getData();
            }
        });
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * When online, the request carries ids from all three argument items and the result arrives
     * later via the view callbacks; when offline, the spinner stops and only the network panel
     * stays visible.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getConceptData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(), prepItem.getDlbXmSlug(), prepItem.getDlbPkgId(), videoPrepItem.getDlbCId(), topicItem.getDlbToId());
        }else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    /**
     * In a pager, a tab that becomes visible while already resumed gets no new onResume, so it is
     * replayed here to run the load-on-visible logic.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
        // Screen tracking runs for every resume, but loading is skipped while the fragment is
        // hidden.
        if (!getUserVisibleHint()) {
            return;
        }
        // Loads only when nothing is shown yet, so returning to the tab keeps the current list;
        // swipe refresh forces a reload.
        if (list == null || list.size() == 0) {
            getData();
        }
    }
    /**
     * Returns null when the host is any other activity.
     */
    public PreparationTopicDetailActivity getParentActivity(){
        if (getActivity() instanceof PreparationTopicDetailActivity)
            return (PreparationTopicDetailActivity) getActivity();
        else
            return null;
    }
    @Override
    public void onSuccess(ConceptData movie) {

        // Clearing first means the list only ever holds the latest response's concepts.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        // A non-empty list shows the data panel; a null or empty list shows the empty panel.
        if (movie.getConceptlist() != null && movie.getConceptlist().size()>0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(movie.getConceptlist());
            adapter.notifyDataSetChanged();

        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onfailur(ConceptData mcqData) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The panels change only when a response arrived with a null concept list; otherwise just
        // the spinner is stopped.
        if (mcqData != null) {
            if (mcqData.getConceptlist() == null) {
                binding.dataOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String message) {
        // A request that fails outright reaches only onError, so the spinner is stopped here too.
        binding.swipeRefreshLayout.setRefreshing(false);
        super.onError(message);
    }
    @Override
    public void onRefresh() {
        // The spinner is switched on explicitly so that enableLoadingBar sees it as refreshing and
        // skips the base loading bar.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // While the swipe spinner is showing, the base class loading bar is suppressed so only one
        // indicator appears.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, msg);
    }

    @Override
    public void onItemClick(View view, int position, ConceptItem item) {
        if (view.getId()  == R.id.imgTry){

            // Only an active status of 1 opens the video screen; any other value ignores the tap.
            if (activeStatus == 1) {
                Intent intent = new Intent(getActivity(), ConceptVideoActivity.class);
                intent.putExtra("xm_slug", prepItem.getDlbXmSlug()); // examination slug
                intent.putExtra("xm_id", prepItem.getDlbXmId()); // examination id
                intent.putExtra("xm_pkgID", prepItem.getDlbPkgId()); // package id

                intent.putExtra("CId", videoPrepItem.getDlbCId()); // category id
                intent.putExtra("ToID", topicItem.getDlbToId()); // topic id
                intent.putExtra("ConceptID", item.getDlbCcId()); // concept id
                // Uses the H title when it is non-empty and falls back to the E title otherwise.
                intent.putExtra("ConceptName", TextUtils.isEmpty(item.getDlbCcTitleH()) ? item.getDlbCcTitleE() : item.getDlbCcTitleH()); // concept name
                startActivity(intent);
            }
        }
    }
}
