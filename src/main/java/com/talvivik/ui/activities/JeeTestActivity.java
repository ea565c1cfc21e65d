/*
 * Runs a timed test screen in two modes, chosen by which presenter callback arrives: a free test
 * with one flat question list, or a mock test split into subjects, each with optional timing and,
 * when teType is "4", an optional psycho instruction or image shown before its questions. getData
 * asks DemoPresenter for the test; the IDemoView callbacks fill listQuestions and start the
 * overall countdown; questions render as HTML in a WebView whose link clicks store answers. Each
 * question's elapsed time lives in its QuestionItem and is read off the chronometer, so
 * saveQuestionTime must run before the current indices change. On submit, visited or answered
 * questions become QuestionInput rows sent as JSON.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.databinding.ActivityTestJeeBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.TestSideBarAdapter;
import com.talvivik.ui.adapter.TestSubjectAdapter;
import com.talvivik.ui.fragments.dialogs.WebDialogFragment;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.MockTestSubject;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.presenter.DemoPresenter;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.ui.view.IDemoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.WebScriptUtilityNew;
import com.talvivik.utils.WebScriptUtilityPsycho;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener for the toolbar and navigation buttons, IDemoView for the
 * presenter's load and submit callbacks, and the two adapter listeners for taps in the sidebar
 * question grid and the horizontal subject strip.
 */
public class JeeTestActivity extends BaseActivity implements View.OnClickListener, IDemoView, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {

    /**
     * Data binding for activity_test_jee; through it the code reaches the question layout, the
     * psycho layout, the side bar inside the drawer and the timer views.
     */
    ActivityTestJeeBinding binding;
    DemoPresenter presenter;
    /**
     * COLORS is the CSS color text handed to the HTML builders; onCreate sets it with
     * "!important;" from the app theme, and the night/day toggle replaces it with a bare color.
     */
    String testId, COLORS, testName;
    /**
     * testType defaults to an empty string, while teType stays null when the extra is absent;
     * every teType comparison guards against null, and the result, pause and subject-switch rules
     * branch on its values "2" and "4".
     */
    String testType = "", teType;
    String categoryId;
    String fromScreen;
    /**
     * Starts as an empty string so the speed-test check and the speed flag in submitLiveTestData
     * never call a method on null when the extra is missing.
     */
    String speedType = "";
    String pkgId;
    String CId;
    String TopicId;
    String XmId;
    String position;
    String context;
    /**
     * Written only by the night/day toggle in onClick; onCreate declares its own local variable of
     * the same name for the first web view setup.
     */
    int mathViewBackground;


    /**
     * Free-test payload from onTestSuccess. listQuestions is filled with the same QuestionItem
     * objects through addAll, so answers and times stored through listQuestions are what
     * onFreeTestSubmit later reads from this object's list.
     */
    private QuestionData mQuestionData;
    /**
     * Flat list of every question on screen. In mock mode it is each subject's list appended in
     * subject order, which is what lets getQuestionIndex turn a (subject, question) pair into one
     * position here.
     */
    List<QuestionItem> listQuestions;

    /**
     * Sidebar adapter for free mode only; mock mode builds one adapter per subject inside
     * loadPaidTestData, and notifyTestSideAdapter picks between them by whether mMockTestData is
     * null.
     */
    TestSideBarAdapter adapter;
    DatabaseHandler db;

    /**
     * isPaused is checked on every tick so a running countdown cancels itself once a pause is set;
     * remainingTime holds the last ticked value so startTimer can resume from it.
     */
    CountDownTimer mCountDownTimer;
    boolean isPaused = false;
    boolean isCancelled = false;
    long remainingTime = 0;

    /**
     * One countdown per current subject, plus separate countdowns for the psycho instruction and
     * image screens; the remaining* fields hold the last ticked value of each.
     */
    CountDownTimer mSubjectTimer;
    CountDownTimer mPsychoInstrcutionTimer;
    CountDownTimer mPsychoImageTimer;
    long remainingSubjectTime = 0;
    long remainingPsychoInstructionTime = 0;
    long remainingPsychoImageTime = 0;

    /**
     * Chooses between the subject-aware paths (setQuestionData, subject index arithmetic) and the
     * flat free-test paths in the navigation, submit and index code.
     */
    boolean isMockTest = false;
    private MockTestData mMockTestData;
    List<MockTestSubject> listSubjects;
    TestSubjectAdapter subjectAdapter;
    /**
     * Subject index to that subject's question list, rebuilt by loadPaidTestData; setQuestionData
     * does nothing unless this map has more entries than the requested subject position.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;

    /**
     * Grows by 100 on each tick of the overall timer and is reset to 0 whenever a question's time
     * is saved or the chronometer is paused.
     */
    public long questionTime = 0;

    /**
     * Both start at -1 until a question is shown. Free mode only sets currentQuestionIndex, so
     * currentSubjectIndex stays -1 there and getQuestionIndex returns the question position
     * unchanged.
     */
    int currentQuestionIndex = -1;
    int currentSubjectIndex = -1;
    /**
     * Per-subject count of answered questions, seeded in loadPaidTestData and kept in step by
     * setAnswerNotify and setClearAnswer; setTestProgress prints it in the subject's status row.
     */
    HashMap<Integer, Integer> answerCount;
    /**
     * Highest flat index among visited questions found by loadPaidTestData, used to resume where
     * the test was left; it starts at 0, so only an index above 0 replaces it.
     */
    int redirectToQuestion = 0;
    /**
     * Per-subject views from the drawer rows built in loadPaidTestData: header text,
     * "questions/attempted" status text and the question grid, all indexed by subject position.
     */
    TextView[] subNameArr;
    TextView[] subject_ans_status;
    ShimmerRecyclerView[] subDataRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which the data binding call
        // below performs.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set app theme
        setAppTheme();
        // Inflates the layout and binds it; the activity is exposed to the layout as a binding
        // variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_jee);
        binding.setActivity(this);
        db = new DatabaseHandler(this);

        // Created before any presenter callback can reach loadPaidTestData or the answer handlers,
        // which read and write this map.
        answerCount = new HashMap<>();

        // The presenter reports back through the IDemoView methods of this activity, so the view
        // must be attached before getData sends a request.
        presenter = new DemoPresenter();
        presenter.setView(this);

        boolean nightTheme = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");
        binding.imgList.setImageResource(nightTheme ? R.drawable.testing_ic_list_white : R.drawable.testing_ic_list_black);

        // Each extra is copied only when present; absent ones keep their defaults, null for most
        // fields.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("TestType")) {
                testType = getIntent().getStringExtra("TestType");
            }
            if (getIntent().hasExtra("TeType")) {
                teType = getIntent().getStringExtra("TeType");
            }
            if (getIntent().hasExtra("TestName")) {
                testName = getIntent().getStringExtra("TestName");

            }
            if (getIntent().hasExtra("SubCatID")) {
                categoryId = getIntent().getStringExtra("SubCatID");
            }

            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }

            if (getIntent().hasExtra("pkgId")) {
                pkgId = getIntent().getStringExtra("pkgId");
            }
            if (getIntent().hasExtra("CId")) {
                CId = getIntent().getStringExtra("CId");
            }
            if (getIntent().hasExtra("TopicId")) {
                TopicId = getIntent().getStringExtra("TopicId");
            }
            if (getIntent().hasExtra("XmId")) {
                XmId = getIntent().getStringExtra("XmId");
            }
            if (getIntent().hasExtra("position")) {
                position = getIntent().getStringExtra("position");
            }
            if (getIntent().hasExtra("context")) {
                context = getIntent().getStringExtra("context");
            }
            if (getIntent().hasExtra("speedType")) {
                speedType = getIntent().getStringExtra("speedType");
            }
        }
        // Runs after the extras are read because it picks the endpoint from fromScreen; the
        // response arrives through onTestSuccess or onPaidTestSuccess.
        getData();

        // The network error layout's retry button repeats the same request.
        binding.network.btnRetry.setOnClickListener(view -> getData());

        // Stored language 1 shows the ic_switch_english icon; 2 and any other value show
        // ic_switch_hindi. The img_language click handler cycles the same preference.
        if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_switch_english);
        } else if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_switch_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_switch_hindi);
        }

        // The strip starts empty and is filled by loadPaidTestData once mock data arrives; the
        // adapter keeps this list reference, so it must be cleared and refilled rather than
        // replaced.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(JeeTestActivity.this, listSubjects, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(JeeTestActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(layoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);

        binding.psychoLayout.btnPsychoText.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        // Hidden until setQuestionText or setAnswerNotify finds the current question answered.
        binding.queestionLayout.clear.setVisibility(View.GONE);

        // Theme picks the WebView and drawer background: "night" uses the dark value, anything
        // else the light one.
        int mathViewBackground;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only the exact "day" theme gets the dark text color; every other theme value gets the
        // light one.
        COLORS = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, mathViewBackground);

        // Coach-mark chain: when one tap target is dismissed, the next unseen hint is shown, the
        // language switcher first when it is visible, otherwise the question chronometer. Each
        // preference is set as it is shown, so every hint appears once.
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                super.onTargetDismissed(view, userInitiated);
                if (!AppPreferenceManager.getCoachMarkTestLanguage(JeeTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.message_coachmark_language), "", 40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(JeeTestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(JeeTestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.message_coachmark_test_timer), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(JeeTestActivity.this, true);
                }
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                // A tap on the target is handled as a dismissal so the chain still moves on to the
                // next hint.
                onTargetDismissed(view, true);
            }
        };

        // Tints the legend icons in the drawer so the "answered" and "unanswered" entries match
        // the grid's color coding.
        Drawable dayfill = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_checked_circle, getResources().getColor(R.color.color_actual_blue));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(dayfill, null, null, null);


        Drawable notVisitedDrawable = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_checked_circle, getResources().getColor(R.color.color_grey));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(notVisitedDrawable, null, null, null);

    }


    /**
     * set total question.
     */
    public int getTotalQuestions() {
        // Zero before any data has loaded; otherwise the flat list size, which in mock mode counts
        // every subject's questions.
        return listQuestions != null ? listQuestions.size() : 0;
    }


    public void setLanguageSwitcherVisibility(boolean forEnable) {
        // INVISIBLE rather than GONE keeps the toolbar layout from shifting when the switcher is
        // hidden for single-language questions.
        binding.imgLanguage.setVisibility(forEnable ? View.VISIBLE : View.INVISIBLE);
    }

    public void notifyTestSideAdapter(int index) {
        // Free mode refreshes one grid cell, or the whole grid when index is -1. Mock mode ignores
        // index and refreshes the grid of the current subject, found as the second child of that
        // subject's row in sideLinear, matching the row layout inflated in loadPaidTestData.
        if (mMockTestData == null && adapter != null) {
            if (index == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(index);
            }
        } else {
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ((LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex)).getChildAt(1);
            recyclerView.getActualAdapter().notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setTestProgress(int plus) {
        try {
            int sum = binding.progressBar.getProgress() + plus;
            binding.progressBar.setProgress(sum);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.txt_attempted) + " : " + sum);

            subject_ans_status[currentSubjectIndex].setText(
                    getString(R.string.quest)
                            + " : " +
                            mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size()
                            + "  "
                            + getString(R.string.attmpt)
                            + " : " +
                            String.valueOf(answerCount.get(currentSubjectIndex)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Skips the psycho screen: for a subject after the first it reloads that subject
            // through changeSubject, otherwise it reruns loadPaidTestData, which rebuilds the
            // whole mock test view.
            case R.id.btnPsychoText:
                int sub = currentSubjectIndex;
                if (currentSubjectIndex > 0) {
                    changeSubject(sub);
                } else {
                    loadPaidTestData();
                }
                break;
            case R.id.previous_btn:
                // The button's current label decides whether it moves to the previous subject or
                // the previous question. Leaving a subject backwards is refused while that subject
                // has a non-empty, non-"0" duration. The current question's time is saved before
                // any move because it is read from the chronometer, which the next question
                // resets.
                if (isMockTest && mMockTestData != null) {
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.previous_subject))) {
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.msg_previous_subject_disabled), false);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, (currentQuestionIndex - 1));
                    }
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex - 1);
                }
                break;
            // Live tests cannot pause, so only the dialog opens for them; other tests switch the
            // icon, set isPaused and stop the question chronometer before the dialog also stops
            // the countdowns.
            case R.id.pause_outer:
                String fromScreen = this.fromScreen;
                if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
                    binding.pause.setImageResource(R.drawable.hme_ic_play);
                    isPaused = true;
                    setFragmentPause();
                }
                showPauseDialog();
                break;
            case R.id.next_btn:
                // Mirrors the previous button. At the end of a subject, a timed subject blocks the
                // move unless teType is "4", where a confirmation dialog handles the switch; an
                // untimed subject moves straight to the first question of the next one.
                if (isMockTest && mMockTestData != null) {
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.next_subject))) {
                        if (teType != null && !teType.equalsIgnoreCase("4") && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.msg_next_subject_disabled), false);
                        } else if (teType != null && teType.equalsIgnoreCase("4")) {
                            showPsychoSwitchDialog(currentSubjectIndex + 1);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToNextSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, (currentQuestionIndex + 1));
                    }
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;
            case R.id.img_language:
                // Cycles the stored language: 0 goes to 1, 1 to 2, 2 back to 1, any other value to
                // 0. The current question is rendered again so the new language takes effect at
                // once.
                if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_switch_english);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 1);
                } else if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_switch_hindi);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 2);
                } else if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_switch_english);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_switch_english);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            case R.id.img_list:
                binding.drawer.openDrawer(Gravity.END);
                break;
            case R.id.clear:
                // Only tells the page to clear its selection; the stored answer is reset by
                // setClearAnswer, which this activity reaches when the page requests a URL ending
                // in "clear".
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;
            case R.id.review:
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;
            case R.id.timer_outer:
                timerClick();
                break;
            case R.id.img_night_day:
                // Each press flips NightThemeFlag. Under the day theme the flag chooses between
                // the dark and white backgrounds; under the night theme it chooses between the
                // dark and a third color. The flag is set true just above, so the last branch only
                // runs for a theme that is neither "day" nor "night".
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        COLORS = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        COLORS = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        COLORS = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        COLORS = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.drawer.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else {
                    COLORS = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
                }
                // Renders the current question again so the new COLORS value reaches the HTML.
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
        }
    }

    @Override
    public Context getContext() {
        return JeeTestActivity.this;
    }

    @Override
    public void onTestSuccess(QuestionData data) {
        mQuestionData = data;
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        binding.sideBar.sideLinear.setVisibility(View.GONE);
        listQuestions = new ArrayList<>();
        adapter = new TestSideBarAdapter(JeeTestActivity.this, listQuestions, JeeTestActivity.this, 0, 0);
        adapter.showDescText(false);
        GridLayoutManager layoutManager = new GridLayoutManager(JeeTestActivity.this, 5);
        binding.sideBar.recycler.setLayoutManager(layoutManager);
        binding.sideBar.recycler.setHasFixedSize(true);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                binding.progressBar.setProgress(0);
                binding.progressBar.setMax(mQuestionData.getQuestionlist().size());
                binding.progressBar.setSecondaryProgress(mQuestionData.getQuestionlist().size());
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.txt_attempted) + " : " + 0);

                if (listQuestions == null) {
                    listQuestions = new ArrayList<>();
                }
                listQuestions.addAll(mQuestionData.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);

                // The test duration arrives in minutes and the timer works in milliseconds; 30
                // minutes becomes 1,800,000 ms.
                startTimer(TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPaidTestSuccess(MockTestData mockTestData) {
        this.mMockTestData = mockTestData;
        isMockTest = true;

        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            if (TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) || mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                loadPaidTestData();
            } else {
                WebDialogFragment webDialogFragment = new WebDialogFragment();
                webDialogFragment.show(getSupportFragmentManager(), "WebDialog");

            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData submitData) {
        if (submitData != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingSubjectTime = remainingTime = 0;
            }
            if (submitData.getMsg() != null && submitData.getMsg().length() > 0) {
                toast(JeeTestActivity.this, submitData.getMsg());
            }
            if (teType != null && !teType.equalsIgnoreCase("2") && !teType.equalsIgnoreCase("4")) {
                Intent intent = new Intent(JeeTestActivity.this, TestResultActivity.class);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("testId", testId);
                intent.putExtra("title", testName);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("testType", testType);
                intent.putExtra("teType", teType);
                startActivity(intent);
                finish();
            } else {
                // speedType is compared with the localized speed-test label, so the check follows
                // the app language of that string resource.
                if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.txt_speed_test))) {
                    Intent intent = new Intent(getApplicationContext(), LiveResultActivity.class);
                    intent.putExtra("testId", testId);
                    intent.putExtra("teType", teType);
                    // Request code 678 is matched in onActivityResult, which passes RESULT_OK on
                    // and closes this screen too.
                    startActivityForResult(intent, 678);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData submitData) {
        if (submitData != null) {
            if (submitData.getMsg() != null && submitData.getMsg().length() > 0) {
                toast(JeeTestActivity.this, submitData.getMsg());
            }
            finish();
        }
    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData submitData) {
        if (submitData != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingSubjectTime = remainingTime = 0;
            }
            if (submitData.getMsg() != null) {
                toast(JeeTestActivity.this, submitData.getMsg());
            }
            Intent intent = new Intent(JeeTestActivity.this, TestResultActivity.class);
            intent.putExtra("fromScreen", fromScreen);
            intent.putExtra("testId", testId);
            intent.putExtra("title", testName);
            intent.putExtra("category_id", categoryId);
            intent.putExtra("testType", testType);
            intent.putExtra("teType", teType);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBookmarkQuestionSuccess(String submitData) {

    }

    @Override
    public void onBookmarkSuccess(String submitData) {

    }

    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.imgLanguage.setVisibility(View.INVISIBLE);
        binding.subjectRecycler.setVisibility(View.VISIBLE);
        // Cleared before refilling so a repeated call does not duplicate subjects in the strip.
        if (listSubjects.size() > 0) {
            listSubjects.clear();
        }
        listSubjects.addAll(mMockTestData.getSubject());
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();

        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);


        // One row, header, status label, grid and adapter per subject, all indexed by subject
        // position.
        View[] subjectView = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        TestSideBarAdapter[] adapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        // Removes rows from an earlier call so they are not stacked twice.
        binding.sideBar.sideLinear.removeAllViews();

        int serialNumber = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            subjectView[i] = getLayoutInflater().inflate(R.layout.row_jee_test_subject, null, false);
            subNameArr[i] = subjectView[i].findViewById(R.id.tvSubject);
            subNameArr[i].setTag(i);
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());

            subject_ans_status[i] = subjectView[i].findViewById(R.id.subject_ans_status);
            subject_ans_status[i].setTag(i);

            // A question counts as already attempted when its status is "0" and it carries a
            // stored answer; this seeds answerCount for the subject.
            int getSubjectAnsCount = 0;
            for (int k = 0; k < mMockTestData.getSubject().get(i).getQuestionList().size(); k++) {
                if (mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbAwnserStatus().equalsIgnoreCase("0") &&
                        !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser())) {
                    getSubjectAnsCount = getSubjectAnsCount + 1;
                }
            }


            answerCount.put(i, getSubjectAnsCount);

            subject_ans_status[i].setText(getString(R.string.quest) + " : " + mMockTestData.getSubject().get(i).getQuestionList().size() + "  " + getString(R.string.attmpt) + " : " + getSubjectAnsCount);
            subDataRecycler[i] = subjectView[i].findViewById(R.id.subDataRecycler);
            int pos = i;
            // Tapping a subject header folds or unfolds its grid and switches the arrow and text
            // color to match.
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {

                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.color_dark_light_black));
                        Drawable dayfill = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_arrow_forward_black_24dp, ContextCompat.getColor(JeeTestActivity.this, R.color.color_dark_light_black));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, dayfill, null);

                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_subject_selected));
                        Drawable imgFile = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_arrow_downward_black_24dp, ContextCompat.getColor(JeeTestActivity.this, R.color.color_blue));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, imgFile, null);
                    }
                }
            });
            // Serial number offset of this subject's first question across all subjects
            int subjectSerial = 0;
            if (i > 0) {
                serialNumber = serialNumber + mMockTestData.getSubject().get(i - 1).getQuestionList().size();
                subjectSerial = serialNumber;
            } else {
                subjectSerial = 0;
            }

            // Every grid starts folded; only the first subject's is opened below.
            subDataRecycler[i].setVisibility(View.GONE);
            adapter[i] = new TestSideBarAdapter(JeeTestActivity.this, mMockTestData.getSubject().get(i).getQuestionList(), JeeTestActivity.this, i, subjectSerial);

            GridLayoutManager layoutManager = new GridLayoutManager(JeeTestActivity.this, 5);
            subDataRecycler[i].setLayoutManager(layoutManager);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(adapter[i]);
            adapter[i].showDescText(false);
            binding.sideBar.sideLinear.addView(subjectView[i]);

            if (i == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_subject_selected));
                Drawable imgFile = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_arrow_downward_black_24dp, ContextCompat.getColor(JeeTestActivity.this, R.color.color_blue));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, imgFile, null);
            }
        }

        subjectQuestionMap = new HashMap<>();
        if (listQuestions == null) {
            listQuestions = new ArrayList<>();
        }
        if (listQuestions.size() > 0) {
            listQuestions.clear();
        }
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {

                // The first question is marked visited up front so the resume search and the pause
                // counts treat it as seen.
                if (i == 0 && mMockTestData.getSubject().get(0).getQuestionList().get(0) != null) {
                    mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                }
                // The same QuestionItem objects go into listQuestions and into the map, so answers
                // and times set through listQuestions are what onPaidTestSubmit reads from
                // mMockTestData.
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }

        // Local overall total of answered questions; the per-subject map of the same name is the
        // field, untouched by this loop.
        int answerCount = 0;
        int totalIndex = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    // Saved attempt time comes in seconds and is kept in milliseconds so the
                    // chronometer can resume from it; 45 becomes 45,000 ms.
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                        answerCount++;
                    }
                    // Resume search: the visited question with the highest flat index wins. With a
                    // first subject of 25 questions and visited flat indexes 0, 3 and 27, the
                    // result is subject 1, question 2. If only index 0 was visited, nothing is set
                    // and both indexes stay -1.
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) &&
                            mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")) {
                        if (totalIndex > redirectToQuestion) {
                            redirectToQuestion = totalIndex;
                            currentSubjectIndex = i;
                            currentQuestionIndex = j;
                        }
                    }
                    totalIndex = totalIndex + 1;
                }
            }
        }

        /*Check if subject time is expired*/
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            // A timed subject with recorded use is expired once used time plus 10,000 ms reaches
            // its duration. For 20 minutes (1,200,000 ms) and 1,192,000 ms used, 1,202,000 is at
            // least the limit, so the subject is marked expired and the test moves to the next
            // subject.
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) && !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) {
                // Ensures setQuestionData gets a non-negative question position when nothing was
                // visited.
                if (currentQuestionIndex < 0) {
                    currentQuestionIndex = 0;
                }
                Long my_time = mMockTestData.getSubject().get(i).getFormattedDuration() * 60L * 1000L;
                if ((mMockTestData.getSubject().get(i).getFormattedUsedTime() + 10000L) >= my_time) {
                    mMockTestData.getSubject().get(i).setExpired(true);
                    goToNextSubject(i);
                    setQuestionData(currentSubjectIndex, currentQuestionIndex);
                }
            }
        }

        // The bar's maximum comes from the test's question count string; an empty value gives 0,
        // and a number that cannot be parsed is caught.
        try {
            binding.progressBar.setProgress(answerCount);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.txt_attempted) + " : " + answerCount);

        // With recorded attempt time the countdown starts from what is left: 10,800,000 ms total
        // and 3,600,000 ms used start it at 7,200,000 ms, shown as "120:00". Without it, the full
        // duration is used.
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }

        // A resume point past the very first question reopens that subject, which also starts its
        // timer; otherwise the test opens at subject 0, question 0, starting the first subject's
        // timer here when it has a non-zero duration.
        if ((currentSubjectIndex == 0 && currentQuestionIndex > 0) || (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {
            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        } else if (currentSubjectIndex < 1) {
            if (mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0 && mMockTestData.getSubject().get(0) != null && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {
                if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                    long subDurationTime = mMockTestData.getSubject().get(0).getFormattedDuration();

                    long subUsedTme = 0;
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0")) {
                        subUsedTme = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                    }
                    long longSubDuration = 0;
                    // Remaining subject time is the duration in milliseconds minus the time
                    // already used, and stays 0 when the used time has reached the duration: 15
                    // minutes with 300,000 ms used leaves 600,000 ms.
                    if ((subDurationTime * 60L * 1000L) > subUsedTme) {
                        longSubDuration = (subDurationTime * 60L * 1000L) - subUsedTme;
                    }
                    remainingSubjectTime = longSubDuration;
                    startSubjectTimer(0, longSubDuration);
                }
            }
            setQuestionData(0, 0);
        }

        // Any psycho countdown from an earlier call is stopped before deciding which screen to
        // show.
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        // For teType "4", a first subject that has both an instruction page and an instruction
        // time shows that page first: the question chronometer is paused, the question UI hidden
        // and a countdown of the given minutes started. isLoadingPsychoInstruction is set so the
        // rerun that follows the countdown skips this branch.
        if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()) &&
                !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {

            isPaused = true;
            setFragmentPause();

            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);

            isLoadingPsychoInstruction = true;

            // The time is given in minutes; 2 becomes 120,000 ms. With false as the second
            // argument, the end of the countdown calls loadPaidTestData again.
            startPsychoInstrcutionTimer((Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000), false);

            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(COLORS, this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage()) &&
                !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())) {

            isPaused = true;
            setFragmentPause();

            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);

            isLoadingPsychoImage = true;

            startPsychoImageTimer((Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000), false);

            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(COLORS, this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        } else {
            // No psycho screen applies: restart the question chronometer and show the question
            // layout. The overall countdown text is hidden for teType "4" and when the first
            // subject has its own duration, where the subject timer is shown instead.
            isPaused = false;
            setFragmentPause();
            if (teType != null && teType.equalsIgnoreCase("4")) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                    if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                }
            }

            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);
            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subjectPosition, int questionPosition) {
        currentSubjectIndex = subjectPosition;
        currentQuestionIndex = questionPosition;
        if (subjectQuestionMap != null && subjectQuestionMap.size() > subjectPosition) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            int index = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            if (listQuestions != null) {
                binding.queestionLayout.setItem(listQuestions.get(index));
                // Setting the base to now minus the saved time makes the chronometer continue
                // instead of restarting: with 45,000 ms saved it shows 00:45 at once.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(index).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.quest_no) + (index + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(index).getDlbTeansReview()) && !listQuestions.get(index).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark_c : R.drawable.ic_bookmark);
            }
            // In the first subject, question 0 hides the previous button. The last question offers
            // "next subject" when more subjects follow, otherwise the submit button; with a single
            // subject, that means submit.
            if (subjectPosition == 0) {
                if (questionPosition == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }
                if (questionPosition == (subjectQuestionMap.get(subjectPosition).size() - 1)) {
                    if (subjectPosition < (listSubjects.size() - 1)) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            } else if (subjectPosition > 0 && subjectPosition < (listSubjects.size() - 1)) {
                if (questionPosition == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                if (questionPosition == (subjectQuestionMap.get(subjectPosition).size() - 1)) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                }
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (subjectPosition == (listSubjects.size() - 1)) {
                if (questionPosition == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                if (questionPosition == (subjectQuestionMap.get(subjectPosition).size() - 1)) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }

            // Marks the question visited, which the pause dialog counts and the submit loops use
            // to decide which questions are sent.
            if (listQuestions != null && listQuestions.size() > 0 && index != -1) {
                if (index < listQuestions.size()) {
                    listQuestions.get(index).setDlbAwnserVisitedStatus("1");
                }
            }

            setLanguageSwitcherVisibility(checkLanguage(index));
            notifyTestSideAdapter(index);
            setQuestionText(index);
        }
    }

    private void setQuestionText(int index) {
        // Renders one question into the WebView in the stored language and installs a client that
        // turns link clicks in the page into answers. The clear button is shown only when the
        // question is already answered.
        if (listQuestions != null && index != -1) {
            if (index < listQuestions.size()) {
                int lang = listQuestions.get(index).getQuestionLanguage(this);
                if (listQuestions.get(index).getDlbAwnserStatus() != null && listQuestions.get(index).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                    binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                    SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_clear_white_24dp, ContextCompat.getColor(JeeTestActivity.this, R.color.color_blue));
                    binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_white_24dp);
                } else {
                    binding.queestionLayout.clear.setVisibility(View.GONE);
                }
                // The page is built from COLORS, the question, its index, the language and the
                // total count, and loaded with a fixed base URL.
                binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(COLORS, getApplicationContext(), listQuestions.get(index), index, false, lang, listQuestions.size()), "text/html", "UTF-8", null);
                binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, index, false, listQuestions.get(index));
                        binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        int cut = url.lastIndexOf("/") + 1;
                        switch (url.substring(cut, url.trim().length())) {
                            case "0":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(cut, url.trim().length()));
                                break;
                            case "1":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(cut, url.trim().length()));
                                break;
                            case "2":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(cut, url.trim().length()));
                                break;
                            case "3":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(cut, url.trim().length()));
                                break;
                            case "4":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(cut, url.trim().length()));
                                break;
                            case "clear":
                                setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                                break;
                        }
                        return true;
                    }
                });

                // Coach marks shown once each, in order: the countdown, then the language switcher
                // when visible, then the question chronometer; the listener from onCreate shows
                // the rest of the chain as each hint is dismissed.
                if (!AppPreferenceManager.getCoachMarkTestCountDown(JeeTestActivity.this)) {
                    showTapView(binding.tvTime, getResources().getString(R.string.message_coachmark_test_timer1), "", 40, listener);
                    AppPreferenceManager.setCoachMarkTestCountDown(JeeTestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestLanguage(JeeTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.message_coachmark_language), "", 40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(JeeTestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(JeeTestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.message_coachmark_test_timer), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(JeeTestActivity.this, true);
                }
            }
        }
    }

    private boolean checkLanguage(int index) {
        // The language switcher is offered only when both getDlbCQuestionE and getDlbCQuestionH
        // are non-empty.
        return !TextUtils.isEmpty(listQuestions.get(index).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(index).getDlbCQuestionH());
    }

    /**
     * Restarts the overall countdown from totalTime milliseconds, ticking every 100 ms. Both flags
     * are cleared first, otherwise the first tick would cancel the new timer straight away.
     */
    private void startTimer(long totalTime) {
        isPaused = false;
        isCancelled = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        final long duration = totalTime;
        mCountDownTimer = new CountDownTimer(duration, 100) {
            public void onTick(long millisUntilFinished) {
                // Pausing is done by cancelling the timer from its own tick; resuming creates a
                // new one from remainingTime.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    // Minutes are not capped at 59: 125,400 ms shows "02:05", and 7,200,000 ms
                    // shows "120:00".
                    String text = String.format("%02d", millisUntilFinished / 60000);
                    int seconds = (int) ((millisUntilFinished % 60000) / 1000);
                    binding.tvTime.setText(text + ":" + String.format("%02d", seconds));
                    remainingTime = millisUntilFinished;

                    questionTime = questionTime + 100;
                    // Finishes once under a second is left rather than waiting for the last tick;
                    // submitting cancels this timer, so the framework's own onFinish does not
                    // follow.
                    if (millisUntilFinished < 1000) { // less than a second remaining
                        onFinish();
                    }
                }
            }

            // Time is over: the current question's time is saved, then the test is submitted with
            // the time-over flag, which makes the submit path add any unused time to the first
            // question.
            public void onFinish() {
                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");
                if (isMockTest) {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    onPaidTestSubmit(false, true);
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    onFreeTestSubmit(true);
                }
            }
        }.start();
    }

    @Override
    public void onItemClick(View v, int address, QuestionItem data, int subjectLocal) {
        if (v.getId() == R.id.mainOuter) {
            if (isMockTest) {
                boolean isSubjectExist = false;
                int totQuestion = getQuestionIndex(subjectLocal, address);
                int tempCount = 0;
                // With subject counts 25 and 30, address 4 in subject 1 gives flat index 29; the
                // sum 25 does not pass it but 55 does, so the target is subject 1.
                for (int i = 0; i < listSubjects.size(); i++) {
                    tempCount = tempCount + listSubjects.get(i).getDlbSjQuestion();

                    if (tempCount > totQuestion) {
                        isSubjectExist = true;

                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        if (currentSubjectIndex != i) {
                            if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                                isLoadingPsychoInstruction = false;
                                isLoadingPsychoImage = false;
                                changeSubject(i);
                            } else {
                                isSubjectExist = false;
                                if (currentSubjectIndex > i) {
                                    onInfo(getResources().getString(R.string.msg_previous_subject_disabled), false);
                                } else if (currentSubjectIndex + 1 < i) {
                                    if (teType != null && !teType.equalsIgnoreCase("4")) {
                                        onInfo(getResources().getString(R.string.msg_check_side_not_disabled), false);
                                    } else {
                                        showPsychoSwitchDialog(i);
                                    }
                                } else {
                                    if (teType != null && !teType.equalsIgnoreCase("4")) {
                                        onInfo(getResources().getString(R.string.msg_next_subject_disabled), false);
                                    } else {
                                        showPsychoSwitchDialog(i);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                binding.drawer.closeDrawer(Gravity.RIGHT);
                if (isSubjectExist) {
                    // The position within the subject is the flat index minus the questions in
                    // earlier subjects, counted after any subject change: 29 - 25 = 4.
                    tempCount = 0;
                    for (int i = 0; i < currentSubjectIndex; i++) {
                        tempCount = tempCount + listSubjects.get(i).getDlbSjQuestion();
                    }

                    setQuestionData(currentSubjectIndex, (totQuestion - tempCount));
                }
            } else {
                // Free mode: the tapped address is already the position in the flat list.
                binding.drawer.closeDrawer(Gravity.RIGHT);
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                setFreeQuestionData(address);
            }
        }
    }

    /**
     * Saves or restores the current question's time according to isPaused, so callers must set the
     * flag first. Pausing stores the elapsed chronometer time and stops it; resuming rebases it on
     * the stored time and starts it.
     */
    private void setFragmentPause() {
        int index = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && index >= 0) {
            if (index < listQuestions.size()) {
                if (isPaused) {
                    long currentTime = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                    listQuestions.get(index).setTimeSpend(currentTime);
                    questionTime = 0;
                    binding.queestionLayout.chronometer.stop();
                } else {
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(index).getTimeSpend());
                    binding.queestionLayout.chronometer.start();
                }
            }
        }
    }

    /**
     * Shows the pause/summary dialog. Except in live tests the countdowns are cancelled here;
     * remainingTime and remainingSubjectTime keep the values needed to restart them.
     */
    public void showPauseDialog() {
        String fromScreen = this.fromScreen;
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            if (mSubjectTimer != null) {
                mSubjectTimer.cancel();
            }
        }

        final Dialog pauseDialog = new Dialog(this);
        pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        pauseDialog.setCancelable(false);
        pauseDialog.setContentView(R.layout.alert_instruction);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int deviceWidth = wm.getDefaultDisplay().getWidth();
        int deviceHeight = wm.getDefaultDisplay().getHeight();
        pauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(pauseDialog.getWindow().getAttributes());
        // Width is the screen width minus 70 pixels, centred.
        lp.width = deviceWidth - 70;

        lp.gravity = Gravity.CENTER;
        pauseDialog.getWindow().setAttributes(lp);


        LinearLayout linearDialog = pauseDialog.findViewById(R.id.linearDialog);
        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.slide_up_right);
        linearDialog.startAnimation(animation);

        TextView tvAnswered = pauseDialog.findViewById(R.id.tvAnswered);
        TextView tvNotAnswered = pauseDialog.findViewById(R.id.tvNotAnswered);
        TextView tvNotVisited = pauseDialog.findViewById(R.id.tvNotVisited);
        TextView tvReview = pauseDialog.findViewById(R.id.tvReview);
        TextView tvViewSolution = pauseDialog.findViewById(R.id.tvViewSolution);
        TextView tvViewSolutionInfo = pauseDialog.findViewById(R.id.tvViewSolutionInfo);
        TextView tvCancel = pauseDialog.findViewById(R.id.tvCancel);
        ImageView imgClose = pauseDialog.findViewById(R.id.imgClose);

        // Each question is counted once as answered (status "0"), not answered (visited or status
        // "1") or not visited; the review count is separate. Three questions with statuses "0",
        // "1" and unvisited give 1, 1 and 1.
        int answer = 0, notAnsw = 0, notVisit = 0, review = 0;

        if (listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    answer++;
                } else if ((!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) || listQuestions.get(i).getDlbAwnserStatus().equals("1")) {
                    notAnsw++;
                } else {
                    notVisit++;
                }
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    review++;
                }
            }
        }

        if (!isMockTest) {
            tvViewSolution.setText(getResources().getString(R.string.txt_submit_test));
        } else {
            tvViewSolution.setText(getResources().getString(R.string.result));
        }
        tvAnswered.setText("" + answer);
        tvNotAnswered.setText("" + notAnsw);
        tvNotVisited.setText("" + notVisit);
        tvReview.setText("" + review);

        // teType "2" and "4" hide the result/submit action and show an information text instead.
        if ((teType != null && (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4")))) {
            tvViewSolution.setVisibility(View.GONE);
            tvViewSolutionInfo.setVisibility(View.VISIBLE);
        }

        // Mock tests save progress through the pause endpoint (resume true) and the screen closes
        // on reply; free tests just close without sending anything.
        tvViewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseDialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(true, false);
                } else {
                    finish();
                }
            }
        });

        // This button submits the test for both modes, after saving the current question's time.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                pauseDialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(false, false);
                } else {
                    onFreeTestSubmit(false);
                }
            }
        });

        // Closing resumes the test through timerClick only while more than a second is left;
        // otherwise a message appears and the dialog stays open. In live tests the timers were
        // never stopped, so closing only dismisses.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromScreen = JeeTestActivity.this.fromScreen;
                if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    pauseDialog.dismiss();
                } else {
                    if (remainingTime > 1000) {
                        timerClick();
                        pauseDialog.dismiss();
                    } else {
                        toast(JeeTestActivity.this, getResources().getString(R.string.msg_no_time_over_submit));
                    }
                }
            }
        });

        pauseDialog.show();
    }


    @Override
    public void onSubjectClick(View v, int address, MockTestSubject data) {
        if (v.getId() == R.id.rootSubjectOuter) {
            if (!TextUtils.isEmpty(data.getDlbSjDuration()) && !data.getDlbSjDuration().equals("0")) {
                if (data.isExpired() || address < subjectAdapter.getSelectedItemIndex()) {
                    onInfo(getResources().getString(R.string.msg_previous_subject_disabled), false);
                } else {
                    if (address > subjectAdapter.getSelectedItemIndex() + 1) {
                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                            onInfo(getResources().getString(R.string.msg_check_side_not_disabled), false);
                        } else {
                            showPsychoSwitchDialog(address);
                        }
                    } else if (address != subjectAdapter.getSelectedItemIndex()) {
                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                            onInfo(getResources().getString(R.string.msg_next_subject_disabled), false);
                        } else {
                            showPsychoSwitchDialog(address);
                        }
                    }
                }
            } else {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(address);
                setQuestionData(address, 0);
            }
        }
    }

    /**
     * Submits a free test. Timers and the chronometer are stopped first so no further time is
     * added. Without network a dialog offers to retry, which submits again as time over, or to
     * leave without submitting; without questions only a message is shown.
     */
    private void onFreeTestSubmit(boolean isTimeOver) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            if (NetworkAlertUtility.isConnectingToInternet(JeeTestActivity.this)) {

                ListQuestionInput listQuestionInput = new ListQuestionInput();
                List<QuestionInput> questionInputs = new ArrayList<>();

                // Adjusts per-question times so their sum fits the test duration before they are
                // sent.
                checkFreeTotalTime(isTimeOver);

                // Only visited or answered questions are sent.
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    if (!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) && mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1")
                            || !TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {

                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("0"); // 0-Free, 1-Paid
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 1 || AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 0 ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(JeeTestActivity.this));
                        questionInput.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                        questionInput.withDlbSjId(categoryId);
                        // An answer equal to the correct one earns the positive mark and answer
                        // type "0"; anything else, an empty answer included, gets the negative
                        // mark value and type "1".
                        questionInput.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());

                        // Milliseconds become fractional seconds: 45,500 ms is sent as 45.5.
                        questionInput.withDlbTeansrAtemptedTime(mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000.000);

                        questionInput.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                        questionInput.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : "1");

                        questionInput.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());

                        questionInput.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());

                        questionInput.withDlbAwnserStatus(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1"); // 0-Answered, 1-NotAnswered

                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));

                        questionInputs.add(questionInput);
                    }
                }

                listQuestionInput.withQueDetails(questionInputs);

                Gson g = new Gson();
                String questionAns = g.toJson(listQuestionInput);

                // The endpoint follows fromScreen; the preparation endpoint also takes the topic,
                // course, package and exam ids read from the intent.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, "0", "" + mQuestionData.getQuestionlist().size(),
                            mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), questionAns);
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.submitTopicTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, "0", "" + mQuestionData.getQuestionlist().size(),
                            mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId, CId, pkgId, XmId, questionAns);
                }

            } else {
                isPaused = true;
                setFragmentPause();

                final AlertDialog.Builder builder = new AlertDialog.Builder(JeeTestActivity.this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_alert_submit_connect))
                        .setTitle(getApplicationContext().getResources().getString(R.string.app_alert))
                        .setCancelable(false).setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                        onFreeTestSubmit(true);
                    }
                }).setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });


                final AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setCanceledOnTouchOutside(false);
                alert.show();

                Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextColor(getApplicationContext().getResources().getColor(R.color.color_dialog_button));

                Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(getApplicationContext().getResources().getColor(R.color.color_dialog_button));
            }
        } else {
            toast(JeeTestActivity.this, getResources().getString(R.string.msg_if_no_data_submit_test));
        }
    }

    /**
     * Submits a mock test, or saves it for later when resume is true. Timers and the chronometer
     * stop first. For live tests a full copy of the test with the user's answers is saved in
     * preferences before sending, and the live-attempt flags are set.
     */
    private void onPaidTestSubmit(boolean resume, boolean isTimeOver) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }

        if (NetworkAlertUtility.isConnectingToInternet(JeeTestActivity.this)) {
            ListQuestionInput listQuestionInput = new ListQuestionInput();
            List<QuestionInput> questionInputs = new ArrayList<>();
            // Fits per-question times to the test duration before they are copied or sent.
            checkMockTotalTime(isTimeOver);

            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                // Builds new MockTestData, MockTestSubject and QuestionItem objects field by
                // field, so the stored JSON holds a snapshot of the answers at submit time.
                MockTestData myMockTestData = new MockTestData();
                myMockTestData.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
                myMockTestData.withDlbTeDuration(mMockTestData.getDlbTeDuration());
                myMockTestData.withDlbTeMarks(mMockTestData.getDlbTeMarks());
                myMockTestData.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
                myMockTestData.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());

                List<MockTestSubject> tempMockTestSubjects = new ArrayList<>();
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    MockTestSubject tempMockTestSubject = new MockTestSubject();
                    tempMockTestSubject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                    tempMockTestSubject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());
                    // For teType "4" the subject's recorded used time is kept; otherwise its full
                    // duration is stored as the used time.
                    tempMockTestSubject.withDlbSjUsedtime("4".equals(teType) ? mMockTestData.getSubject().get(i).getDlbSjUsedtime() : mMockTestData.getSubject().get(i).getDlbSjDuration());
                    tempMockTestSubject.withDlbSjDuration(mMockTestData.getSubject().get(i).getDlbSjDuration());
                    tempMockTestSubject.withDlbSjQuestion(mMockTestData.getSubject().get(i).getDlbSjQuestion());
                    tempMockTestSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(i).getDlbQPositiveMark());
                    tempMockTestSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                    tempMockTestSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(i).getDlbPsychoInstructionUrl());
                    tempMockTestSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(i).getDlbPsychoInstructionTime());
                    tempMockTestSubject.withDlbPsychoImage(mMockTestData.getSubject().get(i).getDlbPsychoImage());
                    tempMockTestSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(i).getDlbPsychoImageTime());

                    List<QuestionItem> tempQuestionItems = new ArrayList<>();

                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                        QuestionItem tempQuestionItem = new QuestionItem();
                        tempQuestionItem.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        tempQuestionItem.withDlbQDirectionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionE());
                        tempQuestionItem.withDlbQDirectionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionH());

                        tempQuestionItem.withDlbCExplanationE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationE());
                        tempQuestionItem.withDlbCExplanationH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationH());

                        tempQuestionItem.withDlbCQuestionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionE());
                        tempQuestionItem.withDlbCQuestionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionH());

                        tempQuestionItem.withEOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption0());
                        tempQuestionItem.withEOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption1());
                        tempQuestionItem.withEOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption2());
                        tempQuestionItem.withEOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption3());
                        tempQuestionItem.withEOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption4());

                        tempQuestionItem.withHOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption0());
                        tempQuestionItem.withHOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption1());
                        tempQuestionItem.withHOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption2());
                        tempQuestionItem.withHOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption3());
                        tempQuestionItem.withHOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption4());

                        tempQuestionItem.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        tempQuestionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser());
                        tempQuestionItem.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        tempQuestionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        tempQuestionItem.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        tempQuestionItem.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.000 + "");
                        tempQuestionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        tempQuestionItem.withDlbAwnserStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1"); // 0-Answered, 1-NotAnswered
                        tempQuestionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());
                        tempQuestionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());

                        tempQuestionItems.add(tempQuestionItem);
                    }

                    tempMockTestSubject.withQuestionList(tempQuestionItems);
                    tempMockTestSubjects.add(tempMockTestSubject);
                }
                myMockTestData.withSubject(tempMockTestSubjects);
                /*Save Question data in preference to show live solution*/
                Gson gson = new Gson();
                // Key is the user id and test id joined by "-".
                AppPreferenceManager.setLiveSolution(JeeTestActivity.this, AppPreferenceManager.getUserId(JeeTestActivity.this) + "-" + testId, gson.toJson(myMockTestData));

                if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(JeeTestActivity.this))) {
                    AppPreferenceManager.setIsLiveTestAttempted(JeeTestActivity.this, testId, true);
                }
                AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(JeeTestActivity.this, AppPreferenceManager.getUserGroupId(JeeTestActivity.this), true);
            }

            // Same visited-or-answered filter and mark rules as the free submit, but marks and
            // subject id come from each question's own subject.
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int k = 0; k < mMockTestData.getSubject().get(i).getQuestionList().size(); k++) {
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbAwnserVisitedStatus().equals("1")
                            || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser())) {
                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("1"); // 0-Free, 1-Paid
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 1 || AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 0 ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(JeeTestActivity.this));
                        questionInput.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbQId());
                        questionInput.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                        questionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(i).getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(i).getDlbQNegativeMarks());

                        questionInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(k).getTimeSpend() / 1000.000);

                        questionInput.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser());

                        questionInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbQCorrectAwnser()) ? "0" : "1");

                        questionInput.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrSerialno());

                        questionInput.withDlbAwnserStatus(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser().length() > 0 ? "0" : "1"); // 0-Answered, 1-NotAnswered

                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));

                        questionInputs.add(questionInput);
                    }
                }
            }

            listQuestionInput.withQueDetails(questionInputs);

            Gson g = new Gson();
            String questionAns = g.toJson(listQuestionInput);
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                // Duration is sent in minutes: 10,800,000 ms becomes "180". The speed flag is "0"
                // when speedType is empty and "1" otherwise.
                presenter.submitLiveTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, pkgId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), questionAns, speedType.equalsIgnoreCase("") ? "0" : "1", AppPreferenceManager.getUserName(getApplicationContext()));

            } else {
                if (!resume) {
                    presenter.submitPaidTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, pkgId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), questionAns);
                } else {
                    presenter.pausePaidTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), questionAns);
                }
            }

        } else {
            // Offline: the chronometer is paused and the dialog either retries the submit as time
            // over or closes the screen without submitting.
            isPaused = true;
            setFragmentPause();

            final AlertDialog.Builder builder = new AlertDialog.Builder(JeeTestActivity.this);
            builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_alert_submit_connect))
                    .setTitle(getApplicationContext().getResources().getString(R.string.app_alert))
                    .setCancelable(false)
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onPaidTestSubmit(false, true);
                }
            });


            final AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();

            Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(getApplicationContext().getResources().getColor(R.color.color_dialog_button));

            Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(getApplicationContext().getResources().getColor(R.color.color_dialog_button));
        }
    }

    /**
     * Sums the time spent on all free-test questions. On time over, the difference to the full
     * duration is added to the first question: 30 minutes and 1,750,000 ms spent add 50,000 ms.
     * Otherwise, when the sum exceeds the duration, one pass takes 1,000 ms off every question
     * above 1,000 ms.
     */
    private void checkFreeTotalTime(boolean isTimeOver) {

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long attempt_time = 0;
            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                attempt_time = attempt_time + mQuestionData.getQuestionlist().get(i).getTimeSpend();
            }


            if (isTimeOver) {
                long timeLeft = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - attempt_time;
                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + timeLeft);

            } else if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < attempt_time) {
                for (int k = 0; k < mQuestionData.getQuestionlist().size(); k++) {
                    if (mQuestionData.getQuestionlist().get(k).getTimeSpend() > 1000) {
                        mQuestionData.getQuestionlist().get(k).setTimeSpend(mQuestionData.getQuestionlist().get(k).getTimeSpend() - 1000);
                    }
                }
            }

        }
    }

    /**
     * Result of LiveResultActivity (request 678): on RESULT_OK this screen passes the same result
     * back and closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 678) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        String fromScreen = this.fromScreen;
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            binding.pause.setImageResource(R.drawable.hme_ic_play);
            isPaused = true;
            setFragmentPause();
        }
        showPauseDialog();
    }

    /**
     * Mock counterpart of checkFreeTotalTime, summing across all subjects and comparing with
     * getDlbTeDuration as milliseconds; on time over the remainder goes to the first question of
     * the first subject.
     */
    private void checkMockTotalTime(boolean isTimeOver) {

        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long attempt_time = 0;
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int k = 0; k < mMockTestData.getSubject().get(i).getQuestionList().size(); k++) {
                    attempt_time = attempt_time + mMockTestData.getSubject().get(i).getQuestionList().get(k).getTimeSpend();
                }
            }


            if (isTimeOver) {
                long timeLeft = mMockTestData.getDlbTeDuration().intValue() - attempt_time;
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + timeLeft);

            } else if (mMockTestData.getDlbTeDuration().intValue() < attempt_time) {
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    for (int k = 0; k < mMockTestData.getSubject().get(i).getQuestionList().size(); k++) {
                        if (mMockTestData.getSubject().get(i).getQuestionList().get(k).getTimeSpend() > 1000) {
                            mMockTestData.getSubject().get(i).getQuestionList().get(k).setTimeSpend(mMockTestData.getSubject().get(i).getQuestionList().get(k).getTimeSpend() - 1000);
                        }
                    }
                }
            }

        }
    }

    /**
     * Picks the load endpoint from fromScreen: HomeTest and PreparationTest return through
     * onTestSuccess, the rest through the paid/live callback. Offline, only the network error
     * layout is shown.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(JeeTestActivity.this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                presenter.getLiveTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            } else {
                presenter.getPaidTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view to the application's tracking.
        Class24App.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Stores an answer from the page. Only a change from unanswered (empty or "1") to answered
     * raises the subject count and progress; choosing "1" then "3" counts once and leaves "3"
     * stored. The subject count is skipped in free mode, where the subject index is -1.
     */
    private void setAnswerNotify(int subjectPosition, int questionPosition, String answer) {

        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_white_24dp);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        int index = getQuestionIndex(subjectPosition, questionPosition);
        if (listQuestions != null && listQuestions.size() > 0 && index != -1) {
            if (index < listQuestions.size()) {
                if (TextUtils.isEmpty(listQuestions.get(index).getDlbAwnserStatus()) || listQuestions.get(index).getDlbAwnserStatus().equals("1")) {
                    if (subjectPosition >= 0) {
                        int ansCount = answerCount.get(subjectPosition);
                        ansCount = ansCount + 1;
                        answerCount.put(subjectPosition, ansCount);
                    }
                    setTestProgress(1);
                    listQuestions.get(index).setDlbAwnserStatus("0");
                }
                listQuestions.get(index).setDlbTeansrAwnser(answer);
                notifyTestSideAdapter(index);
            }
        }
    }

    /**
     * Wipes the answer: status back to "1", empty answer, subject count and progress lowered by
     * one, then the drawer is refreshed.
     */
    private void setClearAnswer(int subjectPosition, int questionPosition) {
        binding.queestionLayout.clear.setVisibility(View.GONE);
        int index = getQuestionIndex(subjectPosition, questionPosition);
        if (listQuestions != null && listQuestions.size() > 0 && index != -1) {
            if (index < listQuestions.size()) {
                listQuestions.get(index).setDlbAwnserStatus("1");
                listQuestions.get(index).setDlbTeansrAwnser("");
            }
        }
        // Free tests have no subject index and no per-subject answer count
        if (subjectPosition >= 0) {
            int ansCount = answerCount.get(subjectPosition);
            ansCount = ansCount - 1;
            answerCount.put(subjectPosition, ansCount);
        }
        setTestProgress(-1);
        notifyTestSideAdapter(index);
    }

    /**
     * Toggles the review mark: an empty or "0" value becomes "1", anything else becomes "0", and
     * the bookmark icon follows.
     */
    private void setReviewMark(int subjectPosition, int questionPosition) {
        int index = getQuestionIndex(subjectPosition, questionPosition);
        if (listQuestions != null && listQuestions.size() > 0 && index != -1) {
            if (index < listQuestions.size()) {
                listQuestions.get(index).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(index).getDlbTeansReview()) && !listQuestions.get(index).getDlbTeansReview().equals("0") ? "0" : "1");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(index).getDlbTeansReview()) && !listQuestions.get(index).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark_c : R.drawable.ic_bookmark);
                notifyTestSideAdapter(index);
            }
        }
    }

    /**
     * Writes the chronometer's elapsed time into the question at the given position. Callers pass
     * the indexes of the question being left, before setQuestionData or setFreeQuestionData
     * rebases the chronometer; afterwards that time would be lost.
     */
    private void saveQuestionTime(int subjectPosition, int questionPosition) {
        int index = getQuestionIndex(subjectPosition, questionPosition);
        if (listQuestions != null && listQuestions.size() > 0 && index != -1 && binding.queestionLayout.chronometer != null) {
            if (index < listQuestions.size()) {
                long currentTime = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(index).setTimeSpend(currentTime);
                questionTime = 0;
            }
        }
    }

    /**
     * Counts down one subject's remaining time every 100 ms. The label is updated only while that
     * subject is current, and remainingSubjectTime keeps the last value so timerClick can restart
     * it.
     */
    private void startSubjectTimer(int subjectPosition, long totalTime) {

        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }
        final long duration = totalTime;
        mSubjectTimer = new CountDownTimer(duration, 100) {
            public void onTick(long millisUntilFinished) {
                String text = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) ((millisUntilFinished % 60000) / 1000);
                if (subjectPosition == currentSubjectIndex) {
                    binding.subjectTimeStatus.setText(text + ":" + String.format("%02d", seconds));
                }
                remainingSubjectTime = millisUntilFinished;
                if (millisUntilFinished < 1000) { // less than a second remaining
                    onFinish();
                }
            }

            // Expiry marks the subject and moves on. The isExpired check keeps this from running
            // twice when the manual call below a second is followed by the framework's own finish.
            // For teType "4", changeSubject shows the first question itself, so it is not shown
            // again here.
            public void onFinish() {
                remainingSubjectTime = 0;
                if (listSubjects != null && listSubjects.size() > 0 && subjectPosition != -1 && subjectPosition < listSubjects.size()) {

                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    if (listSubjects.get(subjectPosition) != null && !listSubjects.get(subjectPosition).isExpired()) {
                        listSubjects.get(subjectPosition).setExpired(true);

                        isLoadingPsychoImage = false;
                        isLoadingPsychoInstruction = false;

                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        goToNextSubject(subjectPosition);
                        if (teType == null || !teType.equalsIgnoreCase("4")) {
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Stops the subject timer and marks that subject expired, but only when a timer was running.
     */
    public void cancelSubjectTimer(int subjectPosition) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;

            if (listSubjects.get(subjectPosition) != null) {
                listSubjects.get(subjectPosition).setExpired(true);
            }
        }
    }

    /**
     * Moving past the last subject submits the test as time over.
     */
    private void goToNextSubject(int subjectPosition) {
        cancelSubjectTimer(subjectPosition);
        if (subjectPosition < listSubjects.size() - 1) {
            changeSubject(subjectPosition + 1);
        } else {
            toast(JeeTestActivity.this, getResources().getString(R.string.txt_no_more_subject));
            onPaidTestSubmit(false, true);
        }
    }

    /**
     * Switches to a subject. The index is set first so the timers and dialogs that follow use it.
     * For teType "4" the instruction page, then the image, is shown once each, and their timers
     * call back here to reach the questions. Otherwise the question view returns, the overall
     * countdown resumes and a timed, unexpired subject gets its own countdown.
     */
    private void changeSubject(int subjectPosition) {
        currentSubjectIndex = subjectPosition;

        try {
            if (listSubjects != null && (listSubjects.size() > subjectPosition) && listSubjects.get(subjectPosition) != null) {

                if (mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }

                if (mPsychoInstrcutionTimer != null) {
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }

                if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionUrl()) &&
                        !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                        if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);

                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);

                    isLoadingPsychoInstruction = true;

                    // With true as the second argument, the end of the instruction countdown calls
                    // changeSubject again, which now skips the instruction because its flag is
                    // set.
                    startPsychoInstrcutionTimer((Long.parseLong(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionTime()) * 60L * 1000L), true);

                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(COLORS, this, mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);

                    isPaused = true;

                } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImage()) &&
                        !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImageTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                        if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);

                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);

                    isLoadingPsychoImage = true;

                    startPsychoImageTimer((Long.parseLong(mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoImageTime()) * 60 * 1000), true);

                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(COLORS, this, mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImage()), "text/html", "utf-8", null);

                    isPaused = true;

                } else {
                    // Stops any psycho countdown before the questions come back.
                    if (mPsychoInstrcutionTimer != null) {
                        mPsychoInstrcutionTimer.cancel();
                    }
                    if (mPsychoImageTimer != null) {
                        mPsychoImageTimer.cancel();
                    }
                    if (teType != null && teType.equalsIgnoreCase("4")) {
                        setQuestionData(currentSubjectIndex, 0);
                    }

                    isPaused = false;
                    setFragmentPause();
                    if (teType != null && teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    } else {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                            if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                                binding.tvTime.setVisibility(View.GONE);
                            }
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);

                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);

                    // Restarts the overall countdown from its last value, if any time is left.
                    if (remainingTime > 0) {
                        startTimer(remainingTime);
                    }

                    if (!TextUtils.isEmpty(listSubjects.get(subjectPosition).getDlbSjDuration()) && !listSubjects.get(subjectPosition).getDlbSjDuration().equals("0")) {
                        try {
                            long subDurationTime = listSubjects.get(subjectPosition).getFormattedDuration();
                            long subUsedTme = 0;

                            if (!TextUtils.isEmpty(listSubjects.get(subjectPosition).getDlbSjUsedtime()) && !listSubjects.get(subjectPosition).getDlbSjUsedtime().equals("0")) {
                                subUsedTme = listSubjects.get(subjectPosition).getFormattedUsedTime();
                            }
                            // Subject countdown length is duration minus used time: 20 minutes and
                            // nothing used start it at 1,200,000 ms. It is not started for an
                            // expired subject or when no time is left.
                            long longSubDuration = (subDurationTime * 60 * 1000);
                            if (listSubjects.get(subjectPosition) != null && !listSubjects.get(subjectPosition).isExpired() && longSubDuration > subUsedTme) {
                                remainingSubjectTime = longSubDuration - subUsedTme;
                                startSubjectTimer(subjectPosition, (longSubDuration - subUsedTme));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                // Moves the strip's selection to the new subject and scrolls it into view.
                if (listSubjects.get(subjectPosition) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(subjectPosition));
                    subjectAdapter.notifyDataSetChanged();
                    binding.subjectRecycler.scrollToPosition(subjectPosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving backwards also marks the current subject expired when its timer was running.
     */
    public void goToPreviousSubject(int subjectPosition) {
        cancelSubjectTimer(subjectPosition);
        if (subjectPosition > 0) {
            changeSubject(subjectPosition - 1);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int position) {
        currentQuestionIndex = position;
        if (mQuestionData != null) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (listQuestions != null && listQuestions.size() > 0 && position != -1) {
                if (position < listQuestions.size()) {
                    binding.queestionLayout.setItem(listQuestions.get(position));
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                    binding.queestionLayout.chronometer.start();
                    binding.queestionLayout.currentPos.setText(getResources().getString(R.string.quest_no) + (position + 1) + " / ");
                    binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) && !listQuestions.get(position).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark_c : R.drawable.ic_bookmark);
                }
            }

            if (position == 0) {
                binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (listQuestions != null && position > 0 && position < (listQuestions.size() - 1)) {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
            }

            if (listQuestions != null && listQuestions.size() > 0 && position != -1) {
                if (position < listQuestions.size()) {
                    listQuestions.get(position).setDlbAwnserVisitedStatus("1");
                }
            }
            setLanguageSwitcherVisibility(checkLanguage(position));
            notifyTestSideAdapter(position);
            setQuestionText(position);
        }
    }


    /**
     * Turns a subject and question position into a flat index by adding the sizes of all earlier
     * subjects: with subjects of 25 and 30 questions, (1, 4) gives 29. In free mode, or with
     * subject -1, the question position is returned as is.
     */
    private int getQuestionIndex(int subjectPosition, int questionPosition) {
        if (isMockTest && mMockTestData != null) {
            int queCount = 0;
            for (int i = 0; i <= (subjectPosition - 1); i++) {
                queCount = queCount + ((subjectQuestionMap.get(i) == null) ? 0 : subjectQuestionMap.get(i).size());
            }
            return queCount + questionPosition;
        } else {
            return questionPosition;
        }
    }

    /**
     * In a live test only the dialog opens. Otherwise, when paused, both countdowns restart from
     * their saved remaining times and the chronometer resumes; when running, everything pauses and
     * the dialog opens.
     */
    private void timerClick() {
        try {
            String fromScreen = this.fromScreen;
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                showPauseDialog();
            } else {
                if (isPaused) {
                    binding.pause.setImageResource(R.drawable.hme_ic_pause);
                    startTimer(remainingTime);
                    if (listSubjects != null && listSubjects.size() > 0 && currentSubjectIndex != -1 && currentSubjectIndex < listSubjects.size()) {
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            startSubjectTimer(currentSubjectIndex, remainingSubjectTime);
                        }
                    }
                    isPaused = false;
                    setFragmentPause();
                } else {
                    binding.pause.setImageResource(R.drawable.hme_ic_play);
                    isPaused = true;
                    setFragmentPause();
                    showPauseDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels all four countdowns so no tick or finish handler touches the binding after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
        }
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
        }
        super.onDestroy();

    }

    /**
     * Toggle state for the night/day button in onClick; NightThemeFlag flips on each press.
     */
    boolean CheckThemeFlagButonClick = false;
    boolean NightThemeFlag = false;


    /**
     * Set when the instruction page is shown so the next load skips it; user-driven subject
     * changes clear it so the next subject's instruction can show.
     */
    private boolean isLoadingPsychoInstruction = false;

    /**
     * Counts down the instruction page in tvTime. Only one psycho countdown runs at a time, so
     * both are cancelled first. At the end, isFromMove chooses between reopening the current
     * subject and rebuilding the whole test view.
     */
    private void startPsychoInstrcutionTimer(long totalTime, boolean isFromMove) {

        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        final long duration = totalTime;
        mPsychoInstrcutionTimer = new CountDownTimer(duration, 100) {
            public void onTick(long millisUntilFinished) {
                String text = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) ((millisUntilFinished % 60000) / 1000);
                binding.tvTime.setText(text + ":" + String.format("%02d", seconds));
                remainingPsychoInstructionTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if (isFromMove) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }


    /**
     * Same role as isLoadingPsychoInstruction, for the psycho image.
     */
    private boolean isLoadingPsychoImage = false;

    /**
     * Image counterpart of startPsychoInstrcutionTimer, with the same cancel-first rule and the
     * same choice made at the end.
     */
    private void startPsychoImageTimer(long totalTime, boolean isFromMove) {

        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        final long duration = totalTime;
        mPsychoImageTimer = new CountDownTimer(duration, 100) {
            public void onTick(long millisUntilFinished) {
                String text = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) ((millisUntilFinished % 60000) / 1000);
                binding.tvTime.setText(text + ":" + String.format("%02d", seconds));
                remainingPsychoImageTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;
                if (isFromMove) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Coach-mark chain listener built in onCreate and passed to showTapView.
     */
    TapTargetView.Listener listener;

    /**
     * Asks before moving to another subject in teType "4" tests. Confirming clears both psycho
     * flags, so the new subject's instruction and image can show, saves the current question's
     * time and opens the subject; closing leaves the test as it was.
     */
    public void showPsychoSwitchDialog(int subjectPosition) {

        final Dialog pauseDialog = new Dialog(this);
        pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pauseDialog.setCancelable(false);
        pauseDialog.setContentView(R.layout.alert_psychometric_dialog);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int deviceWidth = display.getWidth();

        deviceWidth = deviceWidth - 70;

        pauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(pauseDialog.getWindow().getAttributes());
        lp.width = deviceWidth;
        lp.gravity = Gravity.CENTER;
        pauseDialog.getWindow().setAttributes(lp);

        if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
        }

        LinearLayout linearDialog = pauseDialog.findViewById(R.id.linearDialog);
        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.slide_up_right);
        linearDialog.startAnimation(animation);

        AppCardView appCardView = pauseDialog.findViewById(R.id.contentView);
        appCardView.BackMethod(getResources().getColor(R.color.color_end), getResources().getColor(R.color.color_end_light));
        appCardView.setCornerRadius(100);

        TextView txtTitle = pauseDialog.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.txt_up_next));

        TextView txtSubjectName = pauseDialog.findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(getResources().getString(R.string.txt_go_next_subject));

        TextView txtHoldOn = pauseDialog.findViewById(R.id.txtHoldOn);
        txtHoldOn.setText(getString(R.string.txt_dialog_yes));

        ImageView imgClose = pauseDialog.findViewById(R.id.imgClose);

        txtHoldOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(subjectPosition);
                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
            }
        });

        try {
            if (!pauseDialog.isShowing()) {
                pauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
