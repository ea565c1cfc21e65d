/*
 * Shows a read-only review of a question list passed in through the launching intent, one question
 * at a time in a WebView, with a horizontal index strip for jumping between questions. Every
 * navigation path (index taps, previous and next, the theme toggle and the first load) goes
 * through setFreeQuestionData. That method records currentQuestionIndex, updates the counters,
 * timer, result label and buttons, syncs the index selection and calls setQuestionText last to
 * render the HTML. The fields color and mathViewBackground hold the current styling and are read
 * on each render, so they must be set before a question is drawn.
 */
package com.talvivik.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.ActivityLiveTopicSolutionBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.TestSolutionIndexAdapter;
import com.talvivik.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.talvivik.ui.fragments.dialogs.ReportDialogFragment;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.utils.WebScriptUtilityNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener both for the index adapter's tabs and for its own buttons, and
 * hands itself to the layout binding through setActivity.
 */
public class LiveTopicSolutionActivity extends BaseActivity implements TestSolutionIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener {


    ActivityLiveTopicSolutionBinding binding;
    TestSolutionIndexAdapter adapter;

    List<QuestionItem> listQuestions;
    DatabaseHandler mDatabaseHandler;
    /**
     * CheckThemeFlagButonClick is set by the more button; NightThemeFlag records which of the two
     * toggle looks is showing and flips on each press.
     */
    boolean CheckThemeFlagButonClick = false, NightThemeFlag = false;
    /**
     * Text color string passed to WebScriptUtilityNew.makeHTML on every render; when set in
     * onCreate it carries an "!important;" suffix, and after a toggle press it does not.
     */
    String color;
    /**
     * Background color int for the WebView, parsed from the same hex strings used for
     * solutionOuter so the two always match.
     */
    int mathViewBackground;
    /**
     * Index of the question on screen; written only by setFreeQuestionData after its bounds check,
     * and read by the language switch, reporting, the index dialog and onResume.
     */
    int currentQuestionIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before any content view is set, so this
        // must stay ahead of the DataBindingUtil call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(LiveTopicSolutionActivity.this, R.layout.activity_live_topic_solution);
        binding.setActivity(this);

        mDatabaseHandler = new DatabaseHandler(this);

        // Without a "qarray" extra, listQuestions stays null; the adapter is still built with it
        // and onTestSuccess then shows the empty layout.
        if (getIntent() != null) {
            if (getIntent().hasExtra("qarray")) {
                listQuestions = getIntent().getParcelableArrayListExtra("qarray");

            }
        }

        // Only a stored language of 2 selects the Hindi icon; 1, 0 and any other value show the
        // English icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
        }

        adapter = new TestSolutionIndexAdapter(this, listQuestions, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(linearLayoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);
        binding.imgLanguage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);

        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);

        // The background for the WebView and the outer layout is picked by the stored app theme,
        // and the same value is passed to webViewSetting below.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";
        } else {
            color = "#fff !important;";
        }
        // Configures the solution WebView with the chosen background before onTestSuccess loads
        // the first question into it.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);

        binding.solQueBookmark.setVisibility(View.GONE);

        // Fills the screen straight from the intent list; nothing is fetched here.
        onTestSuccess();
    }

    /**
     * Null-safe count used for the total label; returns 0 while no list is set.
     */
    public int getTotalQuestions() {
        if (listQuestions == null)
            return 0;
        return listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean visible) {
        binding.imgLanguage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_language:
                // Cycles the stored test language: 0 goes to 1, 1 to 2, 2 back to 1, and any other
                // value resets to 0, so after the first press the setting alternates between 1 and
                // 2.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    AppPreferenceManager.setTestLanguage(this, 2);
                    binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                // Re-renders only the current question's HTML and bookmark icon after the change;
                // the counters and buttons are left as they are.
                setQuestionText(currentQuestionIndex);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.expandArrow:
                ExtraQuestionDialogFragment extraQuestionDialogFragment = new ExtraQuestionDialogFragment();
                Bundle bundle = new Bundle();
                // Gives the dialog the whole list, the current index and this class's simple name;
                // the cast holds because getParcelableArrayListExtra returns an ArrayList.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) listQuestions);
                bundle.putInt("current", currentQuestionIndex);
                bundle.putString("fromScreen", LiveTopicSolutionActivity.class.getSimpleName());
                extraQuestionDialogFragment.setArguments(bundle);
                extraQuestionDialogFragment.show(getSupportFragmentManager(), "IndexWindow");
                break;

            case R.id.layout_reporting:
                Bundle bundleReport = new Bundle();
                // Reports the question on screen, with QuesType fixed to "0" and an empty
                // categoryId.
                bundleReport.putString("QuesId", listQuestions.get(currentQuestionIndex).getDlbQId());
                bundleReport.putString("QuesType", "0");
                bundleReport.putString("categoryId", "");
                ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                reportDialogFragment.setArguments(bundleReport);
                reportDialogFragment.show(getSupportFragmentManager(), "ReportDialog");
                break;

            case R.id.more:
                // The flag is set just before the checks, so the stored app theme alone decides
                // between the day and night branches.
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    // In the day theme each press switches between the default look and the
                    // alternate one, with NightThemeFlag remembering which side is showing.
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
                    // Reapplies the WebView background so it matches solutionOuter; the new text
                    // color only takes effect on the re-render below.
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    // The night theme alternates the same way, between its default background and
                    // a separate alternate background with "#222" text.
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
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    } else {
                        color = "#fff !important;";
                    }
                }
                // Re-renders the whole question view at the same index so the new color string
                // reaches makeHTML.
                setFreeQuestionData(currentQuestionIndex);
                break;

            case R.id.previousBtn:
                // From the first question this passes -1, which setFreeQuestionData ignores.
                setFreeQuestionData(currentQuestionIndex - 1);
                break;

            case R.id.nextBtn:
                // From the last question this passes the list size, which fails the bounds check
                // and changes nothing.
                setFreeQuestionData(currentQuestionIndex + 1);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, re-reads the bookmark of the question on screen from the database,
        // stores "1" or "0" on the item, and refreshes its index cell and the icon to match.
        if (listQuestions != null) {
            if (listQuestions.size() > 0) {
                boolean isExist = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
                listQuestions.get(currentQuestionIndex).setDlbTeansBookmark((!isExist ? "0" : "1"));
                adapter.notifyItemChanged(currentQuestionIndex);
                binding.solQueBookmark.setImageResource(isExist ? R.drawable.quiz_green_bookmark_icon : R.drawable.quiz_grey_orange_bookmark);
            }
        }
    }

    public void onTestSuccess() {


        if (listQuestions != null) {
            if (listQuestions.size() > 0) {

                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.VISIBLE);

                // Marks question 0 as selected before the first render, and setFreeQuestionData(0)
                // then records the index and syncs the strip.
                listQuestions.get(0).setSelected(true);
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);

                // The expand arrow for the full index dialog appears only with more than 20
                // questions: 21 shows it, 20 hides it.
                if (listQuestions != null && listQuestions.size() > 20) {
                    binding.expandArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.expandArrow.setVisibility(View.GONE);
                }
            } else {
                // An empty list and a missing list both end in the same empty layout.
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabClick(View view, int position, QuestionItem item) {
        // Only the question number cell triggers navigation; other views in the row are ignored.
        switch (view.getId()) {

            case R.id.question_number_layout:
                // Clears every selection first so that only the tapped item is marked, then
                // redraws the whole strip before rendering.
                adapter.removeAllSelected();
                adapter.setSelectedItem(item);
                adapter.notifyDataSetChanged();
                setFreeQuestionData(position);
                break;

        }
    }

    /**
     * Repeats the tab-click steps for callers that pass a position and item directly.
     */
    public void indexClicked(int position, QuestionItem listDatum) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(listDatum);
        adapter.notifyDataSetChanged();
        setFreeQuestionData(position);
    }


    public void notifyTestIndexAdapter(int position) {
        // With -1 or an empty list the strip is only redrawn; otherwise the item at position
        // becomes the single selected one, so position must be a valid index there.
        if (position == -1 || listQuestions.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(position));
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollIndex(int position) {
        // Clamps to the last index; for example, position 12 with 10 questions scrolls to index 9.
        binding.indexRecycler.scrollToPosition(listQuestions.size() > position ? position : listQuestions.size() - 1);
    }


    private void setQuestionText(int position) {

        // Positions at or past the end are skipped.
        if (position < listQuestions.size()) {

            boolean isExist = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getDlbQId());
            binding.solQueBookmark.setImageResource(isExist ? R.drawable.quiz_green_bookmark_icon : R.drawable.quiz_grey_orange_bookmark);

           // The item's language id is passed to makeHTML together with the current color string,
           // the position and the list size.
           int languageId= listQuestions.get(position).getQuestionLanguage(this);
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position, true,languageId,listQuestions.size()), "text/html", "utf-8", null);
            // Installs a new client on each render, and its callbacks capture this call's
            // position.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs only after the page has loaded, so the item's data is applied and
                    // MathJax typesets the formulas once the markup exists.
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position, true, listQuestions.get(position));
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning true keeps the WebView from navigating away when a link inside the
                    // solution is tapped.
                    return true;
                }
            });

        }
    }


    private void setFreeQuestionData(int pos) {


        // Rejects a null list, -1 and any index at or past the end before anything on screen
        // changes.
        if (listQuestions != null && pos != -1) {


            if (pos < listQuestions.size()) {

                // Stored first so the later steps and the click handlers all see the new index.
                currentQuestionIndex = pos;

                scrollIndex(pos);

                if (listQuestions != null) {
                    binding.solutionLayout.total.setText("" + String.format("%d", getTotalQuestions()));
                    binding.solutionLayout.markscomma.setVisibility(View.GONE);

                    try {
                        // attempted time is stored in seconds; shown as mm:ss
                        double totalSeconds = Double.parseDouble(listQuestions.get(pos).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(pos).getDlbTeansrAtemptedTime() : "0");
                        // An empty time string counts as 0. Example: 125 seconds gives 125 % 3600
                        // / 60 = 2 minutes and 125 % 60 = 5 seconds, shown as 02:05. A value that
                        // is not a number is caught, and the label keeps its previous text.
                        long minutes = ((long) (totalSeconds % 3600)) / 60;
                        int seconds = (int) (totalSeconds % 60);

                        binding.solutionLayout.txtTakenTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                    // Shows the 1-based position before the total; for example, index 4 shows 5
                    // followed by " / ".
                    binding.solutionLayout.currentPos.setText(getResources().getString(R.string.marks) + (pos + 1) + " / ");

                    // At the first question previous is hidden, and next shows only if there is
                    // more than one question. In the middle both show, and at the last only
                    // previous shows, so a one-question list takes this first branch.
                    if (pos == 0) {

                        binding.solutionLayout.previousBtn.setVisibility(View.GONE);

                        if (listQuestions.size() > 1) {
                            binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                            binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                        }
                    } else if (pos > 0 && pos < listQuestions.size() - 1) {

                        binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                        binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);

                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);

                    } else {
                        binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                        binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    }


                    // A verdict appears only when the answer status equals "0" and both the
                    // correct answer and the given answer are non-empty. The two answers are
                    // compared as exact strings, so "B" against "b" counts as incorrect, and every
                    // other case shows the UnAtt_Js text. In both branches only the text label is
                    // visible, while the icon is set but stays hidden.
                    if (!TextUtils.isEmpty(listQuestions.get(pos).getDlbAwnserStatus()) && listQuestions.get(pos).getDlbAwnserStatus().equals("0") && !TextUtils.isEmpty(listQuestions.get(pos).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(pos).getDlbTeansrAwnser())) {
                        binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                        binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                        if (listQuestions.get(pos).getDlbQCorrectAwnser().equals(listQuestions.get(pos).getDlbTeansrAwnser())) {
                            binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.right_answer_icon);
                            binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.correct));
                        } else {
                            binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.wrong_answer_icon);
                            binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.incorrect));
                        }

                    } else {

                        binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                        binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.UnAtt_Js));
                    }


                    // Shows the language switcher only for questions that have text in both
                    // languages.
                    setLanguageSwitcherVisibility(checkLanguage(pos));

                    // Keeps the strip's selection on pos when navigation came from the buttons
                    // rather than from a tab.
                    notifyTestIndexAdapter(pos);

                    // Rendering comes last, after currentQuestionIndex and the labels are up to
                    // date.
                    setQuestionText(pos);
                }

            }
        }
    }

    private boolean checkLanguage(int pos) {

        // Returns true only when both the E and the H question texts are non-empty.
        if (!TextUtils.isEmpty(listQuestions.get(pos).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(pos).getDlbCQuestionH())) {
            return true;
        }

        return false;
    }
}
