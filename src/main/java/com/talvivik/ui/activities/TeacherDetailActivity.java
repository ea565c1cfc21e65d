/*
 * Shows one teacher's profile (image, name and subject taken from intent extras) above a paged
 * list of that teacher's items, loaded through TeacherDetailPresenter. initView requests page 0,
 * and each reply comes back through onArticleSuccess. getArticlesIntoFeed turns the returned
 * Article objects into Feed rows and appends them to listArticle, the same list instance the
 * QuizListAdapter renders. A downward scroll near the end calls getScrollData for the next page,
 * gated by the loading flag. Tapping an item's read-more button opens HomeDetailActivity for a
 * result; an edited Feed that comes back replaces its row and sets feedChanged, which makes the
 * back press report RESULT_OK.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.ActivityTeacherDetailBinding;
import com.talvivik.db.model.Feed;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.QuizListAdapter;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.presenter.TeacherDetailPresenter;
import com.talvivik.ui.view.ITeacherView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

public class TeacherDetailActivity extends BaseActivity implements ITeacherView, QuizListAdapter.OnItemClickListener<Feed> {

    ActivityTeacherDetailBinding binding;

    LinearLayoutManager dataLayoutManager;

    /**
     * Filled from intent extras in onCreate before initView reads them; an extra that is absent
     * leaves its field null.
     */
    String teacherId, teacherName, teacherImage, teacherSubject;

    TeacherDetailPresenter presenter;

    QuizListAdapter quizAdapter;

    /**
     * The adapter is built with this exact list, so appends and replacements followed by notify
     * calls update the screen. Reassigning the field after initView would detach it from the
     * adapter.
     */
    List<com.talvivik.db.model.Feed> listArticle;
    /**
     * Zero-based page index sent to the presenter; getScrollData increments it before each
     * follow-up request.
     */
    int currentPage = 0;
    /**
     * Holds the date from the latest successful reply, or "" until one arrives. It is passed to
     * the adapter and to the Feed timing checks in onQuizClick.
     */
    String currentDate = "";
    /**
     * Means "another page may be requested". It is cleared while a request is in flight and after
     * an empty page, and set back to true after a non-empty page.
     */
    boolean loading = true;

    /**
     * Set once a detail screen returns RESULT_OK, so the caller of this screen can be told to
     * refresh.
     */
    boolean feedChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_detail);

        // Exposes this activity to the layout, which can then bind views to the public onClick.
        binding.setActivity(this);

        setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        // The extras must be read before initView, because initView uses them for the image, name
        // and subject.
        if (getIntent()!=null) {
            if (getIntent().hasExtra("teacher_id")) {
                teacherId = getIntent().getStringExtra("teacher_id");
            }
            if (getIntent().hasExtra("teacher_name")) {
                teacherName = getIntent().getStringExtra("teacher_name");
            }
            if (getIntent().hasExtra("teacher_image")) {
                teacherImage = getIntent().getStringExtra("teacher_image");
            }
            if (getIntent().hasExtra("teacher_subject")) {
                teacherSubject = getIntent().getStringExtra("teacher_subject");
            }
        }


        // initView creates dataLayoutManager, which the scroll listener below dereferences, so it
        // must run first.
        initView();
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a fetch; a positive dy means the content moved
                // up.
                if (dy > 0) {
                    if (loading) {
                        // Fires when the last item is visible. For example, 5 children plus first
                        // visible position 15 is at least 20 items, so a fetch starts. The loading
                        // check prevents repeat calls for the same page.
                        if (dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount()) {
                            getScrollData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same action as the llSideIcons listener in initView; it is reachable through the layout
     * binding set in onCreate.
     */
    public void onClick(View view){
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("URL","https://learnhub.example/blog/youtube-live-classes-schedule");
        intent.putExtra("TITLE",R.string.premium_live_classes);
        startActivity(intent);
    }

    private void initView() {

        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.llSideIcons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("URL","https://learnhub.example/blog/youtube-live-classes-schedule");
                intent.putExtra("TITLE",R.string.premium_live_classes);
                startActivity(intent);
            }
        });

        // Shows ico_user while loading and also if the load fails, for example when no image extra
        // was given.
        Glide.with(binding.teacherImage.getContext())
                .load(teacherImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ico_user)
                .fitCenter()
                .error(R.drawable.ico_user)
                .into(binding.teacherImage);

        binding.teacherName.setText(teacherName);

        binding.teacherSubject.setVisibility(View.VISIBLE);
        binding.teacherSubject.setText(teacherSubject);

        // The view must be attached before the first request, because the presenter reports back
        // through it.
        presenter = new TeacherDetailPresenter();
        presenter.setView(this);

        listArticle = new ArrayList<>();

        // currentDate is still "" here; onArticleSuccess pushes the real value to the adapter
        // later.
        quizAdapter = new QuizListAdapter(this, listArticle, this, currentDate, false,true);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);
        quizAdapter.setFromBookmark(false);

        // Only the first page is requested here. When offline, a message is shown with no retry,
        // and scrolling is the only later trigger.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            presenter.getTeacherQuizData(this, currentPage, teacherId , AppPreferenceManager.getUserId(this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.error_internet), null, null);
        }
    }

    /**
     * An action button is added only when a listener is given; every caller in this class passes
     * null, so the result is a plain message.
     */
    public void showSnackBarDetail(String message, String actionText, View.OnClickListener onClickListener) {
        Snackbar snackBar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackBar.setAction(actionText, onClickListener);
            snackBar.setActionTextColor(Color.YELLOW);
        }
        snackBar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 322) {
                if (data != null) {
                    // Both extras are required; pos defaults to -1, which the bounds check below
                    // rejects.
                    if (data.hasExtra("pos") && data.hasExtra("object")) {

                        int pos = data.getIntExtra("pos", -1);
                        Feed feedObject = data.getParcelableExtra("object");
                        // Guards against an empty list or an index outside it before replacing the
                        // row in place.
                        if (listArticle != null && listArticle.size() > 0 && pos != -1 && pos < listArticle.size() && quizAdapter != null) {
                            if (feedObject != null) {
                                listArticle.set(pos, feedObject);
                                quizAdapter.notifyItemChanged(pos);
                            }
                        }
                        // Set whenever both extras are present, even if the row could not be
                        // replaced.
                        feedChanged = true;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (feedChanged) {
            Intent intent = new Intent();
            // An empty intent is enough; the RESULT_OK code alone signals the change to the
            // caller.
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String title) {

    }

    /**
     * The listArticle parameter shadows the field, so the field is reached through this.
     */
    @Override
    public void onArticleSuccess(List<Article> listArticle, String currentDate, String teacherSubject) {


        // A null date keeps the previous value, so the adapter and the click checks keep working
        // with the last known date.
        if (currentDate != null && quizAdapter != null) {
            this.currentDate = currentDate;
            quizAdapter.setCurrentDate(this.currentDate);
        }

        // Only visibility changes here; the text still comes from the intent extra.
        if (!TextUtils.isEmpty(teacherSubject)) {
            binding.teacherSubject.setVisibility(View.VISIBLE);
        }

        // A non-empty page is appended and loading is re-enabled. An empty or null page is treated
        // as the end of the data: scrolling stops and the footer is removed.
        if (listArticle != null && listArticle.size() > 0) {
            getArticlesIntoFeed(listArticle);

            if (this.listArticle != null && this.listArticle.size() > 0) {
                loading = true;
                binding.recyclerData.setVisibility(View.VISIBLE);
                binding.noDescription.setVisibility(View.GONE);
            } else {
                loading = false;
                quizAdapter.removeFooter();
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }

        } else {
            showSnackBarDetail(getResources().getString(R.string.no_more_data), null, null);
            loading = false;
            quizAdapter.removeFooter();
        }

    }

    /**
     * Clicks on views other than itemSubject are ignored.
     */
    @Override
    public void onQuizClick(View view, int position, Feed feed) {

        if (view.getId() == R.id.itemSubject) {

            // Videos open up to 30 minutes before their scheduled time
            if ((!TextUtils.isEmpty(feed.getVideoId()) && (feed.getCountTime(currentDate) - ((long) (30 * 60 * 1000))) <= 0)
                    || (!feed.isCountNeed(currentDate) && feed.getCountTime(currentDate) <= 0)) {
                Intent intent = new Intent(this, HomeDetailActivity.class);
                intent.putExtra("object", feed);
                intent.putExtra("index", position);
                intent.putExtra("currentDate", this.currentDate);
                intent.putExtra("fromScreen", TeacherDetailActivity.class.getSimpleName());
                // Request code 322 must match the check in onActivityResult, or the edited row is
                // never written back.
                startActivityForResult(intent, 322);
            } else {
                // Too early to open: the message appends the item's posted time.
                showSnackBarDetail(getResources().getString(R.string.watch_class_after) + " " + feed.getPostedTime(), null, null);
            }


        }
    }

    /**
     * Maps each Article to a Feed and appends it to the field list. Each nested video, capsule,
     * test or teacher block is copied only when it is non-null and has a non-empty id; otherwise
     * those Feed fields stay unset.
     */
    private void getArticlesIntoFeed(List<Article> list) {

        for (int i = 0; i < list.size(); i++) {
            com.talvivik.db.model.Feed feedData = new com.talvivik.db.model.Feed();
            feedData.setTopicId(list.get(i).getDlbVqcId());
            feedData.setTopicName(list.get(i).getDlbVqcTitle());
            feedData.setTopicDesc(list.get(i).getDlbVqcSubtitle());
            feedData.setTopicActiveDate(list.get(i).getDlbVqcActivedate());
            feedData.setTopicUpdateDate(list.get(i).getDlbVqcLastupdate());
            feedData.setTopicBookmark(list.get(i).getDlbVqcBookmark());
            // Keeps the text before the first space, so a "date time" value yields just its date
            // part.
            feedData.setPostDate(list.get(i).getDlbVqcActivedate().split(" ")[0]);
            feedData.setCategoryId(list.get(i).getDlbCId());
            feedData.setCategoryName(list.get(i).getDlbCName());

            if (list.get(i).getDlbVData() != null && !TextUtils.isEmpty(list.get(i).getDlbVData().getDlbVId())) {
                feedData.setVideoId(list.get(i).getDlbVData().getDlbVId());
                feedData.setVideoTitleEnglish(list.get(i).getDlbVData().getDlbVTitleE());
                feedData.setVideoTitleHindi(list.get(i).getDlbVData().getDlbVTitleH());
                feedData.setVideoURLEnglish(list.get(i).getDlbVData().getDlbVUrlE());
                feedData.setVideoURLHindi(list.get(i).getDlbVData().getDlbVUrlH());
            }
            if (list.get(i).getDlbCpData() != null && !TextUtils.isEmpty(list.get(i).getDlbCpData().getDlbCpId())) {
                feedData.setCapsuleId(list.get(i).getDlbCpData().getDlbCpId());
                feedData.setCapsuleTitleEnglish(list.get(i).getDlbCpData().getDlbCpTitleE());
                feedData.setCapsuleTitleHindi(list.get(i).getDlbCpData().getDlbCpTitleH());
                feedData.setCapsuleURLEnglish(list.get(i).getDlbCpData().getDlbCpPdfE());
                feedData.setCapsuleURLHindi(list.get(i).getDlbCpData().getDlbCpPdfH());
                feedData.setCapsuleDescEnglish(list.get(i).getDlbCpData().getDlbCpDesE());
                feedData.setCapsuleDescHindi(list.get(i).getDlbCpData().getDlbCpDesH());
            }
            if (list.get(i).getDlbTeData() != null && !TextUtils.isEmpty(list.get(i).getDlbTeData().getDlbTeId())) {

                feedData.setTestId(list.get(i).getDlbTeData().getDlbTeId());
                feedData.setTestName(list.get(i).getDlbTeData().getDlbTeName());
                feedData.setTestMarks(list.get(i).getDlbTeData().getDlbTeMarks());
                feedData.setTestScore(list.get(i).getDlbTeData().getDlbTeScore());
                feedData.setTestDuration(list.get(i).getDlbTeData().getDlbTeDuration());
                feedData.setTestTotalQuestions(list.get(i).getDlbTeData().getDlbTeNumberofquestion());
                feedData.setTestActiveDate(list.get(i).getDlbTeData().getDlbTeActiveDate());
                feedData.setTestIsAttempted(list.get(i).getDlbTeData().getDlbTeAttempted());

            }
            if (list.get(i).getDlbTechData() != null && !TextUtils.isEmpty(list.get(i).getDlbTechData().getDlbAId())) {
                feedData.setTeacherId(list.get(i).getDlbTechData().getDlbAId());
                feedData.setTeacherName(list.get(i).getDlbTechData().getDlbAName());
                feedData.setTeacherImage(list.get(i).getDlbTechData().getDlbTechImg());
            }
            listArticle.add(feedData);
        }
        // A single full refresh after all rows are appended, instead of one notification per row.
        quizAdapter.notifyDataSetChanged();
    }
    /**
     * Advances the page before requesting it. loading is cleared before the call so that further
     * scroll events cannot send a second request for the same page; onArticleSuccess re-enables it
     * when a non-empty page arrives.
     */
    private void getScrollData() {
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            currentPage = currentPage + 1;
            loading = false;
            presenter.getTeacherQuizData(this, currentPage, teacherId, AppPreferenceManager.getUserId(this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.error_internet), null, null);
        }
    }
}
