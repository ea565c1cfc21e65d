/*
 * Shows the worked solutions of a finished test one question at a time, with a horizontal index
 * strip, previous and next buttons, a bookmark toggle, a report dialog and a language switch.
 * onCreate reads the test id, category id and source screen from the intent and asks
 * SolutionPresenter for either the home-test or the topic-test solution. The reply arrives in
 * onTestSuccess, which fills listQuestions and opens question 0. Navigation funnels into
 * setFreeQuestionData, which updates the labels and the index selection and then renders the
 * question as HTML in a WebView.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.ActivityDailySolutionBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.TestSolutionIndexAdapter;
import com.talvivik.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.talvivik.ui.fragments.dialogs.ReportDialogFragment;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.presenter.SolutionPresenter;
import com.talvivik.ui.view.IDemoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.WebScriptUtilityNew;

import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

/**
 * Serves as the IDemoView for SolutionPresenter, as the click listener for the index adapter, and
 * as the click listener for its own header and footer buttons.
 */
public class DailySolutionActivity extends BaseActivity implements IDemoView, TestSolutionIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener {
    ActivityDailySolutionBinding binding;
    SolutionPresenter presenter;
    TestSolutionIndexAdapter adapter;
    /**
     * Backing list shared with the index adapter; it is filled only in onTestSuccess, and its
     * positions are the question indices used by every other method here.
     */
    List<QuestionItem> listQuestions;
    /**
     * Last response from the presenter; setFreeQuestionData reads the total and the positive and
     * negative marks from it and draws nothing until it is set.
     */
    private QuestionData mQuestionData;
    DatabaseHandler mDatabaseHandler;
    public String testId, categoryId;
    /**
     * Index of the question on screen; it is set only by setFreeQuestionData after a bounds check,
     * and read by the bookmark, report, language and theme handlers.
     */
    int currentQuestionIndex;
    String fromScreen;
    /**
     * Background colour handed to the WebView settings when the theme button is pressed.
     */
    int mathViewBackground;
    boolean CheckThemeFlagButonClick = false;
    /**
     * Whether the theme button has switched the reader away from the app theme's own colours; each
     * press flips it.
     */
    boolean NightThemeFlag = false;
    /**
     * CSS colour text passed to makeHTML for the question body; onCreate sets it and the theme
     * button changes it.
     */
    String color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, since Android rejects window
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setAppTheme();
        binding = DataBindingUtil.setContentView(DailySolutionActivity.this, R.layout.activity_daily_solution);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(this);
        presenter = new SolutionPresenter();
        presenter.setView(this);
        // Each extra is optional, and a missing one leaves its field null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");
            if (getIntent().hasExtra("categoryId"))
                categoryId = getIntent().getStringExtra("categoryId");
            if (getIntent().hasExtra("fromScreen"))
                fromScreen = getIntent().getStringExtra("fromScreen");
        }
        // Only the two fromScreen values below start a request; with any other value, or with
        // none, nothing is loaded and the data layout keeps its inflated state.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }

        } else {
            // Offline, only the network notice is shown.
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }

        // Language 2 shows the Hindi icon; 1 and any other stored value show the English one.
        if (AppPreferenceManager.getTestLanguage(this) == 1)
            binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
        else if (AppPreferenceManager.getTestLanguage(this) == 2)
            binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
        else
            binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
        // The adapter holds this same list object, so the later addAll in onTestSuccess reaches it
        // once the adapter is notified.
        listQuestions = new ArrayList<>();
        adapter = new TestSolutionIndexAdapter(this, listQuestions, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(layoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);
        binding.imgLanguage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);

        int appThemeBackgroundcolor;

        // The night theme gets a translucent dark background and every other theme gets white; the
        // same value goes to the WebView settings at the end of this method.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            appThemeBackgroundcolor = Color.parseColor("#AA1A1A1A");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            appThemeBackgroundcolor = Color.parseColor("#ffffff");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Any theme other than "day" gets light text and "day" gets dark text; the !important
        // suffix is part of the CSS value that makeHTML receives.
        if (!AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#fff !important;";
        } else {
            color = "#222 !important;";
        }
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, appThemeBackgroundcolor);
        // The bookmark icon is hidden for topic tests and shown for every other source.
        if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
            binding.solQueBookmark.setVisibility(View.GONE);
        } else {
            binding.solQueBookmark.setVisibility(View.VISIBLE);
        }
    }

    public int getTotalQuestions() {
        return listQuestions == null ? 0 : listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean isVisible) {
        binding.imgLanguage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each press flips NightThemeFlag and picks a text and background pair from the app
            // theme. Under "day" it alternates between the dark background with "#fff" text and
            // white with "#222". Under "night" it alternates between the dark background with
            // "#fff" and "#FFC58F" with "#222". Any other theme only resets color.
            case R.id.btnChangeTheme:
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    // Applies the chosen background to the WebView itself, in addition to the
                    // outer layout.
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);

                } else {
                    if (!AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#fff !important;";
                    } else {
                        color = "#222 !important;";
                    }
                }
                // Redraws the same index so that makeHTML picks up the new color.
                setFreeQuestionData(currentQuestionIndex);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.img_language:
                // Cycles the stored language: 0 becomes 1, 1 becomes 2, 2 becomes 1, and any other
                // value becomes 0. Starting from 0, the sequence runs 0, 1, 2, 1, 2.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                // Only the question body and the bookmark icon are reloaded, not the header
                // labels.
                setQuestionText(currentQuestionIndex);
                break;
            case R.id.txt_next:
            case R.id.nextBtn:
                // setFreeQuestionData ignores an index past the end, so next on the last question
                // does nothing; previous on question 0 passes -1, which it also rejects.
                setFreeQuestionData(currentQuestionIndex + 1);
                break;
            case R.id.txt_previous:
            case R.id.previousBtn:
                setFreeQuestionData(currentQuestionIndex - 1);
                break;
            case R.id.sol_que_report:
                Bundle reportbundle = new Bundle();
                // QuesType "0" is sent together with the current question's id and the category id
                // taken from the intent.
                reportbundle.putString("QuesId", listQuestions.get(currentQuestionIndex).getDlbQId());
                reportbundle.putString("QuesType", "0");
                reportbundle.putString("categoryId", categoryId);
                ReportDialogFragment reportFragment = new ReportDialogFragment();
                reportFragment.setArguments(reportbundle);
                reportFragment.show(getSupportFragmentManager(), "ReportDialog");
                break;
            case R.id.sol_que_bookmark:
                // The database, not the item's own flag, decides whether this press adds or
                // removes the bookmark.
                boolean bookmarkstatus = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
                if (bookmarkstatus) {
                    // Online, the server is asked to remove the bookmark ("0") and the local row
                    // is deleted; offline, only the local removal method runs.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkQuestions(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, listQuestions.get(currentQuestionIndex).getDlbQId(), "0");
                        mDatabaseHandler.removeQuestionBookmark(listQuestions.get(currentQuestionIndex).getDlbQId());
                    } else {
                        mDatabaseHandler.removeQuestionBookmarkLocal(listQuestions.get(currentQuestionIndex).getDlbQId());
                    }

                } else {
                    listQuestions.get(currentQuestionIndex).getQuestionLanguage(this);
                    boolean isLocalDataUpdate;
                    // isLocalDataUpdate is stored as 1 only when no server call was made, so the
                    // row marks an insert made while offline.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkQuestions(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, listQuestions.get(currentQuestionIndex).getDlbQId(), "1");
                        isLocalDataUpdate = false;
                    } else {
                        isLocalDataUpdate = true;
                    }
                    // Stores the Hindi and English question, options, explanation and direction.
                    // The key argument is testId followed directly by the question id, so "12" and
                    // "7" give "127".
                    mDatabaseHandler.bookmarkQuestion(listQuestions.get(currentQuestionIndex).getDlbQId(), listQuestions.get(currentQuestionIndex).getDlbCQuestionH(), listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser(), listQuestions.get(currentQuestionIndex).getHOption0(), listQuestions.get(currentQuestionIndex).getHOption1(), listQuestions.get(currentQuestionIndex).getHOption2(), listQuestions.get(currentQuestionIndex).getHOption3(), listQuestions.get(currentQuestionIndex).getHOption4(), listQuestions.get(currentQuestionIndex).getDlbCExplanationH(), listQuestions.get(currentQuestionIndex).getDlbQDirectionH(), "" + testId + "" + listQuestions.get(currentQuestionIndex).getDlbQId(), "" + listQuestions.get(currentQuestionIndex).getQuestionLanguage(this), isLocalDataUpdate ? 1 : 0, testId, listQuestions.get(currentQuestionIndex).getDlbCQuestionE(), listQuestions.get(currentQuestionIndex).getEOption0(), listQuestions.get(currentQuestionIndex).getEOption1(), listQuestions.get(currentQuestionIndex).getEOption2(), listQuestions.get(currentQuestionIndex).getEOption3(), listQuestions.get(currentQuestionIndex).getEOption4(), listQuestions.get(currentQuestionIndex).getDlbCExplanationE(), listQuestions.get(currentQuestionIndex).getDlbQDirectionE());
                }
                // The item flag and the icon take the new state: a removed bookmark shows
                // ic_mark_off and an added one shows ic_mark_on.
                listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(!bookmarkstatus ? "1" : "0");
                adapter.notifyItemChanged(currentQuestionIndex);
                binding.solQueBookmark.setImageResource(bookmarkstatus ? R.drawable.ic_mark_off : R.drawable.ic_mark_on);
                // The snackbar's View action opens the bookmark list screen.
                showSnackBarDetail(getResources().getString(bookmarkstatus ? R.string.removed_from_my_bookmarks : R.string.added_to_my_bookmarks_), getResources().getString(R.string.view), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getApplicationContext(), MyBookmarkQueList.class));
                    }
                });

                break;
            case R.id.txt_index_dialog:
                // The index dialog receives the whole list, the current position and this class's
                // simple name as fromScreen. The cast holds because listQuestions is created as an
                // ArrayList.
                ExtraQuestionDialogFragment indexFragment = new ExtraQuestionDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) listQuestions);
                bundle.putInt("current", currentQuestionIndex);
                bundle.putString("fromScreen", DailySolutionActivity.class.getSimpleName());
                indexFragment.setArguments(bundle);
                indexFragment.show(getSupportFragmentManager(), "IndexWindow");
                break;
        }
    }


    /**
     * Builds a short snackbar on the solution layout with white message text; the action and its
     * yellow colour are added only when a listener is given.
     */
    public void showSnackBarDetail(String message, String actionText, View.OnClickListener listener) {
        Snackbar snackBar = Snackbar.make(binding.solutionOuter, message, Snackbar.LENGTH_SHORT);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackBar.setAction(actionText, listener);
            snackBar.setActionTextColor(Color.YELLOW);
        }
        snackBar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the bookmark state of the current question from the database, so the item flag
        // and the icon match it after returning from another screen, such as the bookmark list
        // opened by the snackbar. This is skipped until questions have loaded.
        if (listQuestions != null && listQuestions.size() > 0) {
            boolean bookmarkstatus = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
            listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(bookmarkstatus ? "1" : "0");
            adapter.notifyItemChanged(currentQuestionIndex);
            binding.solQueBookmark.setImageResource(!bookmarkstatus ? R.drawable.ic_mark_off : R.drawable.ic_mark_on);

        }
    }

    @Override
    public void onTestSuccess(QuestionData mQuestionData) {
        this.mQuestionData = mQuestionData;
        // A null response or an empty question list shows the empty-data layout instead.
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Items are added only for home and topic tests; for any other fromScreen the data
            // layout is shown but stays empty.
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.GONE);

                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    if (!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserStatus()))
                        mQuestionData.getQuestionlist().get(i).getDlbAwnserStatus().equals("0");
                    // Each question's bookmark flag comes from the local database, not from the
                    // server response.
                    boolean bookmarkstatus = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(i).getDlbQId());
                    mQuestionData.getQuestionlist().get(i).setDlbTeansBookmark(bookmarkstatus ? "1" : "0");
                }


                // addAll appends to the existing list. The first item is marked selected before
                // the adapter refresh, so the strip highlights question 1.
                listQuestions.addAll(mQuestionData.getQuestionlist());
                listQuestions.get(0).setSelected(true);
                adapter.notifyDataSetChanged();
                // Opening question 0 draws its labels only because mQuestionData was already
                // assigned at the top of this method.
                setFreeQuestionData(0);

                // The expand arrow appears only with more than 20 questions: 21 shows it and 20
                // hides it.
                if (listQuestions != null && listQuestions.size() > 20) {
                    binding.expandArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.expandArrow.setVisibility(View.GONE);
                }
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabClick(View view, int pos, QuestionItem model) {
        // Only clicks on the item's bookmark view move to a question. The selection is cleared,
        // set on the tapped model and redrawn across the whole strip before the question loads.
        if (view.getId() == R.id.bookmark) {
            adapter.removeAllSelected();
            adapter.setSelectedItem(model);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(pos);
        }
    }

    public void notifyTestIndexAdapter(int queIndex) {
        // An index of -1 or an empty list refreshes the whole strip; otherwise the given question
        // becomes the selected item and only its row is redrawn.
        if (queIndex == -1 || listQuestions.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(queIndex));
            adapter.notifyItemChanged(queIndex);
        }
    }

    public void scrollIndex(int queIndex) {
        // Clamps an index past the end to the last position, so 12 in a 10-item list scrolls to 9.
        queIndex = listQuestions.size() <= queIndex ? listQuestions.size() - 1 : queIndex;
        binding.indexRecycler.scrollToPosition(queIndex);
    }

    private void setQuestionText(int queIndex) {
        // Does nothing for an index at or beyond the list size. Otherwise it sets the bookmark
        // icon from the database, then loads HTML built from color, the item, its index, the
        // chosen language and the list size.
        if (queIndex < listQuestions.size()) {
            boolean bookmarkstatus = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(queIndex).getDlbQId());
            binding.solQueBookmark.setImageResource(bookmarkstatus ? R.drawable.ic_mark_on : R.drawable.ic_mark_off);
            int selectedLanguage = listQuestions.get(queIndex).getQuestionLanguage(this);
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(queIndex), queIndex, true, selectedLanguage, listQuestions.size()), "text/html", "utf-8", null);
            // A new client is installed on each call, and its callback uses this call's queIndex,
            // so the post-load setup targets the question that was just loaded.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, queIndex, true, listQuestions.get(queIndex));
                    // Re-typeset the math once the page content is loaded
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from loading any link tapped in the
                    // solution, and no other app is opened for it.
                    return true;
                }
            });
        }
    }

    private void setFreeQuestionData(int queIndex) {
        // Indices of -1 or at or past the list size are ignored and leave currentQuestionIndex
        // unchanged. Until mQuestionData is set, the index and scroll position still update but
        // nothing else is drawn.
        if (listQuestions != null && queIndex != -1 && queIndex < listQuestions.size()) {
            currentQuestionIndex = queIndex;
            scrollIndex(queIndex);
            if (mQuestionData != null) {
                binding.solutionLayout.total.setText(String.format("%d", getTotalQuestions()));
                // The marks come from the test-level response, so every question shows the same
                // values.
                binding.solutionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));

                // Negative marks show as "0" when they are empty or "0", and otherwise with a
                // minus sign, so "0.25" becomes "-0.25".
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? ("-" + mQuestionData.getDlbQNegativeMarks()) : "0");
                try {
                    // The attempted time is seconds held as text, with empty meaning 0. Minutes
                    // are taken modulo an hour, so 125 gives "02:05" and 3725 also gives "02:05".
                    // Text that is not a number is logged, and the label keeps its previous value.
                    String minutes = String.format("%02d", ((long) (Double.parseDouble((listQuestions.get(queIndex).getDlbTeansrAtemptedTime().length() > 0) ? listQuestions.get(queIndex).getDlbTeansrAtemptedTime() : "0") % 3600) / 60));
                    int seconds = ((int) (Double.parseDouble((listQuestions.get(queIndex).getDlbTeansrAtemptedTime().length() > 0) ? listQuestions.get(queIndex).getDlbTeansrAtemptedTime() : "0") % 60));
                    String secondsText = String.format("%02d", seconds);
                    binding.solutionLayout.txtTakenTime.setText(minutes + ":" + secondsText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.solutionLayout.currentPos.setText(getResources().getString(R.string.q) + (queIndex + 1) + " / ");

                // Question 0 hides previous, any middle question shows both buttons, and the last
                // question hides next.
                if (queIndex == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                } else if (queIndex > 0 && queIndex < listQuestions.size() - 1) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.solutionLayout.nextBtn.setVisibility(View.GONE);

                }

                // Only status "0" with both a correct and a given answer counts as answered, and
                // the given answer is compared as text with the correct one. Every other case
                // shows the unanswered label. Only the text label is made visible, in both
                // branches.
                if (!TextUtils.isEmpty(listQuestions.get(queIndex).getDlbAwnserStatus()) && listQuestions.get(queIndex).getDlbAwnserStatus().equals("0") && !TextUtils.isEmpty(listQuestions.get(queIndex).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(queIndex).getDlbTeansrAwnser())) {
                    binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    if (listQuestions.get(queIndex).getDlbQCorrectAwnser().equals(listQuestions.get(queIndex).getDlbTeansrAwnser())) {
                        binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.right_answer_icon);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.right_answered));
                    } else {
                        binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.wrong_answer_icon);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.wrong_answered));
                    }
                } else {
                    binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.unanswered));
                }
                // The language switch is shown only when the question has both English and Hindi
                // text.
                setLanguageSwitcherVisibility(checkLanguage(queIndex));
                // The strip selection and the WebView content are updated last, after the labels.
                notifyTestIndexAdapter(queIndex);
                setQuestionText(queIndex);
            }
        }
    }

    private boolean checkLanguage(int queIndex) {
        return !TextUtils.isEmpty(listQuestions.get(queIndex).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(queIndex).getDlbCQuestionH());
    }

    /**
     * Public entry that jumps to a question by position, updating the strip selection the same way
     * as onTabClick.
     */
    public void indexClicked(int queId, QuestionItem model) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(model);
        adapter.notifyDataSetChanged();
        setFreeQuestionData(queId);
    }

    /**
     * The submit, paid-test, resume and bookmark callbacks of IDemoView have no effect on this
     * screen, so the reply to the bookmark request is not used.
     */
    @Override
    public void onPaidSubmitSuccess(TestSubmitData mBaseModel) {

    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData mBaseModel) {

    }

    @Override
    public void onBookmarkSuccess(String message) {

    }

    @Override
    public void onBookmarkQuestionSuccess(String message) {

    }


    @Override
    public void onPaidTestSuccess(MockTestData mQuestionData) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData mQuestionData) {

    }


    /**
     * Gives the presenter the activity itself as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
