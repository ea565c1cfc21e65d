/*
 * Runs a keyword search and shows the results as a list of Feed items grouped under date header
 * rows, from which a user can open an item's detail screen or its teacher's screen. A search
 * action on the keyboard calls getData, which asks the presenter for results. The presenter
 * answers through the IHomeSearchView callbacks onArticleSuccess or onFail. On success,
 * getArticlesIntoFeed rebuilds listArticle, which backs the adapter, and adds header rows through
 * listDates. Screens opened with request code 521 can hand back an edited Feed, which
 * onActivityResult writes into its row.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.ActivityHomeSearchBinding;
import com.talvivik.db.model.Feed;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.QuizListAdapter;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.presenter.HomeSearchPresenter;
import com.talvivik.ui.view.IHomeSearchView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

public class HomeSearchActivity extends BaseActivity implements IHomeSearchView, QuizListAdapter.OnItemClickListener<Feed> {

    ActivityHomeSearchBinding binding;
    HomeSearchPresenter presenter;
    QuizListAdapter quizAdapter;
    LinearLayoutManager dataLayoutManager;
    /**
     * Backs the adapter and holds both header rows and result rows; every rebuild happens in place
     * and is followed by an adapter notify call.
     */
    List<Feed> listArticle;
    /**
     * Post dates that already have a header row in the current result set; cleared together with
     * listArticle.
     */
    List<String> listDates;
    /**
     * Starts empty, is taken from the launching intent's extra, and is replaced by any non-null
     * date from a search result; used for the adapter and for the countdown checks in onQuizClick.
     */
    String currentDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is touched, and the presenter's view must
        // be set before a search can report back.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_search);
        binding.setActivity(HomeSearchActivity.this);
        presenter = new HomeSearchPresenter();
        presenter.setView(this);

        // Initial state shows the search placeholder and hides the list until the first result
        // arrives.
        binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.search_placeholder), null, null);
        binding.emptyData.title.setText(getResources().getString(R.string.search));
        binding.emptyData.description.setText(getResources().getString(R.string.search_for_all_wifistudy_vcq));
        binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.searchList.setVisibility(View.GONE);

        if (getIntent() != null && getIntent().hasExtra("currentDate")) {
            currentDate = getIntent().getStringExtra("currentDate");
        }

        listArticle = new ArrayList<>();
        listDates = new ArrayList<>();
        // The adapter receives listArticle itself, so later in-place changes become visible after
        // notifyDataSetChanged or notifyItemChanged.
        quizAdapter = new QuizListAdapter(this, listArticle, this, currentDate, false, false);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.searchList.setLayoutManager(dataLayoutManager);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
        binding.searchList.setAdapter(quizAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds at least one character, so
                // clearing the text hides it again.
                if (s.toString().length() > 0) {
                    binding.clear.setVisibility(View.VISIBLE);
                } else {
                    binding.clear.setVisibility(View.GONE);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query and is consumed; any other
                // action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemUtility.hideVirtualKeyboard(HomeSearchActivity.this);
                    getData();
                    return true;
                }
                return false;
            }
        });

        // Blocked characters are removed as they are typed or pasted; see filter below.
        binding.etSearch.setFilters(new InputFilter[]{filter});

    }

    @Override
    public void onQuizClick(View v, int position, Feed mQuiz) {
        // The adapter reports which child view was tapped, and each branch reacts to one view id.
        switch (v.getId()) {
            case R.id.itemSubject:
                // Video items may be opened from 30 minutes before their countdown ends
                if ((!TextUtils.isEmpty(mQuiz.getVideoId())
                        && (mQuiz.getCountTime(currentDate) - 1800000L) <= 0L) ||
                        (!mQuiz.isCountNeed(currentDate)
                                && mQuiz.getCountTime(currentDate) <= 0L)) {
                    // The second condition opens items that need no countdown once their count
                    // time reaches zero. For a video with 20 minutes left, 1,200,000 − 1,800,000 =
                    // −600,000 ≤ 0, so it opens. The 521 request code and the index extra tie this
                    // call to onActivityResult.
                    startActivityForResult(new Intent(this, HomeDetailActivity.class)
                            .putExtra("object", mQuiz)
                            .putExtra("index", position)
                            .putExtra("currentDate", currentDate), 521);
                } else {
                    // Items that are not yet available show when they were posted instead of
                    // opening.
                    showSnackBar(getResources().getString(R.string.quiz_availble_at) + " " + mQuiz.getPostedTime(), null, null);
                }
                break;
            case R.id.layoutTeachers:
                // The teacher screen opens only with a connection; otherwise a snackbar explains
                // why.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    Intent in = new Intent(this, TeacherDetailActivity.class);
                    in.putExtra("teacher_id", mQuiz.getTeacherId());
                    in.putExtra("teacher_name", mQuiz.getTeacherName());
                    in.putExtra("teacher_image", mQuiz.getTeacherImage());
                    in.putExtra("teacher_subject", mQuiz.getCategoryName());
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(in, 521);
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
                }
                break;
        }
    }

    private void getData() {
        // Connectivity is checked first and then the length of the untrimmed text, so at least
        // three characters are required. The presenter receives the trimmed text, so "  a" passes
        // the check but sends "a".
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (binding.etSearch.getText().toString().length() > 2) {
                presenter.getSearchData(this, AppPreferenceManager.getUserGroupId(this), AppPreferenceManager.getUserId(this), "1", binding.etSearch.getText().toString().trim());
            } else {
                showSnackBar(getResources().getString(R.string.please_add_keyword_first), null, null);
            }
        } else {
            showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
        }
    }

    @Override
    public void onArticleSuccess(List<Article> listArticle, String currentDate) {
        // Each successful response replaces earlier results; both lists are emptied before
        // anything else.
        this.listArticle.clear();
        this.listDates.clear();

        // A null date from the response keeps the date already in use.
        if (currentDate != null && quizAdapter != null) {
            this.currentDate = currentDate;
            quizAdapter.setCurrentDate(currentDate);
        }

        if (listArticle != null && listArticle.size() > 0) {
            binding.searchList.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // Results are shown only when the list is non-empty; otherwise the no-result
            // placeholder replaces the search placeholder.
            getArticlesIntoFeed(listArticle);
        } else {
            binding.searchList.setVisibility(View.GONE);
            binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.not_found_result), null, null);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.emptyData.title.setText(getResources().getString(R.string.no_result_found));
            binding.emptyData.description.setText(getResources().getString(R.string.try_different_keywords));
        }
    }

    @Override
    public void onFail() {
        // Shows the same no-result state as an empty response, but leaves listArticle and
        // listDates as they were.
        binding.searchList.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.not_found_result), null, null);
        binding.emptyData.title.setText(getResources().getString(R.string.no_result_found));
        binding.emptyData.description.setText(getResources().getString(R.string.try_different_keywords));
    }

    /**
     * Copies each Article into a new Feed. The video, capsule, test and teacher parts are copied
     * only when that part exists and has a non-empty id, so absent parts leave the Feed's fields
     * unset.
     */
    private void getArticlesIntoFeed(List<Article> listArticleSrc) {
        for (int i = 0; i < listArticleSrc.size(); i++) {
            Feed mArticle = new Feed();
            mArticle.setTopicId(listArticleSrc.get(i).getDlbVqcId());
            mArticle.setTopicName(listArticleSrc.get(i).getDlbVqcTitle());
            mArticle.setTopicDesc(listArticleSrc.get(i).getDlbVqcSubtitle());
            mArticle.setTopicActiveDate(listArticleSrc.get(i).getDlbVqcActivedate());
            mArticle.setTopicUpdateDate(listArticleSrc.get(i).getDlbVqcLastupdate());
            mArticle.setTopicBookmark(listArticleSrc.get(i).getDlbVqcBookmark());
            // The post date is the active date's text before its first space; a value with no
            // space is used whole.
            mArticle.setPostDate(listArticleSrc.get(i).getDlbVqcActivedate().split(" ")[0]);

            mArticle.setCategoryId(listArticleSrc.get(i).getDlbCId());
            mArticle.setCategoryName(listArticleSrc.get(i).getDlbCName());

            if (listArticleSrc.get(i).getDlbVData() != null && !TextUtils.isEmpty(listArticleSrc.get(i).getDlbVData().getDlbVId())) {
                mArticle.setVideoId(listArticleSrc.get(i).getDlbVData().getDlbVId());
                mArticle.setVideoTitleEnglish(listArticleSrc.get(i).getDlbVData().getDlbVTitleE());
                mArticle.setVideoTitleHindi(listArticleSrc.get(i).getDlbVData().getDlbVTitleH());
                mArticle.setVideoURLEnglish(listArticleSrc.get(i).getDlbVData().getDlbVUrlE());
                mArticle.setVideoURLHindi(listArticleSrc.get(i).getDlbVData().getDlbVUrlH());
            }
            if (listArticleSrc.get(i).getDlbCpData() != null && !TextUtils.isEmpty(listArticleSrc.get(i).getDlbCpData().getDlbCpId())) {
                mArticle.setCapsuleId(listArticleSrc.get(i).getDlbCpData().getDlbCpId());
                mArticle.setCapsuleTitleEnglish(listArticleSrc.get(i).getDlbCpData().getDlbCpTitleE());
                mArticle.setCapsuleTitleHindi(listArticleSrc.get(i).getDlbCpData().getDlbCpTitleH());
                mArticle.setCapsuleURLEnglish(listArticleSrc.get(i).getDlbCpData().getDlbCpPdfE());
                mArticle.setCapsuleURLHindi(listArticleSrc.get(i).getDlbCpData().getDlbCpPdfH());
                mArticle.setCapsuleDescEnglish(listArticleSrc.get(i).getDlbCpData().getDlbCpDesE());
                mArticle.setCapsuleDescHindi(listArticleSrc.get(i).getDlbCpData().getDlbCpDesH());
            }
            if (listArticleSrc.get(i).getDlbTeData() != null && !TextUtils.isEmpty(listArticleSrc.get(i).getDlbTeData().getDlbTeId())) {
                mArticle.setTestId(listArticleSrc.get(i).getDlbTeData().getDlbTeId());
                mArticle.setTestName(listArticleSrc.get(i).getDlbTeData().getDlbTeName());
                mArticle.setTestMarks(listArticleSrc.get(i).getDlbTeData().getDlbTeMarks());
                mArticle.setTestScore(listArticleSrc.get(i).getDlbTeData().getDlbTeScore());
                mArticle.setTestDuration(listArticleSrc.get(i).getDlbTeData().getDlbTeDuration());
                mArticle.setTestTotalQuestions(listArticleSrc.get(i).getDlbTeData().getDlbTeNumberofquestion());
                mArticle.setTestActiveDate(listArticleSrc.get(i).getDlbTeData().getDlbTeActiveDate());
                mArticle.setTestIsAttempted(listArticleSrc.get(i).getDlbTeData().getDlbTeAttempted());
            }
            if (listArticleSrc.get(i).getDlbTechData() != null && !TextUtils.isEmpty(listArticleSrc.get(i).getDlbTechData().getDlbAId())) {
                mArticle.setTeacherId(listArticleSrc.get(i).getDlbTechData().getDlbAId());
                mArticle.setTeacherName(listArticleSrc.get(i).getDlbTechData().getDlbAName());
                mArticle.setTeacherImage(listArticleSrc.get(i).getDlbTechData().getDlbTechImg());
            }

            // Insert a date header item before the first entry of each post date
            if (!listDates.contains(mArticle.getPostDate())) {
                // A header row carries only the post date. Because a header is added only the
                // first time a date appears, grouping follows the server's order. Dates A, A, B
                // give [header A, a1, a2, header B, b1]. Dates A, B, A give [header A, a1, header
                // B, b1, a2].
                Feed articleDate = new Feed();
                articleDate.setPostDate(mArticle.getPostDate());
                this.listArticle.add(articleDate);
                listDates.add(mArticle.getPostDate());
            }

            this.listArticle.add(mArticle);
        }

        // The whole list is refreshed after the fill, the footer row is dropped, and the view
        // returns to the first row so a new search never opens mid-list.
        if (quizAdapter != null) {
            quizAdapter.notifyDataSetChanged();
            quizAdapter.removeFooter();
        }
        dataLayoutManager.scrollToPositionWithOffset(0, 0);

    }

    /**
     * Characters that the input filter strips from the search field.
     */
    private String blockCharacterSet = "~#^|$%&*!";
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null accepts the change as typed. A replacement string is returned only
            // when at least one character was removed, so pasting "a#b" inserts "ab". A returned
            // string replaces the source text and drops any spans it carried.
            if (source != null) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (blockCharacterSet.indexOf(c) < 0) {
                        kept.append(c);
                    }
                }
                if (kept.length() < end - start) {
                    return kept.toString();
                }
            }
            return null;
        }
    };

    /**
     * Click handler for the back and clear views. Clearing the text also fires afterTextChanged,
     * which hides the clear button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.clear:
                binding.etSearch.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 521 that carry both the pos and object extras are applied.
        // The position must fall inside listArticle, and the returned Feed then replaces that row.
        if (resultCode == Activity.RESULT_OK && requestCode == 521) {
            if (data != null && data.hasExtra("pos") && data.hasExtra("object")) {
                int position = data.getIntExtra("pos", -1);
                Feed mQuiz = data.getParcelableExtra("object");
                if (listArticle != null && listArticle.size() > 0 && position != -1 && position < listArticle.size() && quizAdapter != null && mQuiz != null) {
                    listArticle.set(position, mQuiz);
                    quizAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Messages are attached to the coordinator layout and stay for the long duration. An action
     * button, in yellow, is added only when a listener is given, so callers that pass null for
     * both get a plain message.
     */
    public void showSnackBar(String message, String snackbarBtnTitle, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View subView = snackbar.getView();
        TextView tv = subView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(snackbarBtnTitle, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
