/*
 * Lists daily PDF categories. onCreate connects a RecyclerView to listEducator through
 * PdfCategoryAdapter and asks the presenter for categories, and onSuccess refills the list when
 * the response status is 1. Tapping a category opens DailyPdfListActivity with that item.
 * Pull-to-refresh empties the list, shows the adapter footer and requests again, or offers a retry
 * snack bar when offline.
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
import com.talvivik.ui.adapter.PdfCategoryAdapter;
import com.talvivik.ui.model.DailyPDFModel;
import com.talvivik.ui.model.DailyPdfDetailModel;
import com.talvivik.ui.presenter.DailyPDFPresenter;
import com.talvivik.ui.view.IDailyPdfView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class DailyPDFCategory extends BaseActivity implements IDailyPdfView, PdfCategoryAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    ActivityDailyVideoBinding binding;
    PdfCategoryAdapter adapter;
    /**
     * Raised each time a downward scroll reaches the end of the list, and reset to 0 by onRefresh.
     */
    int page = 0;
    LinearLayoutManager dataLayoutManager;

    /**
     * Backs the adapter. It is cleared and refilled in place, always followed by
     * notifyDataSetChanged.
     */
    ArrayList<DailyPDFModel.Listdata> listEducator;
    DailyPDFPresenter presenter;


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_video);


        presenter = new DailyPDFPresenter();
        presenter.setView(this);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mToolbar.title.setText(" PDFs");

        listEducator = new ArrayList<>();
        adapter = new PdfCategoryAdapter(this, listEducator, this::onEducatorClick);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {


            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItemCount, pastVisiblesItems, visibleItemCount;

                // Only downward scrolls count. With 5 rows visible, the first visible at position
                // 15 and 20 items in total, 5 + 15 >= 20, so page goes up, and again on every
                // further scroll event at the bottom.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = dataLayoutManager.getChildCount();
                    totalItemCount = dataLayoutManager.getItemCount();
                    pastVisiblesItems = dataLayoutManager.findFirstVisibleItemPosition();

                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        page++;
                    }
                }
            }
        });

        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        presenter.getDailyPDFcatgory(this);
    }

    /**
     * Clears the list on every response, so a status other than 1 leaves the screen empty. With
     * status 1 the new items replace the old ones and the footer shown by onRefresh is removed.
     */
    @Override
    public void onSuccess(DailyPDFModel response) {

        if (listEducator != null && listEducator.size() > 0) {
            listEducator.clear();
        }
        if (response.getStatus() == 1) {
            listEducator.addAll(response.getList());
            adapter.removeFooter();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onEducatorClick(View view, int pos, DailyPDFModel.Listdata item) {
        Intent intent = new Intent(this, DailyPdfListActivity.class);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    public void onPdfDetailSuccess(DailyPdfDetailModel response) {
    }


    public void showSnackBarDetail(String message, String buttonTitle, View.OnClickListener clickListener) {
        Snackbar snackBar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);

        View view = snackBar.getView();
        TextView mainTextView = view.findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackBar.setAction(buttonTitle, clickListener);
            snackBar.setActionTextColor(Color.YELLOW);
        }
        snackBar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is hidden at once. The adapter footer added below stands in as the
        // loading indicator until onSuccess removes it.
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;

        if (listEducator != null) {
            listEducator.clear();
        }
        if (listEducator == null) {
            listEducator = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.addFooter();
            adapter.notifyDataSetChanged();
        }
        // Jumps back to the top so the refilled list starts at its first row.
        binding.recyclerData.getLayoutManager().scrollToPosition(0);

        if (NetworkAlertUtility.isConnectingToInternet(DailyPDFCategory.this)) {
            presenter.getDailyPDFcatgory(this);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // The retry action calls onRefresh again, which repeats the clear and the connectivity
            // check.
            showSnackBarDetail(getResources().getString(R.string.network_error), getResources().getString(R.string.re_try), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }
    }
}
