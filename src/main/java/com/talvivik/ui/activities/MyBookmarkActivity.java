/*
 * Shows the user's bookmarked feeds from the local DatabaseHandler and keeps them in step with the
 * server through BookmarkPresenter. onResume clears the list and calls getBookmarkData, which
 * shows stored bookmarks or, when none exist, syncs bookmarks added or removed offline;
 * onSyncSuccess then deletes the local bookmark records and requests the server list, and
 * onListSuccess stores each returned article and reloads from the database. listArticle is the
 * list handed to QuizListAdapter, so each change to it is followed by a notify call. Removing a
 * bookmark updates the server when online or records a local removal otherwise, and the snackbar's
 * undo restores it.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.ActivityMyBookmarkBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.Feed;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.QuizListAdapter;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.presenter.BookmarkPresenter;
import com.talvivik.ui.view.IBookmarkView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class MyBookmarkActivity extends BaseActivity implements IBookmarkView,
        QuizListAdapter.OnItemClickListener<Feed> {


    ActivityMyBookmarkBinding binding;
    BookmarkPresenter presenter;
    /**
     * Passed to quizAdapter at construction; every add, remove or clear below is followed by a
     * notify call on the adapter.
     */
    List<Feed> listArticle;
    DatabaseHandler mDatabaseHandler;
    QuizListAdapter quizAdapter;
    boolean getOffline = true;

    LinearLayoutManager dataLayoutManager;
    /**
     * Today's date as a string, replaced by the server's date in onListSuccess; it decides whether
     * a quiz in the list can still be opened.
     */
    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bookmark);
        binding.setActivity(this);

        presenter = new BookmarkPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());

        // Initial value from the device clock until the server supplies its own date.
        currentDate = DateUtility.getDefaultDateFromMilli(System.currentTimeMillis());

        listArticle = new ArrayList<>();
        quizAdapter = new QuizListAdapter(this, listArticle, this, "",
                false, false);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(dataLayoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(quizAdapter);
        // The adapter is told it is showing bookmarks and its footer is removed, since this list
        // has no paging.
        quizAdapter.setFromBookmark(true);
        quizAdapter.removeFooter();
        binding.llSync.setVisibility(View.VISIBLE);
        binding.doubtCountOuter.setVisibility(View.GONE);
        binding.bookmarkCard.BackMethod(getResources().getColor(R.color.selectdcolor), getResources().getColor(R.color.transparent));
        binding.bookmarkCard.setCornerRadius(100);
    }

    /**
     * Sync sends the user id together with the IDs of bookmarks added and removed while offline;
     * without a connection only a snackbar is shown.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backMethod:
                onBackPressed();
                break;
            case R.id.syncLayout:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.syncBookmark(this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(this),
                            mDatabaseHandler.getHomeOfflineQuestionAddId(),
                            mDatabaseHandler.getHomeOfflineQuestionRemoveId());
                } else {
                    showSnackBar(getResources().getString(R.string.please_check_internet), null, null);
                }
                break;
            case R.id.doubtBookmark:
                startActivity(new Intent(getApplicationContext(), MyDoubtBookmarkActivity.class));
                break;
            case R.id.queBookmark:
                startActivity(new Intent(getApplicationContext(), MyBookmarkQueList.class));
                break;
            case R.id.no_bookmark:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.RoundShapeTheme);
                builder.setMessage(getResources().getString(R.string.no_bookmark))
                        .setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                break;
        }
    }

    /**
     * Rebuilt each time the screen returns, e.g. from the question or doubt bookmark lists; the
     * list is cleared first because onOfflineDataSuccess appends. Any exception is printed and the
     * screen keeps its previous contents.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        try {
            Class24App.getInstance().trackScreenView("My Bookmark Screen");
            binding.queBookmarkCount.setText(getResources().getString(R.string.bookmark) +
                    " (" + mDatabaseHandler.getQuestionCount() + ")");
            if (listArticle != null) {
                listArticle.clear();
            }
            getBookmarkData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuizClick(View v, final int index, final Feed object) {
        switch (v.getId()) {
            // The modified flag is set before the removal, whether online or offline.
            case R.id.ivBookMark:
                AppPreferenceManager.setIsBookmarkModified(this, true);
                if (mDatabaseHandler == null)
                    mDatabaseHandler = new DatabaseHandler(this);
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // Online, state 0 goes to the server and the local home bookmark is removed;
                    // offline, the removal is recorded through removeHomeQuestionBookmarkLocal
                    // instead.
                    presenter.bookmarkFeed(this, object.getTopicId(),
                            AppPreferenceManager.getUserId(this), 0);
                    mDatabaseHandler.removeHomeQuestionBookmark(object.getTopicId());
                } else {
                    mDatabaseHandler.removeHomeQuestionBookmarkLocal(object.getTopicId());
                }
                // Runs on both paths, so the feed's local bookmark state is 0 regardless of
                // connectivity.
                mDatabaseHandler.bookmarkFeed(object.getTopicId(), 0);
                showSnackBar(getResources().getString(R.string.bookmark_removed),
                        getResources().getString(R.string.undo),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When connected the server gets state 1 and the feed is stored
                                // with flag 0; when not connected no request is made and the flag
                                // is 1.
                                boolean isOnLine;
                                if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
                                    isOnLine = false;
                                    presenter.bookmarkFeed(MyBookmarkActivity.this, object.getTopicId(),
                                            AppPreferenceManager.getUserId(MyBookmarkActivity.this), 1);
                                } else {
                                    isOnLine = true;
                                }
                                mDatabaseHandler.addBookmarkFeedsHome(object, isOnLine ? 1 : 0);
                                mDatabaseHandler.bookmarkFeed(object.getTopicId(), 1);
                                // Reinserts at the index the feed had when removed, e.g. removing
                                // item 2 of 5 and undoing puts it back as item 2 of 5.
                                listArticle.add(index, object);
                                quizAdapter.notifyDataSetChanged();
                                showSnackBar(getResources().getString(R.string.bookmark_added), null, null);
                                if (listArticle.size() > 0) {
                                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                                    binding.nobookmark.setVisibility(View.GONE);
                                }
                            }
                        });
                // Removal happens after the snackbar is shown, so the undo listener still holds
                // the feed and its index.
                listArticle.remove(object);
                quizAdapter.notifyDataSetChanged();
                if (listArticle.size() == 0) {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.itemSubject:
                // A quiz already counted for today is not reopened; the snackbar shows its posted
                // time. Otherwise HomeDetailActivity is started with request code 321, which
                // onActivityResult matches.
                if (object.isCountNeed(currentDate) || object.getCountTime(currentDate) > 0) {
                    showSnackBar(getResources().getString(R.string.msg_quiz_completed) + " " + object.getPostedTime(),
                            null, null);
                } else {
                    Intent intent = new Intent(this, HomeDetailActivity.class)
                            .putExtra("object", object)
                            .putExtra("index", index)
                            .putExtra("currentDate", currentDate);
                    startActivityForResult(intent, 321);
                }
                break;
        }
    }

    /**
     * Local data first: a non-empty result is appended via onOfflineDataSuccess; an empty one
     * shows the empty state and, when online, starts the sync chain that ends in onListSuccess
     * calling back here.
     */
    private void getBookmarkData() {
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);
        List<Feed> listQuestionBookmark = mDatabaseHandler.getHomeBookmarkedFeeds();
        if (listQuestionBookmark != null && listQuestionBookmark.size() != 0) {
            onOfflineDataSuccess(listQuestionBookmark);
        } else {
            binding.recyclerBookList.setVisibility(View.GONE);
            binding.nobookmark.setVisibility(View.VISIBLE);
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.syncBookmark(this, Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(this),
                        mDatabaseHandler.getHomeOfflineQuestionAddId(),
                        mDatabaseHandler.getHomeOfflineQuestionRemoveId());
            } else {
                showSnackBar(getResources().getString(R.string.please_check_internet), null, null);
            }
        }
    }

    /**
     * The yellow action is added only when a listener is given; with a null listener btnTitle is
     * ignored and a plain message shows.
     */
    public void showSnackBar(String message, String btnTitle, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(live.hms.roomkit.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btnTitle, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }


    /**
     * Intentionally empty, so presenter calls show no loading indicator on this screen.
     */
    @Override
    public void enableLoadingBar(Context context, boolean show, String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Applied only on RESULT_OK for request 321 with both extras present and the position
            // within the list, e.g. pos 3 with 3 items is ignored. Only that row is replaced and
            // redrawn.
            if (requestCode == 321 && data != null && data.hasExtra("pos") &&
                    data.hasExtra("object")) {
                int position = data.getIntExtra("pos", -1);
                Feed passFeed = data.getParcelableExtra("object");
                if (listArticle != null && listArticle.size() > 0
                        && position != -1 && position < listArticle.size() &&
                        quizAdapter != null && passFeed != null) {
                    listArticle.set(position, passFeed);
                    quizAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onSyncSuccess(String message) {
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);
        // Local bookmark records are deleted before the server list is requested, so onListSuccess
        // rebuilds them from the server; if the device is offline at this point, the list stays
        // empty.
        mDatabaseHandler.deleteHomeBookmarkFeedRecords();
        binding.llSync.setVisibility(View.GONE);
        AppPreferenceManager.setIsBookmarkModified(this, true);
        getOffline = false;
        if (listArticle != null) {
            listArticle.clear();
        }
        if (listArticle == null) {
            listArticle = new ArrayList<>();
        }
        quizAdapter.notifyDataSetChanged();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getBookmarkList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this));
        }
    }

    @Override
    public void onListSuccess(ArticleData artile, String date) {
        // The server's date replaces currentDate for both this screen and the adapter's completion
        // checks.
        if (date != null && quizAdapter != null) {
            currentDate = date;
            quizAdapter.setCurrentDate(currentDate);
        }

        try {
            // Each returned article is written to the database, then getBookmarkData reloads;
            // since the list was cleared in onSyncSuccess, appending does not duplicate rows.
            if(artile.getArticalList() != null && artile.getArticalList().size() > 0){
                for (int i = 0; i < artile.getArticalList().size(); i++){
                    mDatabaseHandler.addBookmarkFeedsOnline(artile.getArticalList().get(i));
                }
                getBookmarkData();
            }else {
                // An empty server response keeps any rows already shown; only with nothing to show
                // does the empty state appear with a try-later message.
                if (listArticle != null && listArticle.size() != 0) {
                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                    binding.nobookmark.setVisibility(View.GONE);
                } else {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                    showSnackBar(getResources().getString(R.string.please_try_later), null, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends rather than replaces, so callers clear listArticle beforehand.
     */
    public void onOfflineDataSuccess(List<Feed> listFeed) {
        binding.recyclerBookList.setVisibility(View.VISIBLE);
        binding.nobookmark.setVisibility(View.GONE);
        listArticle.addAll(listFeed);
        quizAdapter.removeFooter();
        quizAdapter.notifyDataSetChanged();
    }

}
