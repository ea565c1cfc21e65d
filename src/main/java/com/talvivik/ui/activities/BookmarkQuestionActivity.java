/*
 * Shows bookmarked questions from the local database, one at a time, in a WebView. The user can
 * page through them, flip the screen's colors, switch the question language and remove the
 * bookmark. onCreate reads the FeedCustomItem extra, loads the matching rows into listQuestions,
 * wires the toolbar and applies the app theme. It then calls setQuestionData, which updates the
 * navigation controls and hands off to setQuestionText to build a QuestionItem and render it as
 * HTML. The toolbar handlers share the color, NightThemeFlag and currentQuestionIndex fields and
 * redraw through the same two methods.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityBookmarkQuestionBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.FeedCustomItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.BookmarkQuestionData;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.presenter.BookmarkQuestionPresenter;
import com.talvivik.ui.view.IBookmarkQuestionView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.WebScriptUtilityNew;

import java.util.ArrayList;

public class BookmarkQuestionActivity extends BaseActivity implements IBookmarkQuestionView, View.OnClickListener {

    /**
     * Generated binding for the layout; it is assigned once in onCreate and every view access goes
     * through it.
     */
    ActivityBookmarkQuestionBinding binding;
    /**
     * Rows returned for the question id in the launch extra; currentQuestionIndex and the
     * previous/next buttons index into this list.
     */
    ArrayList<FeedCustomItem> listQuestions;
    DatabaseHandler mDatabaseHandler;
    /**
     * Stays -1 until the first setQuestionData call in onCreate; the theme and language handlers
     * redraw whatever index this holds.
     */
    int currentQuestionIndex = -1;
    /**
     * Index used for the toolbar bookmark icon and by removeBookmark; it starts at 0.
     */
    int position = 0;
    int page = 0;
    /**
     * Field named after its own type, holding the launch extra. onCreate calls getQue_id on it
     * with no null check, so the launching intent must carry the extra.
     */
    FeedCustomItem FeedCustomItem;
    BookmarkQuestionPresenter presenter;
    /**
     * Set to true on every tap of the theme button and never reset here.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * True while the theme button's opposite look is showing, false while the screen matches the
     * app theme.
     */
    boolean NightThemeFlag = false;
    /**
     * CSS color text passed to makeHTML; values taken from the app theme end in " !important;",
     * while the theme button stores a bare hex value.
     */
    String color;
    /**
     * Background color int handed to webViewSetting when the theme button is tapped.
     */
    int mathViewBackground;
    /**
     * Sent back to the caller in the result intent when the last bookmark is removed.
     */
    boolean removeBookmarkQue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and binds this activity to the layout's activity variable, so the
        // layout can reach it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark_question);
        binding.setActivity(this);

        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        presenter = new BookmarkQuestionPresenter();
        presenter.setView(this);

        getIntent();
        listQuestions = new ArrayList<>();

        if(getIntent().hasExtra("FeedCustomItem"))
        {
            FeedCustomItem = getIntent().getParcelableExtra("FeedCustomItem");
        }

        // The question id arrives as a string; Integer.parseInt throws NumberFormatException if it
        // is not numeric.
        listQuestions = mDatabaseHandler.getBookmarkedQuestionByID(Integer.parseInt(FeedCustomItem.getQue_id()));

        mDatabaseHandler.getBookmarkedQuestionRows();

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        // Chooses the filled or empty bookmark icon for the entry at position; this requires at
        // least one row, or get throws IndexOutOfBoundsException.
        boolean isQuestionBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getQue_id());
        binding.mToolbar.overflow.setImageResource(isQuestionBookmarked ? R.drawable.ic_bookmarked : R.drawable.ic_bookmarks_empty);

        binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language);

        binding.mToolbar.Refresh.setVisibility(View.VISIBLE);
        binding.mToolbar.Refresh.setImageResource(R.drawable.themechang);
        binding.mToolbar.Refresh.setMaxHeight(30);
        binding.mToolbar.Refresh.setMaxWidth(30);
        // Toggles between the app theme and its opposite for the question view only
        binding.mToolbar.Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Because this is set just before the checks, every branch below sees it as true.
                CheckThemeFlagButonClick = true;
                // Day app theme: the first tap turns the background to #AA1A1A1A with #fff text,
                // and the second tap goes back to #ffffff with #222 text.
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {

                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.coordinator.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.coordinator.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }

                    // Applies the new background to the question WebView before the HTML is
                    // rebuilt.
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else {
                    // Night app theme: the first tap turns the background to #FFC58F with #222
                    // text, and the next tap goes back to #AA1A1A1A with #fff text.
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
                        if (CheckThemeFlagButonClick) {

                            if (NightThemeFlag) {
                                color = "#fff";
                                NightThemeFlag = false;
                                mathViewBackground = Color.parseColor("#AA1A1A1A");
                                binding.coordinator.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                            } else {
                                color = "#222";
                                NightThemeFlag = true;
                                mathViewBackground = Color.parseColor("#FFC58F");
                                binding.coordinator.setBackgroundColor(Color.parseColor("#FFC58F"));
                            }
                            WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                        } else {
                            color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
                        }
                    } else {
                        // A theme that is neither day nor night gives no toggle; color is
                        // recomputed and comes out as "#fff !important;" because the theme is not
                        // day.
                        color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
                    }
                }
                // Re-renders the question now showing, so the new text color reaches the HTML. For
                // example, a first tap under the day theme leaves color "#fff" and NightThemeFlag
                // true.
                setQuestionData(currentQuestionIndex);


            }
        });

        // Tapping the toolbar bookmark icon removes the bookmark at position.
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeBookmark();
            }
        });
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getResources().getString(R.string.lbl_bookmark_que));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookmarkQuestionActivity.this.onBackPressed();
            }
        });

        int background;

        // The starting background follows the app theme: #AA1A1A1A for night and #ffffff for
        // anything else.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            background = Color.parseColor("#AA1A1A1A");
            binding.coordinator.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            background = Color.parseColor("#ffffff");
            binding.coordinator.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only the day theme gives dark #222 text; any other theme value gives #fff.
        color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, background);

        // Previous, next and more clicks are all routed to this activity's onClick.
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);
        // The more button and the marks views are hidden on this screen.
        binding.solutionLayout.more.setVisibility(View.GONE);
        binding.solutionLayout.negMarks.setVisibility(View.GONE);
        binding.solutionLayout.posMarks.setVisibility(View.GONE);
        binding.solutionLayout.markscomma.setVisibility(View.GONE);

        // The first render sets currentQuestionIndex to position, which is 0, and fixes which
        // buttons show.
        setQuestionData(position);
        // Cycles the test language preference and redraws the current question
        binding.mToolbar.multiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles the stored language 0→1, 1→2, 2→1, and any other value →0. After the
                // first tap it alternates between 1 (ic_language) and 2 (ic_language1).
                if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 0) {

                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 1);
                } else if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 1) {

                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language1);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 2);
                } else if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 2) {

                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 1);
                } else {

                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 0);
                }
                // Calls setQuestionText directly, because the index has not changed and the
                // navigation buttons need no update.
                setQuestionText(currentQuestionIndex);
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Previous and next move currentQuestionIndex by one. The only bound is setQuestionData
        // hiding the button at either end of the list.
        switch (view.getId()) {

            case R.id.previousBtn:
                setQuestionData(currentQuestionIndex - 1);
                break;

            case R.id.nextBtn:
                setQuestionData(currentQuestionIndex + 1);
                break;

            // Removes the bookmark; the more button is hidden in onCreate but stays wired here.
            case R.id.more:
               removeBookmark();
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    private void setQuestionData(int questionIndex) {
        // Stored first so the theme and language handlers later redraw this same index.
        this.currentQuestionIndex = questionIndex;
        binding.solutionLayout.info.setVisibility(View.GONE);
        binding.solutionLayout.total.setVisibility(View.VISIBLE);
        binding.solutionLayout.currentPos.setVisibility(View.VISIBLE);
        binding.solutionLayout.posMarks.setVisibility(View.INVISIBLE);
        binding.solutionLayout.negMarks.setVisibility(View.INVISIBLE);
        binding.solutionLayout.txtTakenTime.setVisibility(View.INVISIBLE);

        // The title shows the "pos" extra plus one (0 when the extra is absent, giving 1), not the
        // index being viewed.
        binding.mToolbar.title.setText(getResources().getString(R.string.lbl_que)+" "+ (getIntent().getIntExtra("pos", 0) + 1));


        binding.solutionLayout.total.setText(String.format("%d" , listQuestions.size()));
        // Shows a 1-based position. Index 2 in a list of 5 reads as the label followed by "3 / ",
        // and the total view shows "5".
        binding.solutionLayout.currentPos.setText(getResources().getString(R.string.lbl_que) + (currentQuestionIndex + 1 ) + " / ");

        // For a single question, index 0 with size 1 fails 0 < 0, so both buttons are hidden. The
        // last index of a longer list keeps previous and hides next.
        if (questionIndex == 0) {
            binding.solutionLayout.previousBtn.setVisibility(View.GONE);
            if (questionIndex < listQuestions.size() - 1) {
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.lbl_next));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else {
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);
            }
        }
        else  if(questionIndex > 0 &&  questionIndex < listQuestions.size() - 1)
        {
            binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.lbl_Previous));
            binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
            binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.lbl_next));
            binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
        }
        else {
            binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.lbl_Previous));
            binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
            binding.solutionLayout.nextBtn.setVisibility(View.GONE);
        }

        // Any exception while building or rendering the question is printed rather than ending the
        // activity.
        try {
            setQuestionText(questionIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Indexes at or past the list size draw nothing; a negative index is not checked here.
     */
    private void setQuestionText(final int position) {
        if (position < listQuestions.size()) {

            final int languageSet;
            // Picks the language to render. Both texts present means the stored preference; only
            // English gives 1, only Hindi gives 2, and neither gives 0.
            if (!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()) && !TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi())) {

                languageSet = AppPreferenceManager.getTestLanguage(this);
            }
            else if(!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish())){
                languageSet=1;
            }
            else if(!TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi())){
                languageSet=2;
            }
            else {
                languageSet = 0;
            }


            // Copies the row into a QuestionItem, trimming each text and using "" for null or
            // empty fields; the answer is copied as it is.
            final QuestionItem item = new QuestionItem();
            item.setDlbQDirectionE(!TextUtils.isEmpty(listQuestions.get(position).getDirection()) ? listQuestions.get(position).getDirection().trim() : "");
            item.setDlbCQuestionE(!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()) ? listQuestions.get(position).getQuestionenglish().trim() : "");
            item.setEOption0(!TextUtils.isEmpty(listQuestions.get(position).getOpt_en_1()) ? listQuestions.get(position).getOpt_en_1().trim() : "");
            item.setEOption1(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_2()) ? listQuestions.get(position).getOp_en_2().trim() : "");
            item.setEOption2(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_3()) ? listQuestions.get(position).getOp_en_3().trim() : "");
            item.setEOption3(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_4()) ? listQuestions.get(position).getOp_en_4().trim() : "");
            item.setEOption4(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_5()) ? listQuestions.get(position).getOp_en_5().trim() : "");
            item.setDlbCExplanationE(!TextUtils.isEmpty(listQuestions.get(position).getSolutionenglish()) ? listQuestions.get(position).getSolutionenglish().trim() : "");
            item.setDlbQCorrectAwnser(listQuestions.get(position).getAnswer());

            item.setDlbQDirectionH(!TextUtils.isEmpty(listQuestions.get(position).getDirectionhindi()) ? listQuestions.get(position).getDirectionhindi().trim() : "");
            item.setDlbCQuestionH(!TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi()) ? listQuestions.get(position).getQuestionhindi().trim() : "");
            item.setHOption0(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_1()) ? listQuestions.get(position).getOp_hi_1().trim() : "");
            item.setHOption1(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi2()) ? listQuestions.get(position).getOp_hi2().trim() : "");
            item.setHOption2(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_3()) ? listQuestions.get(position).getOp_hi_3().trim() : "");
            item.setHOption3(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_4()) ? listQuestions.get(position).getOp_hi_4().trim() : "");
            item.setHOption4(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_5()) ? listQuestions.get(position).getOp_hi_5().trim() : "");
            item.setDlbCExplanationH(!TextUtils.isEmpty(listQuestions.get(position).getSolutionhindi()) ? listQuestions.get(position).getSolutionhindi().trim() : "");

            // Renders HTML built by makeHTML from the color, the language choice, this index and
            // the list size.
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), item, position, true, languageSet, listQuestions.size()), "text/html", "utf-8", null);
            // onPageFinished fills the loaded page through setWebView and then queues a MathJax
            // typeset. shouldOverrideUrlLoading returns true, so URLs the page tries to load are
            // not opened in the WebView.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position,true, item);
                    // Re-render the math once the page content is in place
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }


            });


            // The language button shows only when both languages exist. Its icon is ic_language
            // for setting 1 and ic_language1 otherwise.
            if (!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()) && !TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi())) {

                binding.mToolbar.multiIcon.setVisibility(View.VISIBLE);

                if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language);
                }
                else if(AppPreferenceManager.getTestLanguage(this) == 2){
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language1);
                }
                else {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_language1);
                }

            } else {
                binding.mToolbar.multiIcon.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Presenter callback; this screen does nothing with the result.
     */
    @Override
    public void onQuestionFeedSuccess(BookmarkQuestionData arrayList) {

    }

    /**
     * Removes the bookmark of the row at position, on the server when online and always in the
     * local database, then redraws or closes the screen.
     */
    private void removeBookmark()
    {

        // Recreates the database handler if it is missing, before it is used below.
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(BookmarkQuestionActivity.this);
        }
        position = currentQuestionIndex;
        // When online, the presenter sends the change with flag "0" and removeQuestionBookmark
        // updates the database; when offline, removeQuestionBookmarkLocal is used.
        if (NetworkAlertUtility.isConnectingToInternet(BookmarkQuestionActivity.this)) {
            presenter.bookmarkQuestions(BookmarkQuestionActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(BookmarkQuestionActivity.this), listQuestions.get(position).getTestId(), listQuestions.get(position).getQue_id(), "0");
            mDatabaseHandler.removeQuestionBookmark(listQuestions.get(position).getQue_id());
        } else {
            mDatabaseHandler.removeQuestionBookmarkLocal(listQuestions.get(position).getQue_id());
        }

        removeBookmarkQue = true;
        // Drops the row from the in-memory list so the counts and navigation match what is left.
        listQuestions.remove(position);

        // If rows remain, the view restarts at index 0. Otherwise the caller receives the flag and
        // position with RESULT_OK and the activity finishes.
        if(listQuestions.size()>0){
            setQuestionData(0);

        }
        else {
            Intent intent = new Intent();
            intent.putExtra("removeBookmarFlag", removeBookmarkQue);
            intent.putExtra("removeBookmarPos", position);
            setResult(RESULT_OK, intent);
            finish();
        }

    }
    /**
     * No result is set on back, so the caller learns of a removal only when the last bookmark was
     * removed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBookmarkQuestionSuccess(String success) {

    }

    @Override
    public void onSyncSuccess(String success) {

    }
}
