/*
 * Lists the topics of one video category and opens a topic's detail screen when it is tapped.
 * onCreate reads the package item ("prepData"), video item ("videoData"), active status and end
 * date, sets up the presenter and the recycler, then calls getData. getData is the one loader for
 * start-up, the Retry button and swipe refresh: it sends the request through VideoTopicPresenter
 * or shows the offline or error state. onSuccess refills the list shared with the adapter and
 * switches among the data, empty and network layouts. A tapped topic's item and position are
 * forwarded with the stored extras to PreparationTopicDetailActivity.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityPreparationVideoTopicBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.VideoTopicAdapter;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicData;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.presenter.VideoTopicPresenter;
import com.talvivik.ui.view.IPreprationVideoTopic;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class PreparationVideoTopicActivity extends BaseActivity implements IPreprationVideoTopic, SwipeRefreshLayout.OnRefreshListener, VideoTopicAdapter.OnItemClickListener<TopicItem> {

    private PreparationItem prepIem;
    private VideoPreparationItem videoPrepItem;
    /**
     * Stays 0 unless the intent carries "KeyActiveStatus"; it is forwarded unchanged to the topic
     * detail screen.
     */
    private int activeStaus = 0;
    private String KeyEndDate;

    VideoTopicPresenter presenter;

    ActivityPreparationVideoTopicBinding binding;

    ArrayList<TopicItem> list;
    VideoTopicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preparation_video_topic);
        binding.setActivity(this);
        configureToolBar(binding.mToolbar.toolbar);

        if (getIntent() != null) {
            if (getIntent().hasExtra("prepData")) {
                prepIem = getIntent().getParcelableExtra("prepData");
            }

            if (getIntent().hasExtra("videoData")){
                videoPrepItem = getIntent().getParcelableExtra("videoData");
                // The toolbar is titled and styled only when a video item arrives; without it the
                // toolbar keeps its layout defaults.
                binding.mToolbar.title.setText(videoPrepItem.getDlbCName());
                binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText));
                binding.mToolbar.rlOuter.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.mToolbar.overflow.setVisibility(View.GONE);

                setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }

            if(getIntent().hasExtra("KeyActiveStatus")){
                activeStaus = getIntent().getIntExtra("KeyActiveStatus", 0);
            }

            if(getIntent().hasExtra("KeyEndDate")){
                KeyEndDate = getIntent().getStringExtra("KeyEndDate");
            }
        }

        presenter = new VideoTopicPresenter();
        presenter.setView(this);

        list = new ArrayList<>();
        // The adapter holds this same list instance, so onSuccess changes what the recycler shows
        // by clearing and refilling it; this activity also receives its item clicks.
        adapter = new VideoTopicAdapter(this, list, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });

        // Retry goes through the same getData path as the first load, so it re-checks the
        // connection first.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        setSwipeColorScheme(binding.swipeRefreshLayout);
        // A pull calls onRefresh, which reloads through getData.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        getData();
    }

    @Override
    public void onSuccess(TopicData data) {
        // Cleared before the size check, so an empty response leaves no topics from an earlier
        // load.
        list.clear();
        // Stops the pull spinner whichever layout the response leads to.
        binding.swipeRefreshLayout.setRefreshing(false);

        // A null or empty topic list shows the empty layout instead of the recycler.
        if(data.getTopiclist()!=null && data.getTopiclist().size()>0){
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);

            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(data.getTopiclist());
            adapter.notifyDataSetChanged();
        }else{
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);

            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    public void getData(){
        if(NetworkAlertUtility.isConnectingToInternet(this)){
            // Both items are needed to build the request; without either, the spinner stops, a
            // "data error" toast appears, and no request is sent.
            if(prepIem!=null && videoPrepItem!=null){
                // The status is sent as text by concatenation, for example 1 becomes "1"; the
                // other ids go as they are.
                presenter.getTopicData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        prepIem.getDlbXmId(), prepIem.getDlbXmSlug(), prepIem.getDlbPkgId(), videoPrepItem.getDlbCId(),
                        prepIem.getGroupId(), prepIem.getActivstatus()+"");
            }else{
                binding.swipeRefreshLayout.setRefreshing(false);
                toast(this, "data error");
            }
        }else{
            // Offline, only the network layout stays visible and the snackbar below reports the
            // lost connection.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

            // With a null listener the snackbar shows only the message, with no action button.
            showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
        }
    }

    public void showSnackBar(String message, String action, View.OnClickListener onClickListener){
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // Finds the Snackbar's message view so its text can be forced to white.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // The action and its yellow colour are set only when a listener is given; otherwise the
        // action text is ignored.
        if(onClickListener!=null){
            snackbar.setAction(action, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onItemClick(View view, int position, TopicItem item, int color) {
        switch (view.getId()){
            // Only taps on the card view open the detail screen; position becomes TopicIndex and
            // color is the int the adapter passes with the click.
            case R.id.cardview: //if topic click
                Intent intent = new Intent(PreparationVideoTopicActivity.this, PreparationTopicDetailActivity.class);
                intent.putExtra("PrepItem", prepIem);
                intent.putExtra("VideoItem", videoPrepItem);
                intent.putExtra("TopicItem", item);
                intent.putExtra("color", color);
                intent.putExtra("KeyActiveStatus", activeStaus);
                intent.putExtra("KeyEndDate", KeyEndDate);
                intent.putExtra("TopicIndex", position);
                // Stores getDlbToNameH for the tapped topic, or getDlbToNameE when that value is
                // empty.
                AppPreferenceManager.setClickedTopic(this, TextUtils.isEmpty(item.getDlbToNameH())?item.getDlbToNameE():item.getDlbToNameH());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Marks the layout as refreshing before loading, so the enableLoadingBar override below
        // skips the base loading bar.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {
        // While the pull spinner shows, the base loading bar is skipped so only one loading
        // indicator appears; otherwise the call goes to the superclass unchanged.
        if(!binding.swipeRefreshLayout.isRefreshing()){
            super.enableLoadingBar(context, enable, message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }
}
