/*
 * Shows the user's bookmarked doubts, loaded from the server in one request, and lets the user
 * open one to read its answer. onCreate builds the list and calls getBookmarkedDoubt; the
 * presenter answers in onDoubtSuccess, which fills the list or shows the empty message. Opening a
 * doubt starts DoubtDetailAnswer for a result, and onActivityResult drops the row when the
 * bookmark was removed there.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityDoubtBookmarkBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.DoubtListAdapter;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.DoubtRawData;
import com.talvivik.ui.presenter.DoubtListPresenter;
import com.talvivik.ui.view.IDoubtListView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

public class MyDoubtBookmarkActivity extends BaseActivity implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem> {

    /**
     * Image base URL from the last response that had one, given to the adapter and passed on to
     * the detail screen.
     */
    String baseImageUrl;
    ActivityDoubtBookmarkBinding binding;
    int currentPage = 0;
    boolean loading = true;
    LinearLayoutManager layoutManager;
    DoubtListPresenter presenter;
    DoubtListAdapter adapter;
    /**
     * The same list instance the adapter holds, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<DoubtItem> listCards;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_bookmark);
        binding.setActivity(this);
        initToolbar();
        presenter = new DoubtListPresenter();
        presenter.setView(this);
        listCards = new ArrayList<>();
        // The cast holds because listCards was just created as an ArrayList.
        adapter = new DoubtListAdapter(this, (ArrayList<DoubtItem>) listCards, this, false, true);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(layoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(adapter);
        getBookmarkedDoubt();
    }

    private void initToolbar() {
        binding.toolbar.overflow.setVisibility(View.GONE);
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(getResources().getString(R.string.doubt_bookmark));
        binding.toolbar.back.setVisibility(View.VISIBLE);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDoubtBookmarkActivity.this.onBackPressed();
            }
        });
        binding.toolbar.sync.setVisibility(View.GONE);
    }

    //screen view tracking
    @Override
    protected void onResume() {
        super.onResume();
        try {
            Class24App.getInstance().trackScreenView("My Doubt Bookmark Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for all bookmarked doubts of the user's group and id while a loading footer shows;
     * without a connection the footer is removed and a snackbar explains why, leaving the list
     * empty.
     */
    private void getBookmarkedDoubt() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            loading = false;
            currentPage = 0;
            if (adapter != null)
                adapter.addFooter();
            presenter.getBookmarkDoubtList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserGroupId(this), AppPreferenceManager.getUserId(this));
        } else {
            if (adapter != null)
                adapter.removeFooter();

            showSnackBar(getResources().getString(R.string.err_msg_connection), null, null);
        }
    }

    /**
     * Long snackbar with white text; the yellow action is added only when onUndo is not null.
     */
    public void showSnackBar(String message, String undoText, View.OnClickListener onUndo) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);

        // Changing message text color
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onUndo != null) {
            // Changing action button text color
            snackbar.setAction(undoText, onUndo)
                    .setActionTextColor(Color.YELLOW);
        }

        // Showing snackbar on screen
        snackbar.show();
    }

    @Override
    public void onItemClick(View v, int position, DoubtItem item) {
        // Only taps on the row card open the detail; the index travels as a string and is parsed
        // back in onActivityResult, and request code 107 marks the result this screen handles.
        if (v.getId() == R.id.dataOuter) {
            Intent answerIntent = new Intent(MyDoubtBookmarkActivity.this, DoubtDetailAnswer.class);
            answerIntent.putExtra("DoubtItem", item);
            answerIntent.putExtra("index", position + "");
            answerIntent.putExtra("baseImageUrl", baseImageUrl);
            answerIntent.putExtra("fromBookmarkScreen", true);
            startActivityForResult(answerIntent, 107);
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData response) {
        // The footer is removed for any response; a null response or an empty list shows the
        // no-bookmark message. A non-empty base URL replaces the stored one, while an empty one
        // keeps the previous value. Items are appended, so a second call would add to what is
        // shown.
        loading = true;
        if (adapter != null)
            adapter.removeFooter();
        if (response != null) {
            if (!TextUtils.isEmpty(response.getImageBaseUrl())) {
                baseImageUrl = response.getImageBaseUrl();
                adapter.setBaseImageUrl(response.getImageBaseUrl());
            }
            if (response.getList() != null && response.getList().size() > 0) {
                binding.nobookmark.setVisibility(View.GONE);
                binding.recyclerBookList.setVisibility(View.VISIBLE);
                listCards.addAll(response.getList());
                adapter.notifyDataSetChanged();
            } else {
                binding.nobookmark.setText(getResources().getString(R.string.no_data_doubt_bookmark));
                binding.nobookmark.setVisibility(View.VISIBLE);
                binding.recyclerBookList.setVisibility(View.GONE);
            }
        } else {
            binding.nobookmark.setText(getResources().getString(R.string.no_data_doubt_bookmark));
            binding.nobookmark.setVisibility(View.VISIBLE);
            binding.recyclerBookList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 107 counts; isbookmark 0, which is also the default when
        // the extra is missing, means the bookmark was removed. The index is checked against -1
        // and the list size first, e.g. index 3 with 3 items is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 107) {
            if (data != null) {
                if (data.getIntExtra("isbookmark", 0) == 0) {
                    int position = Integer.parseInt(data.getStringExtra("index"));
                    if (position != -1 && position < listCards.size()) {
                        listCards.remove(position);
                        adapter.notifyDataSetChanged();
                        // Shows the empty message once the last row is gone.
                        if (listCards.size() == 0)
                        {
                            binding.nobookmark.setText(getResources().getString(R.string.no_data_doubt_bookmark));
                            binding.nobookmark.setVisibility(View.VISIBLE);
                            binding.recyclerBookList.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }
    }
}
