/*
 * Shows the user's bookmarked questions, first from the local database and, after a successful
 * sync, page by page from the server. Scrolling to the end calls getScrollData, which advances
 * page and picks getBookmarkedQuestions (database) or getOnlineData (server) according to
 * getOffline. Server pages reach onQuestionFeedSuccess, are written to the database and read back
 * through getBookmarkedQuestions, so the list is always filled from database rows. When local
 * pages run out, a sync starts by itself and onSyncSuccess switches to server mode. Removing a
 * bookmark works online or offline and can be undone from the snackbar.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityQuesBookmarkBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.FeedCustomItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.BookMarkAdapter;
import com.talvivik.ui.model.BookmarkQuestionData;
import com.talvivik.ui.presenter.BookmarkQuestionPresenter;
import com.talvivik.ui.view.IBookmarkQuestionView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

public class MyBookmarkQueList extends BaseActivity implements IBookmarkQuestionView, BookMarkAdapter.OnBookamrkItemClickListener {
    BookmarkQuestionPresenter presenter;
    BookMarkAdapter listAdapter;
    ArrayList<FeedCustomItem> mQuestionList;
    ActivityQuesBookmarkBinding binding;
    LinearLayoutManager listLayoutManager;
    DatabaseHandler mDatabaseHandler;
    /**
     * Zero-based page index shared by database and server loads; getScrollData increments it
     * before each further load.
     */
    int page = 0;
    /**
     * Gate for the scroll listener: false while a server page is in flight or after the server
     * returned no items, true again once a database page has been shown or when a server page
     * could not be asked for offline.
     */
    boolean loading = true;
    /**
     * True while pages come from the local database; onSyncSuccess sets it false so that later
     * pages are requested from the server.
     */
    boolean getOffline = true;
    /**
     * Count of bookmarked rows in the database, used by getBookmarkedQuestions to tell whether the
     * current page can still hold data; recounted after server pages are stored.
     */
    int totalFeeds = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ques_bookmark);
        binding.setActivity(this);

        initToolbar();
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        presenter = new BookmarkQuestionPresenter();
        presenter.setView(this);
        totalFeeds = mDatabaseHandler.getQuestionCount();
        mQuestionList = new ArrayList<>();
        listAdapter = new BookMarkAdapter(this, mQuestionList, this);
        listLayoutManager = new LinearLayoutManager(this);

        binding.recyclerBookList.setLayoutManager(listLayoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(listAdapter);

        // Only downward scrolls count; childCount plus the first visible position reaching
        // itemCount means the last item is on screen, e.g. 6 visible rows from position 24 of 30
        // items gives 30 >= 30 and loads the next page.
        binding.recyclerBookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (loading) {
                        if ((listLayoutManager.getChildCount() + listLayoutManager.findFirstVisibleItemPosition()) >= (listLayoutManager.getItemCount())) {
                            getScrollData();
                        }
                    }
                }

            }
        });

        // Starts from an empty list at page 0 so the first database page fills a clean adapter.
        if (mQuestionList == null) {
            mQuestionList = new ArrayList<>();
        }
        mQuestionList.clear();
        page = 0;
        getBookmarkedQuestions();
    }

    private void initToolbar() {
        binding.toolbar.overflow.setVisibility(View.GONE);
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(getResources().getString(R.string.txt_book_mark));
        binding.toolbar.back.setVisibility(View.VISIBLE);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBookmarkQueList.this.onBackPressed();
            }
        });
        // Sends the offline add and remove id lists to the server; on success onSyncSuccess
        // switches the screen to server pages.
        binding.toolbar.sync.setVisibility(View.VISIBLE);
        binding.toolbar.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkQueList.this)) {
                    presenter.syncBookmarkQuestions(MyBookmarkQueList.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(MyBookmarkQueList.this),
                            mDatabaseHandler.getOfflineQuestionAddId(),
                            mDatabaseHandler.getOfflineQuestionRemoveId());
                } else
                    showSnackBar(getResources().getString(R.string.err_msg_connection), null, null);
            }
        });
    }

    //screen view tracking
    @Override
    protected void onResume() {
        super.onResume();
        try {
            Class24App.getInstance().trackScreenView("My Bookmark Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Advances page before loading, so each call asks for the next page; getBookmarkedQuestions
     * and onOfflineDataSuccess also call it to keep loading without a scroll.
     */
    private void getScrollData() {
        page = page + 1;
        if (getOffline)
            getBookmarkedQuestions();
        else
            getOnlineData(page);
    }

    private void getBookmarkedQuestions() {
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);
        // Treats each page as 30 rows: with totalFeeds 45, pages 0 and 1 are read (0 and 30 are <=
        // 45) and page 2 (60) falls to the sync branch. With totalFeeds 0, page 0 is still read,
        // comes back empty, and getScrollData moves to page 1, which reaches the sync branch.
        if (totalFeeds >= page * 30) {
            ArrayList<FeedCustomItem> data = mDatabaseHandler.getBookmarkedQuestion(page);
            // An empty page skips ahead to the next one instead of stopping.
            if (data == null || data.size() == 0)
                getScrollData();
            else
                onOfflineDataSuccess(data);
        } else {
            // Local pages are used up: drop the loading footer, show the empty message when
            // nothing was loaded, and sync so that server data can take over.
            listAdapter.removeFooter();
            if (mQuestionList == null || mQuestionList.size() == 0) {
                binding.recyclerBookList.setVisibility(View.GONE);
                binding.nobookmark.setVisibility(View.VISIBLE);
            }
            if (NetworkAlertUtility.isConnectingToInternet(this))
                presenter.syncBookmarkQuestions(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        mDatabaseHandler.getOfflineQuestionAddId(), mDatabaseHandler.getOfflineQuestionRemoveId());
            else
                showSnackBar(getResources().getString(R.string.err_msg_connection), null, null);
        }
    }

    private void getOnlineData(int page) {
        // Blocks scroll-triggered loads until onQuestionFeedSuccess handles this page; the footer
        // shows a loading row meanwhile.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (listAdapter != null) {
                listAdapter.addFooter();
            }
            presenter.getBookmarkQuestionList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), page);
        } else {
            if (listAdapter != null) {
                listAdapter.removeFooter();
            }
            this.page = page - 1;
            loading = true;
            showSnackBar(getResources().getString(R.string.err_msg_connection), null, null);
        }
    }

    /**
     * Appends a database page and reopens the scroll gate. pos holds the size before appending;
     * with fewer than 8 items the list may be too short to scroll, so the next page is loaded at
     * once, as it is when nothing was added. Example: a first page of 5 rows gives 5 < 8 and loads
     * page 1.
     */
    public void onOfflineDataSuccess(List<FeedCustomItem> feedCustomItems) {
        binding.recyclerBookList.setVisibility(View.VISIBLE);
        binding.nobookmark.setVisibility(View.GONE);
        int pos = 0;
        if (mQuestionList != null) {
            pos = mQuestionList.size();
        }
        mQuestionList.addAll(feedCustomItems);
        listAdapter.notifyDataSetChanged();
        loading = true;
        if (mQuestionList.size() < 8 || pos == mQuestionList.size())
            getScrollData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the detail screen started with request 1001; the returned flag and position
        // remove that row. The result code is not checked, and a missing position defaults to 0.
        if (requestCode == 1001 && data != null) {
            boolean flag = data.getBooleanExtra("removeBookmarFlag", false);
            int pos = data.getIntExtra("removeBookmarPos", 0);
            if (flag) {
                mQuestionList.remove(pos);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBookmarkItemClick(View addBookMark, int position, FeedCustomItem feedItem) {
        int id = addBookMark.getId();
        // Tapping the bookmark icon removes the bookmark: online it is sent to the server with "0"
        // and the database row is removed; offline only removeQuestionBookmarkLocal runs.
        if (id == R.id.bookmark) {

            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.bookmarkQuestions(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), feedItem.getTestId(), feedItem.getQue_id(), "0");
                mDatabaseHandler.removeQuestionBookmark(feedItem.getQue_id());
            } else {
                mDatabaseHandler.removeQuestionBookmarkLocal(feedItem.getQue_id());
            }
            showSnackBar(getResources().getString(R.string.question_bookmark_remove), getResources().getString(R.string.undo), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Undo re-bookmarks with "1" when online; isOffline stays 1 when the server
                    // was not reached and is stored with the row, and the item is appended at the
                    // end of the list, not at its old position.
                    int isOffline = 1;
                    if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkQueList.this)) {
                        presenter.bookmarkQuestions(MyBookmarkQueList.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(MyBookmarkQueList.this), feedItem.getTestId(), feedItem.getQue_id(), "1");
                        isOffline = 0;
                    }
                    mDatabaseHandler.bookmarkQuestion(feedItem.getQue_id(), feedItem.getQuestionhindi(), feedItem.getAnswer(), feedItem.getOp_hi_1(),
                            feedItem.getOp_hi2(), feedItem.getOp_hi_3(), feedItem.getOp_hi_4(), feedItem.getOp_hi_5(), feedItem.getSolutionhindi(),
                            feedItem.getDirectionhindi(), feedItem.getUniq(), "", isOffline, feedItem.getTestId(), feedItem.getQuestionenglish(), feedItem.getOpt_en_1(),
                            feedItem.getOp_en_2(), feedItem.getOp_en_3(), feedItem.getOp_en_4(), feedItem.getOp_en_5(), feedItem.getSolutionenglish(), feedItem.getDirection()
                    );
                    mQuestionList.add(feedItem);
                    listAdapter.notifyDataSetChanged();

                    showSnackBar(getResources().getString(R.string.question_bookmarked), null, null);
                    if (mQuestionList.size() == 0) {

                        binding.recyclerBookList.setVisibility(View.GONE);
                        binding.nobookmark.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerBookList.setVisibility(View.VISIBLE);
                        binding.nobookmark.setVisibility(View.GONE);
                    }
                }
            });
            // Runs right after the snackbar appears, before any undo tap, so the row disappears at
            // once; the empty message shows when this was the last item.
            mQuestionList.remove(feedItem);
            listAdapter.notifyDataSetChanged();
            if (mQuestionList.size() == 0) {
                binding.recyclerBookList.setVisibility(View.GONE);
                binding.nobookmark.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerBookList.setVisibility(View.VISIBLE);
                binding.nobookmark.setVisibility(View.GONE);
            }

        } else if (id == R.id.dataOuter) {

            // Passes the tapped position so the detail screen's result can name the row for
            // onActivityResult to remove.
            Intent intent = new Intent(getApplicationContext(), BookmarkQuestionActivity.class);
            intent.putExtra("pos", position);
            intent.putExtra("FeedCustomItem", mQuestionList.get(position));
            startActivityForResult(intent, 1001);

        }
    }

    /**
     * Shows a long snackbar on the coordinator with white text; an action with yellow text is
     * added only when onUndo is given, so callers pass null for plain messages.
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

    /**
     * Nothing is needed here because the list and database were already changed when the icon was
     * tapped.
     */
    @Override
    public void onBookmarkQuestionSuccess(String msg) {

    }

    @Override
    public void onSyncSuccess(String msg) {
        // Local rows are deleted, and the screen restarts at server page 0 in online mode, with
        // the list emptied, the footer shown and the sync button hidden. If the device went
        // offline in between, no request is sent and the footer stays.
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);
        mDatabaseHandler.deleteBookmarkQuestionRecords();
        binding.toolbar.sync.setVisibility(View.GONE);
        getOffline = false;
        loading = true;
        page = 0;
        if (mQuestionList != null)
            mQuestionList.clear();
        if (mQuestionList == null) {
            mQuestionList = new ArrayList<>();
        }
        listAdapter.addFooter();
        if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkQueList.this))
            presenter.getBookmarkQuestionList(MyBookmarkQueList.this, Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(MyBookmarkQueList.this), page);
    }

    @Override
    public void onQuestionFeedSuccess(BookmarkQuestionData data) {
        try {
            if (listAdapter != null)
                listAdapter.removeFooter();
            // Each server item is stored with isOffline 0 and empty strings for the two fields
            // before it; totalFeeds is recounted and getBookmarkedQuestions reads the same page
            // index back from the database to show it.
            if (data.getQuestionlist() != null && data.getQuestionlist().size() > 0) {
                for (int i = 0; i < data.getQuestionlist().size(); ++i)
                    mDatabaseHandler.bookmarkQuestion(data.getQuestionlist().get(i).getDlbQId(), data.getQuestionlist().get(i).getDlbCQuestionH(), data.getQuestionlist().get(i).getDlbQCorrectAwnser(), data.getQuestionlist().get(i).getHOption0(),
                            data.getQuestionlist().get(i).getHOption1(), data.getQuestionlist().get(i).getHOption2(), data.getQuestionlist().get(i).getHOption3(), data.getQuestionlist().get(i).getHOption4(), data.getQuestionlist().get(i).getDlbCExplanationH(),
                            data.getQuestionlist().get(i).getDlbQDirectionH(), "", "", 0, data.getQuestionlist().get(i).getDlbTeId(), data.getQuestionlist().get(i).getDlbCQuestionE(), data.getQuestionlist().get(i).getEOption0(), data.getQuestionlist().get(i).getEOption1(),
                            data.getQuestionlist().get(i).getEOption2(), data.getQuestionlist().get(i).getEOption3(), data.getQuestionlist().get(i).getEOption4(), data.getQuestionlist().get(i).getDlbCExplanationE(), data.getQuestionlist().get(i).getDlbQDirectionE()
                    );
                totalFeeds = mDatabaseHandler.getQuestionCount();
                getBookmarkedQuestions();
            } else {
                // An empty server page means the end: loading stays false, so scrolling stops
                // requesting pages.
                loading = false;
                listAdapter.removeFooter();
                if (mQuestionList == null || mQuestionList.size() == 0) {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                    showSnackBar(getResources().getString(R.string.no_result_found), null, null);
                } else {
                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                    binding.nobookmark.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Errors while storing or showing a page are only logged, leaving the list as it was.
            e.printStackTrace();
        }
    }
}
