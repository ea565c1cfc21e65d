/*
 * Lists the PDFs of one category passed in the "item" extra, loads them through DailyPDFPresenter,
 * and opens DailyPdfDetailActivity for a tapped row. onCreate connects the adapter to listEducator
 * and asks the presenter for the category's details by id. The result comes back through
 * onPdfDetailSuccess, which refills the list and keeps the response's base URL. That base URL
 * travels with each tapped item, because the detail screen needs it to build the PDF's full
 * address. Pull-to-refresh clears the list, shows the adapter footer, and asks again when the
 * device is online.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.ActivityDailyVideoBinding;
import com.talvivik.ui.adapter.DailyPdfListAdapter;
import com.talvivik.ui.model.DailyPDFModel;
import com.talvivik.ui.model.DailyPdfDetailModel;
import com.talvivik.ui.presenter.DailyPDFPresenter;
import com.talvivik.ui.view.IDailyPdfView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class DailyPdfListActivity extends BaseActivity implements IDailyPdfView, DailyPdfListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    ActivityDailyVideoBinding binding;
    LinearLayoutManager dataLayoutManager;
    DailyPDFPresenter presenter;
    /**
     * Category from the "item" extra; its name sets the title and its id is sent with every
     * request.
     */
    DailyPDFModel.Listdata listdata;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same object.
     */
    ArrayList<DailyPdfDetailModel.ListItem> listEducator;
    DailyPdfListAdapter adapter;
    int page = 0;
    /**
     * Base URL from the latest successful response; null until one arrives, and forwarded to the
     * detail screen.
     */
    String baseUrl;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the video screen's layout and binding class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_video);
        if (getIntent().hasExtra("item")) {
            listdata = (DailyPDFModel.Listdata) getIntent().getSerializableExtra("item");
        }

        presenter = new DailyPDFPresenter();
        presenter.setView(this);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A category named "Physics" gives the title "Physics PDFs".
        binding.mToolbar.title.setText(listdata.getDlbCName() + " PDFs");

        listEducator = new ArrayList<>();
        adapter = new DailyPdfListAdapter(DailyPdfListActivity.this, listEducator, this::onEducatorClick);
        dataLayoutManager = new LinearLayoutManager(DailyPdfListActivity.this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        // Only on downward scrolls: when visible rows plus the first visible position reach the
        // total, the last row is on screen and page goes up by one. For example, 5 visible from
        // position 15 of 20 gives 20 >= 20.
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int visibleItemCount = dataLayoutManager.getChildCount();
                    int totalItemCount = dataLayoutManager.getItemCount();
                    int pastVisibleItems = dataLayoutManager.findFirstVisibleItemPosition();
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        page++;
                    }
                }
            }
        });
        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        presenter.getDailyPDFDetails(this, listdata.getDlbCId());
    }


    @Override
    public void onSuccess(DailyPDFModel video) {
    }

    @Override
    public void onPdfDetailSuccess(DailyPdfDetailModel videoDetail) {
        // The list is emptied on every response, so each load replaces the rows instead of adding
        // to them.
        if(listEducator!=null && listEducator.size()>0)
            listEducator.clear();
        if (videoDetail.getStatus() == 1) {
            baseUrl=videoDetail.getBaseUrl();
            listEducator.addAll(videoDetail.getList());
            // Removes the footer that onRefresh adds before reloading.
            adapter.removeFooter();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEducatorClick(View v, int position, DailyPdfDetailModel.ListItem educatorModel) {
        // The detail screen reads these two extras, "item" and "baseUrl".
        Intent intent = new Intent(this, DailyPdfDetailActivity.class);
        intent.putExtra("item", educatorModel);
        intent.putExtra("baseUrl", baseUrl);
        startActivity(intent);
    }

    public void showSnackBarDetail(String message, String title, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(title, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; the adapter footer stays shown until onPdfDetailSuccess
        // removes it.
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;
        if (listEducator != null)
            listEducator.clear();
        if (listEducator == null)
            listEducator = new ArrayList<>();
        if (null != adapter) {
            adapter.addFooter();
            adapter.notifyDataSetChanged();
        }
        // Returns to the top so the refreshed list starts at its first row.
        binding.recyclerData.getLayoutManager().scrollToPosition(0);
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getDailyPDFDetails(this, listdata.getDlbCId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // The retry action calls onRefresh again, which repeats the whole reset and reload.
            showSnackBarDetail(getResources().getString(R.string.no_internet_connection),
                    getResources().getString(R.string.retry), v -> onRefresh());
        }
    }
}
