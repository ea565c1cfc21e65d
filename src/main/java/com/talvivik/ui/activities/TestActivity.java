package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.databinding.ActivityTestBinding;
import com.talvivik.db.DatabaseHandler;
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
import com.talvivik.utils.DecimalDigitsInputFilter;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.WebScriptUtilityNew;
import com.talvivik.utils.WebScriptUtilityPsycho;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view, the click handler for the toolbar and question footer, and the
 * item listener for both the side-bar question grid and the subject tabs, so each user action and
 * server response arrives in one of the methods below.
 */
public class TestActivity extends BaseActivity implements IDemoView, View.OnClickListener, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {
    /**
     * Subject tabs shown by subjectAdapter; loadPaidTestData refills it with the same
     * MockTestSubject objects that mMockTestData holds, so setExpired on an entry here is seen
     * through both.
     */
    List<MockTestSubject> listSubjects;
    /**
     * Flat list of the questions in display order. In mock mode it is each subject's list appended
     * in subject order and shares its QuestionItem objects with subjectQuestionMap and
     * mMockTestData, which is how answers written here reach onPaidTestSubmit; in free mode it
     * holds the items of mQuestionData.
     */
    List<QuestionItem> listQuestions;
    /**
     * Overall test countdown, the countdown of the current timed subject, and the countdowns of
     * the teType "4" instruction and image screens; each ticks every 100 ms and is cancelled and
     * set to null before it is replaced.
     */
    CountDownTimer  mCountDownTimer, mSubjectTimer,mPsychoInstrcutionTimer,mPsychoImageTimer;
    /**
     * Grows by 100 on each overall-timer tick and goes back to 0 whenever a question's time is
     * written back by saveQuestionTime or setFragmentPause.
     */
    public long questionTime=0;
    /**
     * isPaused stops the per-question chronometer through setFragmentPause and makes the overall
     * timer cancel itself on its next tick; startTimer clears both flags.
     */
    boolean isPaused = false, isCancelled = false;


    /**
     * Milliseconds left on each countdown, refreshed on every tick; timerClick and changeSubject
     * restart the overall and subject timers from these values after a pause.
     */
    long remainingTime = 0,remainingSubjectTime = 0,remainingPsychoInstructionTime = 0,remainingPsychoImageTime = 0;

    TestSubjectAdapter subjectAdapter;
    /**
     * One entry per subject, built in loadPaidTestData and indexed by subject position: the
     * question grid, the subject header and the questions/answered status line of each side-bar
     * section.
     */
    ShimmerRecyclerView[] subDataRecycler;
    TextView[] subNameArr, subject_ans_status;
    /**
     * Grid adapter for free mode; loadPaidTestData builds its per-subject adapters in a local
     * array, and notifyTestSideAdapter tells the modes apart by mMockTestData.
     */
    TestSideBarAdapter adapter;

    ActivityTestBinding binding;
    String testType = "", speedType = "";

    /**
     * Intent extras read in onCreate; those missing from the intent stay null except NeetPaper,
     * whose value "1" turns on the answer limit in setAnswerNotify.
     */
    String testId, testName, categoryId, pkgId, CId, XmId, TopicId, position, context, NeetPaper = "";
    DemoPresenter presenter;


    /**
     * Set by onPaidTestSuccess; once non-null, notifyTestSideAdapter redraws the per-subject grids
     * instead of the single free-mode adapter.
     */
    private MockTestData mMockTestData;

    private QuestionData mQuestionData;
    String fromScreen;

    /**
     * Chooses between subject-aware and flat handling in navigation, getQuestionIndex and the
     * summary dialog; onPaidTestSuccess sets it and onTestSuccess clears it.
     */
    boolean isMockTest = false;

    /**
     * Coach-mark chain: each dismissed tap target opens the next hint not yet shown.
     */
    TapTargetView.Listener listener;

    /**
     * -1 means no subject or question is selected yet. redirectToQuestion holds the highest flat
     * position of a visited question found by loadPaidTestData and is not reset there, so a later
     * reload can only move the resume point forward.
     */
    int counterMapping= 0,currentQuestionIndex = -1,currentSubjectIndex = -1,redirectToQuestion = 0;
    DatabaseHandler db;
    List<Integer> mappingList;
    /**
     * Answered-question count per subject index, seeded in loadPaidTestData and raised or lowered
     * by setAnswerNotify and setClearAnswer; it feeds the status line under each side-bar subject.
     */
    HashMap<Integer, Integer> answerCount;
    HashMap<Integer, List<Integer>> mapping;
    /**
     * Maps a subject index to that subject's question list; getQuestionIndex sums the list sizes
     * to locate a question in listQuestions, and setQuestionData uses it to find the last question
     * of a section.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    boolean CheckThemeFlagButonClick = false;
    /**
     * Background colour passed to the question WebView after the theme button toggles.
     */
    int mathViewBackground;

    /**
     * CSS colour passed to makeHTML for question text. onCreate sets it with an " !important;"
     * suffix; the theme button replaces it with a bare hex value.
     */
    String teType,color;
    boolean NightThemeFlag = false;
    /**
     * Record that the current subject's instruction or image screen has been started, so the next
     * changeSubject or loadPaidTestData moves to the following stage instead of repeating it. Each
     * user-driven subject switch resets both to false so the target subject shows its own screens.
     */
    private boolean isLoadingPsychoInstruction = false,isLoadingPsychoImage = false;
    /**
     * Kept so setQuestionText can detach the previous question's watcher before reusing the field;
     * addTextChangedListener adds rather than replaces, so without this every edit would run one
     * watcher per question shown so far.
     */
    private TextWatcher jeeDecimalWatcher;

    /**
     * Sets up the full-screen window, reads the launch extras, requests the test and wires the
     * buttons; the questions themselves arrive later through onTestSuccess or onPaidTestSuccess.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, which is why the no-title
        // and full-screen flags come first; keep-screen-on stops the display from sleeping during
        // a long test.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setAppTheme();
        // The activity is held in day mode; the darker look is applied by hand through the colour
        // values chosen below.
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);

        db = new DatabaseHandler(TestActivity.this);

        answerCount = new HashMap<>();

        // Binding the presenter to this view is what routes server responses into the IDemoView
        // callbacks below.
        presenter = new DemoPresenter();
        presenter.setView(this);

        // Picks the drawer-list icon that contrasts with the stored app theme.
        boolean isNight = AppPreferenceManager.getAppTheme(TestActivity.this).equalsIgnoreCase("night");
        binding.imgList.setImageResource(isNight ? R.drawable.ic_dark_list : R.drawable.testing_ic_list_black);

        if (getIntent() != null) {
            if (getIntent().hasExtra("NeetPaper")) {
                NeetPaper = getIntent().getStringExtra("NeetPaper");
            }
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
            if (getIntent().hasExtra("CId"))
                CId = getIntent().getStringExtra("CId");
            if (getIntent().hasExtra("TopicId"))
                TopicId = getIntent().getStringExtra("TopicId");
            if (getIntent().hasExtra("XmId"))
                XmId = getIntent().getStringExtra("XmId");
            if (getIntent().hasExtra("position"))
                position = getIntent().getStringExtra("position");
            if (getIntent().hasExtra("context"))
                context = getIntent().getStringExtra("context");
            if (getIntent().hasExtra("speedType"))
                speedType = getIntent().getStringExtra("speedType");

        }

        // The request goes out before listSubjects and subjectAdapter are created further down;
        // the response handlers use both.
        getData();


        // The retry button on the offline layout repeats the same request.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // Preference 1 shows the English icon; 2 and any other value show the Hindi icon. onClick
        // cycles the stored value.
        if (AppPreferenceManager.getTestLanguage(TestActivity.this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
        } else if (AppPreferenceManager.getTestLanguage(TestActivity.this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
        }

        mapping = new HashMap<>();
        mappingList = new ArrayList<>();

        // Starts empty; loadPaidTestData fills it in place so the adapter created next keeps
        // pointing at the same list.
        listSubjects = new ArrayList<>();

        subjectAdapter = new TestSubjectAdapter(TestActivity.this, listSubjects, TestActivity.this);
        // Subject tabs scroll horizontally.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(TestActivity.this, LinearLayoutManager.HORIZONTAL, false);

        binding.subjectRecycler.setLayoutManager(mLayoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());

        binding.subjectRecycler.setAdapter(subjectAdapter);

        // Each of these views is routed to onClick, which switches on the view id.
        binding.psychoLayout.btnPsychoText.setOnClickListener(this);

        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);

        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        binding.queestionLayout.infoJeeDecimal.setOnClickListener(this);
        // Hidden until the shown question has an answer; setQuestionText and setAnswerNotify bring
        // it back.
        binding.queestionLayout.clear.setVisibility(View.GONE);

        // Background for both WebViews, matched to the stored app theme; the drawer gets the same
        // colour.
        int Color;
        if(AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")){
            Color = android.graphics.Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(android.graphics.Color.parseColor("#AA1A1A1A"));
        }else {
            Color = android.graphics.Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
        }

        if(AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day"))
            this.color="#222"+" !important;";
        else
            this.color="#fff"+" !important;";

        // Both question pages get their WebView settings and the themed background before any HTML
        // is loaded into them.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, Color );
        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, Color );


        // After a coach mark closes, shows the language hint if unseen and the language button is
        // visible, otherwise the timer hint if unseen; only the language hint passes this listener
        // on, so the timer hint ends the chain. Each hint is flagged in preferences so it appears
        // once.
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                super.onTargetDismissed(view, userInitiated);
                if (!AppPreferenceManager.getCoachMarkTestLanguage(TestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.test_language_message), "", 40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(TestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(TestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.test_timer_message), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(TestActivity.this, true);
                }
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                // A tap on the target continues the chain the same way a dismissal does.
                onTargetDismissed(view, true);
            }
        };


        // Legend dots in the side bar use one circle drawable tinted green for answered and gray
        // for unanswered.
        Drawable answeredIcon = SystemUtility.DrawableChange(TestActivity.this,R.drawable.tint_circle,getResources().getColor(R.color.answered_green));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(answeredIcon, null, null, null);

        Drawable unansweredIcon = SystemUtility.DrawableChange(TestActivity.this,R.drawable.tint_circle,getResources().getColor(R.color.unanswered_gray));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(unansweredIcon, null, null, null);
    }

    /**
     * Size of the flat list, or 0 before any data has loaded.
     */
    public int getTotalQuestions() {
        if (listQuestions != null) {
            return listQuestions.size();
        }
        return 0;
    }

    /**
     * INVISIBLE rather than GONE keeps the toolbar from shifting when the button hides.
     */
    public void setLanguageSwitcherVisibility(boolean isVisible) {
        binding.imgLanguage.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Redraws the question grid after an answer, review or visit change. In free mode -1 redraws
     * the whole grid and any other value one cell; in mock mode the argument is ignored and the
     * whole grid of currentSubjectIndex is redrawn.
     */
    public void notifyTestSideAdapter(int questionPosition) {
        if (mMockTestData == null && adapter != null) {
            if (questionPosition == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(questionPosition);
            }
        }else{
            // Each subject section holds its question grid as the second child
            LinearLayout subjectLayout = (LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex);
            // loadPaidTestData adds the sections to sideLinear in subject order, so the child at
            // currentSubjectIndex is that subject's section.
            ShimmerRecyclerView rv =(ShimmerRecyclerView) subjectLayout.getChildAt(1);
            rv.getActualAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Moves the progress bar by count, +1 when a question first gets an answer and -1 when one is
     * cleared, so the bar value is the running total of answered questions.
     */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int count) {
        try {
            int progress = binding.progressBar.getProgress() + count;
            binding.progressBar.setProgress(progress);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_question_attempted) + " : " + progress);
            // Needs the subject arrays built by loadPaidTestData; in free mode they do not exist,
            // and the catch below ends the method after the bar and total label have already been
            // updated.
            subject_ans_status[currentSubjectIndex].setText(getString(R.string.questions) + " : " + mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size() + "  " + getString(R.string.answered) + " : " + answerCount.get(currentSubjectIndex));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dispatches clicks from the toolbar, the question footer, the screen buttons and the theme
     * button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_language:

                // Cycles the stored test language: 0 goes to 1, 1 to 2, 2 back to 1, anything else
                // to 0; the question is then redrawn so the new language takes effect.
                if(AppPreferenceManager.getTestLanguage(TestActivity.this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(TestActivity.this, 1);
                }else if(AppPreferenceManager.getTestLanguage(TestActivity.this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.language_hindi_icon);
                    AppPreferenceManager.setTestLanguage(TestActivity.this, 2);
                }else if(AppPreferenceManager.getTestLanguage(TestActivity.this) == 2){
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(TestActivity.this, 1);
                }else {
                    binding.imgLanguage.setImageResource(R.drawable.language_english_icon);
                    AppPreferenceManager.setTestLanguage(TestActivity.this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex,currentQuestionIndex));

                break;
            // Toggles pause and resume through timerClick.
            case R.id.timer_outer:

                TestActivity.this.timerClick();

                break;
            case R.id.previous_btn:
                // The footer label doubles as state: setQuestionData sets previous_section only on
                // the first question of a subject after the first, so a match means this press
                // leaves the section.
                if (isMockTest && mMockTestData != null) {
                    if(binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.previous_section))) {
                        // Only an untimed current subject (duration empty or "0") may be left
                        // backwards; from a timed one the submitted notice is shown and nothing
                        // moves.
                        if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex,0);
                        }else{
                            onInfo(getResources().getString(R.string.you_have_submitted), false);
                        }

                    }else{
                        // Inside a section the current question's time is saved before the index
                        // moves; otherwise the chronometer's time would be stored against the
                        // wrong question.
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex,currentQuestionIndex - 1);
                    }
                }else{
                    // Free mode steps through the flat list; setFreeQuestionData hides this button
                    // at position 0, so the index does not go below 0 from here.
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex - 1);
                }
                break;
            case R.id.next_btn:
                if (isMockTest && mMockTestData != null) {
                    // next_section is shown only on the last question of a subject that is not the
                    // last one.
                    if(binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.next_section))) {
                        // Non-"4" tests with a timed current subject must wait for the subject
                        // timer; teType "4" asks for confirmation first; anything else, a null
                        // teType included, moves straight to the first question of the next
                        // subject.
                        if (teType != null && !teType.equalsIgnoreCase("4") && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.wait_till_time), false);
                        }else if (teType != null && teType.equalsIgnoreCase("4")){
                            showPsychoSwitchDialog(currentSubjectIndex+1);
                        }else{
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToNextSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }

                    }else{
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex,currentQuestionIndex + 1);
                    }
                }else{
                    // In free mode the last question swaps this button for submit, so the index
                    // stays inside the list from here.
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;
            case R.id.clear:
                // Emptying the decimal field fires its watcher, whose empty branch clears the
                // stored answer and lowers the counters.
                if(binding.queestionLayout.etJeeDecimal.getText().toString().trim().length() > 0)
                    binding.queestionLayout.etJeeDecimal.setText("");

                // Asks the question page to reset its option selection.
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");

                break;
            case R.id.review:
                // Toggles the review flag of the shown question.
                setReviewMark(currentSubjectIndex,currentQuestionIndex);
                break;
            case R.id.subbmit:
                // Outside live tests the submit button pauses the timers and chronometer first;
                // live tests keep running while the dialog is open.
                if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
                    binding.pause.setImageResource(R.drawable.timer_play);
                    isPaused = true;
                    setFragmentPause();
                }
                showPauseDialog();
                break;
            case R.id.img_list:
                // The question drawer slides in from the end edge.
                binding.drawer.openDrawer(GravityCompat.END);
                break;

            case R.id.img_ans_type_info:
                onInfo(getResources().getString(R.string.round_off_to_two_decimal_place));
                break;
           // Skips the rest of an instruction or image countdown. Both paths cancel the running
           // screen timer and, because the loading flags are still set, go on to the next stage:
           // changeSubject for later subjects, a full reload for the first one.
           case R.id.btnPsychoText:
                if (currentSubjectIndex > 0)
                    changeSubject(currentSubjectIndex);
                else
                    loadPaidTestData();
                break;
            // Toggles an extra reading background on top of the app theme. The flag set first
            // makes both branches depend only on the stored theme: with "day" it swaps between the
            // light and the dark background, with "night" between the dark one and a third colour,
            // and any other theme value only resets the text colour.
            case R.id.btn_night_theme:

                CheckThemeFlagButonClick =true;
                if ((AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) && CheckThemeFlagButonClick) {
                    if(NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = android.graphics.Color.parseColor("#ffffff");
                        binding.drawer.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
                    }else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = android.graphics.Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(android.graphics.Color.parseColor("#AA1A1A1A"));
                    }

                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground );
                }
                else if (((AppPreferenceManager.getAppTheme(getApplicationContext())).equalsIgnoreCase("night")) && CheckThemeFlagButonClick) {
                    if(NightThemeFlag) {
                        NightThemeFlag = false;
                        color= "#fff";
                        mathViewBackground = android.graphics.Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(android.graphics.Color.parseColor("#AA1A1A1A"));
                    }else {
                        NightThemeFlag = true;
                        color = "#222";
                        mathViewBackground = android.graphics.Color.parseColor("#FFC58F");
                        binding.drawer.setBackgroundColor(android.graphics.Color.parseColor("#FFC58F"));
                    }

                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                }else {
                    if(AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day"))
                        color="#222"+" !important;";
                    else
                        color="#fff"+" !important;";
                }
                // Redraws the shown question so the new colour string and background apply.
                setQuestionText(getQuestionIndex(currentSubjectIndex,currentQuestionIndex));
                break;
        }
    }


    /**
     * Handles the free-test response: switches the side bar to one five-column grid and, for
     * PreparationTest or HomeTest, loads the questions, shows the first and starts the overall
     * timer. Other fromScreen values show the data layout with an empty list.
     */
    @Override
    public void onTestSuccess(QuestionData response) {

        mQuestionData = response;

        // Free mode uses flat indices everywhere from here on.
        isMockTest = false;

        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        binding.sideBar.sideLinear.setVisibility(View.GONE);

        // A fresh list per response, bound to a fresh adapter; questions are appended to it below.
        listQuestions = new ArrayList<>();
        adapter = new TestSideBarAdapter(TestActivity.this, listQuestions, TestActivity.this, 0, 0);
        adapter.showDescText(false);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(TestActivity.this, 5);

        binding.sideBar.recycler.setLayoutManager(mLayoutManager);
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
                // The bar's maximum is the question count and its progress the answered count kept
                // by setTestProgress.
                binding.progressBar.setMax(mQuestionData.getQuestionlist().size());
                binding.progressBar.setSecondaryProgress(mQuestionData.getQuestionlist().size());
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_question_attempted) + " : " + 0);

                if(listQuestions == null)
                    listQuestions= new ArrayList<>();

                listQuestions.addAll( mQuestionData.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
                // Duration arrives in minutes and the timer takes milliseconds: 30 becomes
                // 1,800,000.
                startTimer( TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()));
            }
        } else {
            // No questions: the empty-state layout is shown instead.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the mock-test response. When the first subject has no duration of its own the test
     * loads at once; otherwise a WebDialogFragment is shown instead and this method does not load
     * the questions.
     */
    @Override
    public void onPaidTestSuccess(MockTestData response) {

        mMockTestData = response;

        isMockTest = true;

        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            if(TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) || mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") )
                loadPaidTestData();
            else {
                WebDialogFragment newFragment = new WebDialogFragment();
                newFragment.show(getSupportFragmentManager(), "WebDialog");
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }

    /**
     * Handles a finished mock-test submission: stops the overall timer, shows the server message
     * and leaves the screen.
     */
    @Override
    public void onPaidSubmitSuccess(TestSubmitData mTestSubmitData) {
        if (mTestSubmitData != null ) {

            // Zeroing the remaining times keeps changeSubject and timerClick from restarting a
            // countdown afterwards.
            if(mCountDownTimer != null){
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }

            if ( mTestSubmitData.getMsg()!= null &&  mTestSubmitData.getMsg().length() > 0) {
                toast(TestActivity.this, mTestSubmitData.getMsg());
            }

            // teType null, "2" or "4" returns to the caller, except when speedType matches the
            // time_over string; then the live result screen opens with request code 678, and
            // onActivityResult closes this screen when it returns RESULT_OK. Every other teType
            // opens TestResultActivity.
            if(teType == null || teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4")){
                if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.time_over))){
                    Intent mIntent = new Intent(getApplicationContext(), LiveResultActivity.class);
                    mIntent.putExtra("testId", testId);
                    mIntent.putExtra("teType", teType);
                    startActivityForResult(mIntent,678);
                }else{
                    setResult(RESULT_OK);
                    finish();
                }

            } else {
                Intent mIntent = new Intent(TestActivity.this, TestResultActivity.class);
                mIntent.putExtra("fromScreen", fromScreen);
                mIntent.putExtra("testId", testId);
                mIntent.putExtra("title", testName);
                mIntent.putExtra("category_id", categoryId);
                mIntent.putExtra("testType", testType);
                mIntent.putExtra("teType", teType);
                startActivity(mIntent);
                finish();
            }
        }
    }

    /**
     * Response to a paused mock test: shows the server message and closes the screen.
     */
    @Override
    public void onPaidResumeSuccess(TestSubmitData mTestResumeData) {
        if (mTestResumeData != null) {
            if ( mTestResumeData.getMsg()!= null &&  mTestResumeData.getMsg().length() > 0) {
                toast(TestActivity.this, mTestResumeData.getMsg());
            }

            finish();
        }
    }

    /**
     * Response to a free-test submission: stops the overall timer and opens TestResultActivity
     * with the same extras as the mock path.
     */
    @Override
    public void onFreeSubmitSuccess(TestSubmitData response) {


        if (response != null) {

            if(mCountDownTimer != null){
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (response.getMsg() != null) {
                toast(TestActivity.this, response.getMsg());
            }
            Intent mIntent = new Intent(TestActivity.this, TestResultActivity.class);
            mIntent.putExtra("fromScreen", fromScreen);
            mIntent.putExtra("testId", testId);
            mIntent.putExtra("title", testName);
            mIntent.putExtra("category_id", categoryId);
            mIntent.putExtra("testType", testType);
            mIntent.putExtra("teType", teType);
            startActivity(mIntent);
            finish();
        }
    }

    /**
     * Rebuilds the mock-test screen from mMockTestData: subject tabs, side-bar sections, the flat
     * question list, resume point, expired subjects, progress and timers, then starts a teType "4"
     * instruction or image screen or shows the questions. The screen timers call it again when
     * they end, and the loading flags then make it move to the next stage.
     */
    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {

        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.imgLanguage.setVisibility(View.INVISIBLE);

        binding.subjectRecycler.setVisibility(View.VISIBLE);
        // Cleared and refilled in place because subjectAdapter holds this same list.
        if(listSubjects.size() > 0)
            listSubjects.clear();
        listSubjects.addAll(mMockTestData.getSubject());

        listSubjects.get(0).setSelected(true);

        subjectAdapter.notifyDataSetChanged();

        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);

        // One side-bar section per subject, each with a header, a status line and a five-column
        // grid.
        View[] inflateView = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        // Local grid adapters, separate from the field of the same name; notifyTestSideAdapter
        // reaches them through sideLinear.
        TestSideBarAdapter[] adapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        int count = 0,total_quest=0;
        binding.sideBar.sideLinear.removeAllViews();

        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

            inflateView[i] = getLayoutInflater().inflate(R.layout.custom_popup_list, null, false);
            subNameArr[i] = inflateView[i].findViewById(R.id.tv_sub_name);
            subNameArr[i].setTag((i));
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());
            subject_ans_status[i] = inflateView[i].findViewById(R.id.tv_atempted_info);
            subject_ans_status[i].setTag((i));
            count = 0;
            // A question counts as answered when its status is "0" and it has either a chosen
            // option or a decimal answer.
            for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                if(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equalsIgnoreCase("0") && (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer())))
                    count = count + 1;
            }
            answerCount.put(i, count);
            subject_ans_status[i].setText(getString(R.string.questions) + " : " + mMockTestData.getSubject().get(i).getQuestionList().size() + "  " + getString(R.string.answered) + " : " + count + "");
            // Copy of the loop index for the click listener, which needs an effectively final
            // value.
            final int pos = i;
            subDataRecycler[i] = inflateView[i].findViewById(R.id.data_recycler);
            // A header tap expands or collapses that subject's grid and swaps its text colour and
            // arrow.
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.colorPrimaryText));
                        Drawable img =SystemUtility.DrawableChange(TestActivity.this,R.drawable.down_arrow,ContextCompat.getColor(TestActivity.this,R.color.colorPrimaryText));

                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.view_selected));
                        Drawable img =SystemUtility.DrawableChange(TestActivity.this,R.drawable.up_arrow,ContextCompat.getColor(TestActivity.this,R.color.cyan_accent));

                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    }
                }
            });

            // Offset of this subject's first question in the flat list, passed to its adapter:
            // with 25, 30 and 20 questions the offsets are 0, 25 and 55.
            if (i > 0) {
                total_quest = total_quest +   mMockTestData.getSubject().get(i-1).getQuestionList().size();
            }
            subDataRecycler[i].setVisibility(View.GONE);

            adapter[i] = new TestSideBarAdapter(TestActivity.this, mMockTestData.getSubject().get(i).getQuestionList(), TestActivity.this, i, total_quest);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(TestActivity.this, 5);
            subDataRecycler[i].setLayoutManager(gridLayoutManager);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(adapter[i]);

            adapter[i].showDescText(false);

            binding.sideBar.sideLinear.addView(inflateView[i]);

            // Only the first subject's grid starts expanded.
            if (i==0) {

                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.view_selected));
                Drawable img = SystemUtility.DrawableChange(TestActivity.this,R.drawable.up_arrow, ContextCompat.getColor(TestActivity.this, R.color.cyan_accent));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            }

        }

        subjectQuestionMap = new HashMap<>();
        mappingList = new ArrayList<>();

        if (listQuestions == null)
            listQuestions = new ArrayList<>();

        if(listQuestions.size() > 0)
            listQuestions.clear();

        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                // The first question of the first subject counts as visited as soon as the test
                // loads.
                if (i == 0 && mMockTestData.getSubject().get(0).getQuestionList().get(0) != null)
                    mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());

                // The same list object as in listQuestions, so both views of a question share its
                // state.
                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }

        int countPos = 0;
        count = 0;
        // One pass over the questions in flat order: converts stored attempted time from seconds
        // to milliseconds, counts answered questions for the progress bar and finds where to
        // resume.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    // For example 42 seconds becomes 42,000 ms, the unit the chronometer code
                    // works in.
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));

                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0"))
                        count++;
                    // Keeps the visited question with the highest flat position. Because the test
                    // is strictly greater than redirectToQuestion, which starts at 0, position 0
                    // alone sets no resume point; visited positions 0, 3 and 40 end with the
                    // subject and question of position 40.
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1") && countPos > redirectToQuestion) {
                        redirectToQuestion = countPos;
                        currentSubjectIndex = i;
                        currentQuestionIndex = j;
                    }
                    countPos++;
                }
            }
        }

        // Subjects with their own duration and some used time are closed on reload when less than
        // 10 seconds would remain. Used time is compared as milliseconds: with 20 minutes,
        // 1,200,000 ms, a used time of 1,195,000 plus 10,000 reaches the limit, so the subject
        // expires and the test moves to the next one.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if(!TextUtils.isEmpty( mMockTestData.getSubject().get(i).getDlbSjDuration()) && !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0") && !TextUtils.isEmpty( mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")){
                // A resume index of -1 would break setQuestionData below.
                if(currentQuestionIndex < 0 )
                    currentQuestionIndex = 0;

                Long totalMilliSecond = mMockTestData.getSubject().get(i).getFormattedDuration() * 60L * 1000L;
                if ( Long.valueOf(mMockTestData.getSubject().get(i).getFormattedUsedTime()) + 10000 >= totalMilliSecond) {
                    mMockTestData.getSubject().get(i).setExpired(true);
                    goToNextSubject(i);
                    setQuestionData(currentSubjectIndex,currentQuestionIndex);
                }
            }

        }



        try {
            binding.progressBar.setProgress(count);

            // The bar's maximum comes from the declared number of questions; an empty value gives
            // 0 and an unparseable one is caught.
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 :Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 :Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        }catch (Exception e){
            e.printStackTrace();
        }

        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_question_attempted) + " : " + count);

        // Resumes with the duration minus the time already used, both passed straight to
        // startTimer and so taken as milliseconds; without a used time the full duration is used.
        if(mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = ( mMockTestData.getFormattedTeDuration() -  mMockTestData.getFormattedAttemptedTime());
            startTimer(remainingTime);
        }else{
            startTimer(mMockTestData.getFormattedTeDuration());
        }


        // A resume point after the very first question reopens that subject and question;
        // otherwise the test starts at subject 0, question 0.
        if ((currentSubjectIndex == 0 && currentQuestionIndex > 0) || (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {

            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex,currentQuestionIndex);

        }else if(currentSubjectIndex < 1){
            // Starts the first subject's own countdown when it has a duration: minutes times
            // 60,000 minus used time, e.g. 15 minutes with 300,000 used leaves 600,000 ms, and 0
            // when the used time is larger.
            if( mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0 && mMockTestData.getSubject().get(0)!=null && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && (mMockTestData.getSubject().get(0).getFormattedDuration() != 0)){
                long totalTimeInSecond = 0,usedTimeInSecond = 0;
                totalTimeInSecond = mMockTestData.getSubject().get(0).getFormattedDuration();
                if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0"))
                    usedTimeInSecond = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                if(totalTimeInSecond*60*1000 > usedTimeInSecond) {
                    remainingSubjectTime = (totalTimeInSecond * 60 * 1000) - usedTimeInSecond;
                }else {
                    remainingSubjectTime = 0;
                }
                startSubjectTimer(0,remainingSubjectTime);
            }
            setQuestionData(0, 0);
        }

        // A screen timer still running from the previous stage is dropped before the next stage is
        // chosen.
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        // First stage for a teType "4" test: the first subject's instruction page, shown once per
        // load until its timer or the skip button moves on.
        if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {
            // startTimer above cleared isPaused; setting it again makes the overall timer cancel
            // itself on its next tick, so instruction time does not run down the test clock.
            isPaused = true;
            setFragmentPause();

            // The time label shows the screen countdown during this stage.
            binding.tvTime.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4"))
                binding.tvTime.setVisibility(View.GONE);

            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoInstruction = true;
            // Stored minutes become milliseconds, 2 becoming 120,000; false makes the timer finish
            // by calling loadPaidTestData again.
            startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, TestActivity.this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
        }else if(!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage())  && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())){
            isPaused = true;
            setFragmentPause();

            binding.tvTime.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4"))
                binding.tvTime.setVisibility(View.GONE);

            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoImage = true;
            startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, TestActivity.this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        }else{
            // Final stage: questions are shown and the chronometer resumes from the stored time of
            // the current question.
            isPaused = false;
            setFragmentPause();
            // teType "4" hides the overall countdown; other tests hide it when the first subject
            // has its own timer, whose label is shown instead.
            if(!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4"))
                binding.tvTime.setVisibility(View.GONE);
            else {
                binding.tvTime.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4"))
                    binding.tvTime.setVisibility(View.GONE);
            }

            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);
            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);
        }

    }

    /**
     * Shows question position of subject slot in mock mode: records both indices, binds the item,
     * resumes its chronometer, lays out the footer for that place in the test, marks the question
     * visited and renders it.
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int slot, int position) {

        currentSubjectIndex = slot;
        currentQuestionIndex = position;

        // Until loadPaidTestData has built subjectQuestionMap nothing is drawn, though the indices
        // above are already updated.
        if(subjectQuestionMap!= null && subjectQuestionMap.size() > slot) {

            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                // A negative mark that is empty or "0" is shown as plain "0".
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            int index_question = getQuestionIndex(currentSubjectIndex,currentQuestionIndex);

            if(listQuestions!= null) {
                binding.queestionLayout.setItem(listQuestions.get(index_question));
                // Setting the base to now minus the stored time makes the chronometer continue
                // from the time already spent on this question; saveQuestionTime later reads the
                // same difference back.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(index_question).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                // Shows the 1-based flat position: question 2 of the second subject after 25
                // questions reads as 28.
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.q) + (index_question + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(index_question).getDlbTeansReview()) && (!listQuestions.get(index_question).getDlbTeansReview().equals("0")) ? R.drawable.mark_review_on : R.drawable.mark_review_off);
            }

            // First subject: no previous on its first question, and its last question leads to the
            // next section or, in a single-subject test, to submit.
            if (currentSubjectIndex == 0) {

                if (position == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }

                if (position == subjectQuestionMap.get(slot).size() - 1) {

                    if (currentSubjectIndex < listSubjects.size() - 1) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_section));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }

            } else if (currentSubjectIndex > 0 && currentSubjectIndex < listSubjects.size() - 1) {

                // Middle subjects: the first and last questions carry section labels, which
                // onClick reads to switch subjects.
                if (position == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_section));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }

                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (position == subjectQuestionMap.get(slot).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_section));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                }

                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            } else if (currentSubjectIndex == listSubjects.size() - 1) {

                // Last subject: previous_section on its first question and submit in place of next
                // on its last.
                if (position == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_section));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }

                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (position == subjectQuestionMap.get(slot).size() - 1) {

                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);

                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }

            }

            if (listQuestions != null && listQuestions.size() > 0 && index_question != -1 && index_question  < listQuestions.size())
                listQuestions.get(index_question ).setDlbAwnserVisitedStatus("1");

            // The language button appears only when the question has text in both versions.
            setLanguageSwitcherVisibility(checkLanguage(index_question));

            notifyTestSideAdapter(index_question );

            // Rendering comes last, after the visited flag and the grid refresh.
            setQuestionText(index_question );
        }
    }

    /**
     * Renders flat question position in the WebView and sets up answering: the clear button, the
     * decimal field for question types other than "1", option taps coming back from the page, and
     * the next unseen coach mark.
     */
    private void setQuestionText(final int position) {
        if (listQuestions != null && position != -1 && position < listQuestions.size() ) {

            int questionLang = listQuestions.get(position).getQuestionLanguage(this);
            String answer = "0";
            // Status "0" marks an answered question, so only then can the response be deleted.
            if (listQuestions.get(position).getDlbAwnserStatus() != null && listQuestions.get(position).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                SystemUtility.DrawableChange(this,R.drawable.delete_response,ContextCompat.getColor(this, R.color.cyan_accent));
                binding.queestionLayout.clear.setImageResource(R.drawable.delete_response);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }

            // Detaches the previous question's watcher before the field is reused.
            if (jeeDecimalWatcher != null) {
                binding.queestionLayout.etJeeDecimal.removeTextChangedListener(jeeDecimalWatcher);
                jeeDecimalWatcher = null;
            }

            // Types other than "1" use the decimal field; the stored value is restored into it,
            // matched against the options and recorded again.
            if(!TextUtils.isEmpty(listQuestions.get(position).getDlbQType()) && !listQuestions.get(position).getDlbQType().equalsIgnoreCase("1")) {
                binding.queestionLayout.editTextOuter.setVisibility(View.VISIBLE);
                String Decimalvalue ;

                // Restore the stored decimal answer into the input field
                int index_jee = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                if (!TextUtils.isEmpty(listQuestions.get(index_jee).getDlb_answer())) {
                    binding.queestionLayout.etJeeDecimal.setText(listQuestions.get(index_jee).getDlb_answer());
                } else {
                    binding.queestionLayout.etJeeDecimal.getText().clear();
                }

                if (binding.queestionLayout.etJeeDecimal.getText().length() > 0) {
                    // Normalizes the stored value with the 00.00 pattern, e.g. "3.5" becomes
                    // "03.50".
                    Decimalvalue = getformattedDecimal(listQuestions.get(position).getDlb_answer().toString().trim());

                    // The value is compared with the E and H text of options 0 to 4 after
                    // StringUtility formatting; a match records that option's index as the answer
                    // and no match records an empty answer.
                    if((!TextUtils.isEmpty(listQuestions.get(position).getEOption0()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption0().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption0()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption0().trim()).equalsIgnoreCase(Decimalvalue))){
                        answer = "0";
                    }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption1()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption1().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption1()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption1().trim()).equalsIgnoreCase(Decimalvalue))){
                        answer = "1";
                    }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption2()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption2().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption2()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption2().trim()).equalsIgnoreCase(Decimalvalue))){
                        answer = "2";
                    }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption3()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption3().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption3()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption3().trim()).equalsIgnoreCase(Decimalvalue))){
                        answer = "3";
                    }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption4()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption4().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption4()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption4().trim()).equalsIgnoreCase(Decimalvalue))){
                        answer = "4";
                    }else {
                        answer = "";
                    }

                    // The formatted value is written back to the question at the current indices
                    // and recorded through setAnswerNotify, which raises the counters only if the
                    // question was not already answered.
                    int index_jee_answer = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                    listQuestions.get(index_jee_answer).setDlb_answer(Decimalvalue);
                    setAnswerNotify(currentSubjectIndex,currentQuestionIndex, answer);
                }

                //input length restrict
                binding.queestionLayout.etJeeDecimal.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});

                // Records each edit of the decimal field: a non-empty value is normalized, matched
                // against the options and stored; emptying the field clears an answer that was
                // stored before.
                jeeDecimalWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length() > 0) {
                            String Decimalvalue = getformattedDecimal(s.toString().trim());

                            String answer = "";
                            if((!TextUtils.isEmpty(listQuestions.get(position).getEOption0()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption0().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption0()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption0().trim()).equalsIgnoreCase(Decimalvalue))){
                                answer = "0";
                            }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption1()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption1().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption1()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption1().trim()).equalsIgnoreCase(Decimalvalue))){
                                answer = "1";
                            }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption2()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption2().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption2()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption2().trim()).equalsIgnoreCase(Decimalvalue))){
                                answer = "2";
                            }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption3()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption3().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption3()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption3().trim()).equalsIgnoreCase(Decimalvalue))){
                                answer = "3";
                            }else if((!TextUtils.isEmpty(listQuestions.get(position).getEOption4()) && StringUtility.getFromattedText(listQuestions.get(position).getEOption4().trim()).equalsIgnoreCase(Decimalvalue)) || (!TextUtils.isEmpty(listQuestions.get(position).getHOption4()) && StringUtility.getFromattedText(listQuestions.get(position).getHOption4().trim()).equalsIgnoreCase(Decimalvalue))){
                                answer = "4";
                            }

                            // Writes to the question at the current indices while option matching
                            // uses the position this watcher was built for; both name the same
                            // question while it stays on screen.
                            int index = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                            listQuestions.get(index).setDlb_answer(Decimalvalue);

                            setAnswerNotify(currentSubjectIndex,currentQuestionIndex, answer);
                        } else {
                            int index_jee_else = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                            // Only a stored value leads to setClearAnswer, so emptying an already
                            // empty field does not lower the counters.
                            if(listQuestions.get(index_jee_else).getDlb_answer().toString().trim().length() > 0){
                                binding.queestionLayout.etJeeDecimal.getText().clear();
                                setClearAnswer(currentSubjectIndex,currentQuestionIndex);
                            }

                            listQuestions.get(index_jee_else).setDlb_answer("");
                        }

                    }
                };
                // Attached after the restore above, so restoring text does not fire it.
                binding.queestionLayout.etJeeDecimal.addTextChangedListener(jeeDecimalWatcher);
            }else {
                // Type "1" questions are answered on the page itself.
                binding.queestionLayout.editTextOuter.setVisibility(View.GONE);
            }

            // The page HTML is built from the question, its flat position, the language from
            // getQuestionLanguage, the question count and the colour string.
            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position,false, questionLang, listQuestions.size()), "text/html", "UTF-8", null);

            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                // After the page loads, setWebView runs with the question and its position, and
                // MathJax is asked to typeset so formulas render only once the content exists.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, position,false, listQuestions.get(position));
                    binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                // Option taps come back as navigations. The text after the last "/" selects the
                // action: "0" to "4" records that option and "clear" clears the answer, so a URL
                // ending in "/2" records answer "2".
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    int indexQue = url.lastIndexOf("/") + 1;

                    switch (url.substring(indexQue, url.trim().length())) {
                        case "0":

                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexQue, url.trim().length()));
                            break;
                        case "1":

                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexQue, url.trim().length()));
                            break;
                        case "2":

                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexQue, url.trim().length()));
                            break;
                        case "3":

                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexQue, url.trim().length()));
                            break;
                        case "4":

                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexQue, url.trim().length()));
                            break;
                        case "clear":
                            setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            break;
                    }

                    // Returning true keeps the WebView from loading the URL, matched or not.
                    return true;
                }
            });

            // Shows at most one unseen coach mark per render; the listener carries the rest of the
            // chain.
            if (!AppPreferenceManager.getCoachMarkTestCountDown(TestActivity.this)) {
                showTapView(binding.tvTime, getResources().getString(R.string.test_countdown_message), "", 40, listener);
                AppPreferenceManager.setCoachMarkTestCountDown(TestActivity.this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestLanguage(TestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                showTapView(binding.imgLanguage, getResources().getString(R.string.test_language_message), "", 40, listener);
                AppPreferenceManager.setCoachmarkTestLanguage(TestActivity.this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestTimer(TestActivity.this)) {
                showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.test_timer_message), "", 55, null);
                AppPreferenceManager.setCoachMarkTestTimer(TestActivity.this, true);
            }

        }

    }

    /**
     * True only when both getDlbCQuestionE and getDlbCQuestionH are non-empty for that flat
     * position.
     */
    private boolean checkLanguage(int position) {
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

    /**
     * Replaces the overall countdown with a new one; the argument is a duration in milliseconds,
     * as CountDownTimer expects, and both pause flags are cleared first so the new timer runs.
     */
    private void startTimer(long totalTimeInSeconds) {
        isPaused = false;
        isCancelled = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(totalTimeInSeconds, 100) {

            public void onTick(final long millisUntilFinished) {
                // Pausing works by letting the timer cancel itself; timerClick later builds a
                // fresh one from remainingTime.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    // Formats as minutes:seconds without wrapping minutes at an hour: 3,725,000 ms
                    // gives 62 minutes and (3,725,000 mod 60,000) / 1,000 = 5 seconds, shown as
                    // "62:05".
                    String min = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    int sec = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                    binding.tvTime.setText(min +":"+ String.format("%02d", sec));
                    remainingTime = millisUntilFinished;
                    questionTime = questionTime + 100;
                    // Below one second the test is submitted without waiting for the final
                    // callback.
                    if (remainingTime < 1000)
                        onFinish();
                }

            }

            // Time is up: the current question's time is saved and the test submitted with IsSave
            // true, which assigns the unrecorded rest of the duration to the first question.
            public void onFinish() {
                remainingTime = 0;
                remainingSubjectTime = 0;

                binding.tvTime.setText("Time Over!");
                if (isMockTest) {

                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                    onPaidTestSubmit(false,true);

                } else {
                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                    onFreeTestSubmit(true);
                }
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Parses the answer as a double and formats it with at least two integer digits and exactly
     * two fraction digits, so "125" becomes "125.00". Empty or unparseable input gives "". A
     * DecimalFormat built from a pattern uses the default locale's separators.
     */
    private String getformattedDecimal(String question_answer) {
        String formatted_dec_value ="";
        try {

            DecimalFormat df = null;
            if (!TextUtils.isEmpty(question_answer)) {
                Double aDouble = Double.parseDouble(question_answer.toString().trim());
                df = new DecimalFormat("00.00");
                formatted_dec_value = df.format(aDouble);
            }

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }catch (Throwable e){
        }

        return  formatted_dec_value;
    }

    /**
     * Supplies this activity as the context IDemoView asks for.
     */
    @Override
    public Context getContext() {
        return TestActivity.this;
    }

    /**
     * Handles a tap on a side-bar cell. slot is the subject index given to that grid's adapter and
     * position the cell within it; mock mode applies the same section rules as the footer buttons
     * before jumping.
     */
    @Override
    public void onItemClick(View view, int position, QuestionItem item, int slot) {

        switch (view.getId()) {
            case R.id.tv_question_list:
                if (isMockTest) {
                    // Flat index of the tapped question: cell 2 of subject 1 with 25 questions
                    // before it gives 27.
                    int count = getQuestionIndex(slot,position);
                    int total = 0;

                    boolean isSet = false;
                    // Finds the target subject by summing declared question counts until they pass
                    // the flat index: with 25 and 30, index 27 passes 25 and then 55, landing in
                    // subject 1. This relies on getDlbSjQuestion matching each subject's list
                    // size, which getQuestionIndex uses.
                    for (int i = 0; i < listSubjects.size(); i++) {
                        total = total + listSubjects.get(i).getDlbSjQuestion();
                        if (total > count) {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            // Same subject: the jump happens directly.
                            if (currentSubjectIndex == i){
                                isSet = true;
                            }else {
                                // Leaving an untimed current subject is allowed; from a timed one,
                                // earlier subjects are refused and later ones give a message for
                                // non-"4" tests or the confirmation dialog for teType "4", which
                                // is also what a null teType gets.
                                if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                                    isLoadingPsychoImage = false;
                                    isLoadingPsychoInstruction = false;
                                    changeSubject(i);

                                    isSet = true;
                                } else {
                                    // Timed subjects: earlier subjects are locked, later ones need their own flow
                                    if (currentSubjectIndex > i)
                                    {
                                        onInfo(getResources().getString(R.string.you_have_submitted), false);
                                    } else if (currentSubjectIndex + 1 < i) {
                                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                                            onInfo(getResources().getString(R.string.attempt_section_in_order), false);
                                        } else
                                            showPsychoSwitchDialog(i);
                                    } else {
                                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                                            onInfo(getResources().getString(R.string.wait_till_time), false);
                                        } else
                                            showPsychoSwitchDialog(i);
                                    }
                                }
                            }
                            break;
                        }
                    }

                    binding.drawer.closeDrawer(Gravity.RIGHT);

                    // Converts back to a position inside the current subject: 27 minus the 25
                    // questions of subject 0 gives 2.
                    if (isSet) {

                        int questionsBefore = 0;
                        for (int i = 0; i < currentSubjectIndex; i++) {
                            questionsBefore = questionsBefore + listSubjects.get(i).getDlbSjQuestion();
                        }
                        setQuestionData(currentSubjectIndex, count - questionsBefore);
                    }

                } else {
                    // Free mode uses the cell position as the flat index.
                    binding.drawer.closeDrawer(Gravity.RIGHT);
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(position);
                }
                break;
        }

    }

    /**
     * Keeps the shown question's chronometer in step with isPaused: pausing stores now minus base
     * as its time spent and stops it, resuming sets the base back so the display continues. With
     * the base at 80,000 and a pause at 110,000, 30,000 ms is stored.
     */
    private void setFragmentPause() {
        int index_set_fragment = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
        if(listQuestions != null && listQuestions.size() > 0 && index_set_fragment >= 0 && index_set_fragment < listQuestions.size()) {
            if (isPaused) {
                long mtime = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(index_set_fragment).setTimeSpend(mtime);
                questionTime = 0;
                binding.queestionLayout.chronometer.stop();
            } else {
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(index_set_fragment).getTimeSpend());
                binding.queestionLayout.chronometer.start();
            }
        }
    }

    /**
     * Shows the pause dialog with the attempt summary.
     */

    public void showPauseDialog() {

        // Outside live tests the overall and subject countdowns stop while the dialog is open;
        // timerClick restarts them from the remaining times.
        if(fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            if (mCountDownTimer != null)
                mCountDownTimer.cancel();

            if (mSubjectTimer != null)
                mSubjectTimer.cancel();
        }

        final Dialog dialog = new Dialog(TestActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the dialog closes only through one of its own buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_review_submit);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // The dialog is 70 pixels narrower than the screen.
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        dialog.getWindow().setBackgroundDrawable(null);
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        LinearLayout linearMain = dialog.findViewById(R.id.linearMain);

        // The dialog body plays the blink animation when it opens.
        final Animation animationBlink = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.blink);
        linearMain.startAnimation(animationBlink);

        TextView tvAttempt = dialog.findViewById(R.id.tv_attempt);
        TextView tvVisted = dialog.findViewById(R.id.tv_visited);
        TextView tvNotVisted = dialog.findViewById(R.id.txt_not_vist);
        TextView tvNotAnswered = dialog.findViewById(R.id.txt_not_answer);
        TextView tvEndTest = dialog.findViewById(R.id.txt_end_test);
        TextView showDisabled = dialog.findViewById(R.id.tv_show_disabled);
        TextView tvSubmit = dialog.findViewById(R.id.txt_submit);
        ImageView image_clone = dialog.findViewById(R.id.image_clone);

        // Each question lands in exactly one of attempted (status "0"), visited (visited flag "1",
        // or status "1" as setClearAnswer leaves it) or not visited; the review count is taken
        // separately.
        int attempt=0,visited=0,notVisited=0,mark=0;
        if(listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {

                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0"))
                    attempt++;
                else if ((!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus())  &&  listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) || listQuestions.get(i).getDlbAwnserStatus().equals("1"))
                    visited++;
                else
                    notVisited++;

                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1"))
                    mark++;
            }
        }

        // Free tests can be quit; mock tests can be paused.
        if ( !isMockTest)
            tvEndTest.setText(getResources().getString(R.string.quit));
        else
            tvEndTest.setText(getResources().getString(R.string.pause));

        tvAttempt.setText(attempt+"");
        tvVisted.setText(visited+"");
        tvNotVisted.setText(notVisited+"");
        tvNotAnswered.setText(mark+"");

        // teType "2" and "4" cannot be ended early; a notice replaces the button.
        if(!TextUtils.isEmpty(teType) && (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4"))) {
            tvEndTest.setVisibility(View.GONE);
            showDisabled.setVisibility(View.VISIBLE);
        }

        tvEndTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Mock tests save their state through the pause request; free tests close without
                // sending anything.
                if (isMockTest) {
                    onPaidTestSubmit(true,false);
                } else {
                    finish();
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown question's time is saved before the submission reads it; with IsSave
                // false the times are only trimmed if their sum exceeds the duration.
                saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(false,false);
                } else {
                    onFreeTestSubmit(false);
                }
            }
        });
        // Closing the dialog resumes the test through timerClick while more than a second is left;
        // with less, the dialog stays and a submit message appears. Live tests, which were not
        // paused, just close it.
        image_clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    dialog.dismiss();
                }else {
                    if (remainingTime > 1000) {
                        timerClick();
                        dialog.dismiss();
                    } else {
                        toast(TestActivity.this, TestActivity.this.getResources().getString(R.string.submit_test_message));
                    }
                }
            }
        });

        dialog.show();

    }

    /**
     * Handles a tap on a subject tab. Unlike the grid, the duration checked here is that of the
     * tapped subject: an untimed one opens directly at its first question.
     */
    @Override
    public void onSubjectClick(View v, int position, MockTestSubject item) {

        switch (v.getId()){
            case R.id.tv_day:


                if (TextUtils.isEmpty(item.getDlbSjDuration()) || item.getDlbSjDuration().equals("0")) {
                    isLoadingPsychoImage = false;
                    isLoadingPsychoInstruction = false;
                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                    changeSubject(position);
                    setQuestionData(position,0);
                }else {
                    // A timed subject may be entered only if it is not expired and not before the
                    // selected tab. More than one ahead gives the order message and exactly the
                    // next gives the wait message, both replaced by the confirmation dialog for
                    // teType "4"; tapping the selected tab does nothing.
                    if (!item.isExpired() && position >= subjectAdapter.getSelectedItemIndex()) {
                        if (position > subjectAdapter.getSelectedItemIndex() + 1) {
                            if (teType != null && !teType.equalsIgnoreCase("4")) {
                                onInfo(getResources().getString(R.string.attempt_section_in_order), false);
                            } else
                                showPsychoSwitchDialog(position);
                        } else if (position != subjectAdapter.getSelectedItemIndex()) {
                            if (teType != null && !teType.equalsIgnoreCase("4")) {
                                onInfo(getResources().getString(R.string.wait_till_time), false);
                            } else
                                showPsychoSwitchDialog(position);
                        }
                    } else {
                        onInfo(getResources().getString(R.string.you_have_submitted), false);
                    }
                }
                break;
        }
    }

    /**
     * Submits a free test. The timers stop and the chronometer resets; when online, question times
     * are reconciled with the duration, each visited or answered question becomes a QuestionInput,
     * and the JSON goes to the endpoint that fits fromScreen. Offline, the test pauses and a
     * dialog offers a retry or leaving.
     */
    private void onFreeTestSubmit(boolean IsSave) {
        // Clear timer and time settings
        if(mCountDownTimer != null)
            mCountDownTimer.cancel();
        if(mSubjectTimer != null)
            mSubjectTimer.cancel();
        if(binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            // A base of now makes any later elapsed-time read start from zero.
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {

            // Internet checking
            if (NetworkAlertUtility.isConnectingToInternet(TestActivity.this)) {

                ListQuestionInput mListQuestionInput = new ListQuestionInput();

                List<QuestionInput> mquestionInputList = new ArrayList<>();

                // Runs before the loop so the adjusted times are the ones sent.
                checkFreeTotalTime(IsSave);

                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {

                    // Skips questions that were neither visited nor given an option answer.
                    if ((TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) || (!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) && !mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1"))) && TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {
                        continue;
                    }
                    QuestionInput mQuestionInput = new QuestionInput();

                    mQuestionInput.withDlbTeTid(testId);
                    mQuestionInput.withDlbTestType("0");
                    // Language 0 or 1 is sent as "English", any other value as "Hindi".
                    mQuestionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(TestActivity.this) == 1 || AppPreferenceManager.getTestLanguage(TestActivity.this) == 0 ? "English" : "Hindi");
                    mQuestionInput.withDlbUId(AppPreferenceManager.getUserId(TestActivity.this));
                    mQuestionInput.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                    mQuestionInput.withDlbSjId(categoryId);
                    // An answer equal to the correct answer string earns the positive mark and
                    // answer type "0"; any other value, an empty one included, gets the negative
                    // mark and type "1".
                    mQuestionInput.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ?  mQuestionData.getDlbQPositiveMark() : "0");
                    mQuestionInput.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ?  "0" : mQuestionData.getDlbQNegativeMarks());

                    // Time spent goes out in seconds: 42,500 ms becomes 42.5.
                    mQuestionInput.withDlbTeansrAtemptedTime(mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000.0);
                    mQuestionInput.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser() );
                    mQuestionInput.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ?  "0" : "1");
                    mQuestionInput.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                    mQuestionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                    mQuestionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                    mQuestionInput.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                    mQuestionInput.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                    // Answer status "0" when an option was chosen, "1" otherwise.
                    String ans_status = (mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser()).length() > 0?"0":"1";
                    mQuestionInput.withDlbAwnserStatus(ans_status);
                    mQuestionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                    mquestionInputList.add(mQuestionInput);

                }

                mListQuestionInput.withQueDetails(mquestionInputList);

                String listInput = new Gson().toJson(mListQuestionInput);

                Log.e("Gson Data ",listInput);
                // Only HomeTest and PreparationTest have a submit request here; other fromScreen
                // values build the payload without sending it.
                if(fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest"))
                    presenter.submitHomeTestData(TestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(TestActivity.this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), listInput);
                else if(fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest"))
                    presenter.submitTopicTestData(TestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(TestActivity.this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(),TopicId,CId,pkgId,XmId, listInput);

            }else {
                // Stops the question chronometer while the offline dialog is shown.
                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
                builder.setMessage(TestActivity.this.getApplicationContext().getResources().getString(R.string.no_network_message))
                        .setTitle(TestActivity.this.getApplicationContext().getResources().getString(R.string.no_internet))
                        .setCancelable(false)
                        .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The retry passes IsSave true, so the unrecorded rest of the
                                // duration is added to the first question.
                                onFreeTestSubmit(true);
                            }
                        })
                        .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();

                            }
                        })
                ;

                final AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setCanceledOnTouchOutside(false);
                alert.show();

                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                nbutton.setTextColor(TestActivity.this.getApplicationContext().getResources().getColor(R.color.common_blue));

                Button dbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                dbutton.setTextColor(TestActivity.this.getApplicationContext().getResources().getColor(R.color.common_blue));
            }
        }else{
            toast(TestActivity.this,getResources().getString(R.string.default_error));
        }
    }

    /**
     * Submits or pauses a mock test. The timers stop; when online, live tests also store a full
     * copy of the test in preferences, then each visited or answered question becomes a
     * QuestionInput and the JSON goes to the live, submit or pause request. Offline, the
     * chronometer pauses and a dialog offers a full submission or leaving.
     */
    private void onPaidTestSubmit(boolean isPause, boolean IsSave) {

        // Clear timer and time settings
        if(mCountDownTimer != null)
            mCountDownTimer.cancel();
        if(mSubjectTimer != null)
            mSubjectTimer.cancel();

        if(binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }

        if (NetworkAlertUtility.isConnectingToInternet(TestActivity.this)) {

            ListQuestionInput mListQuestionInput = new ListQuestionInput();

            List<QuestionInput> mquestionInputList = new ArrayList<>();

            // Runs before the copy and the payload so both carry the adjusted times.
            checkMockTotalTime(IsSave);

            if(fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                // A copy of the test with its subjects and questions, turned into JSON with Gson
                // and stored under the user id and test id joined by "-".
                MockTestData mMockTest = new MockTestData();
                mMockTest.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
                mMockTest.withDlbTeDuration(mMockTestData.getDlbTeDuration());
                mMockTest.withDlbTeMarks(mMockTestData.getDlbTeMarks());
                mMockTest.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
                mMockTest.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());

                List<MockTestSubject> mSubjectList = new ArrayList<>();
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    MockTestSubject mSubject = new MockTestSubject();
                    mSubject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                    mSubject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());
                    // For teType "4" the real used time is kept; other tests record the whole
                    // subject duration as used.
                    mSubject.withDlbSjUsedtime("4".equals(teType) ?  mMockTestData.getSubject().get(i).getDlbSjUsedtime() : mMockTestData.getSubject().get(i).getDlbSjDuration());
                    mSubject.withDlbSjDuration(mMockTestData.getSubject().get(i).getDlbSjDuration());
                    mSubject.withDlbSjQuestion(mMockTestData.getSubject().get(i).getDlbSjQuestion());
                    mSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(i).getDlbQPositiveMark());
                    mSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                    mSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(i).getDlbPsychoInstructionUrl());
                    mSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(i).getDlbPsychoInstructionTime());
                    mSubject.withDlbPsychoImage(mMockTestData.getSubject().get(i).getDlbPsychoImage());
                    mSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(i).getDlbPsychoImageTime());
                    List<QuestionItem> mQuestionList = new ArrayList<>();
                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                        QuestionItem mQuestionItem = new QuestionItem();
                        mQuestionItem.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        mQuestionItem.withDlbQType(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType());
                        mQuestionItem.withDlbQDirectionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionE());
                        mQuestionItem.withDlbQDirectionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionH());
                        mQuestionItem.withDlbCExplanationE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationE());
                        mQuestionItem.withDlbCExplanationH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationH());
                        mQuestionItem.withDlbCQuestionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionE());
                        mQuestionItem.withDlbCQuestionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionH());
                        mQuestionItem.withEOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption0());
                        mQuestionItem.withEOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption1());
                        mQuestionItem.withEOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption2());
                        mQuestionItem.withEOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption3());
                        mQuestionItem.withEOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption4());
                        mQuestionItem.withHOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption0());
                        mQuestionItem.withHOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption1());
                        mQuestionItem.withHOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption2());
                        mQuestionItem.withHOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption3());
                        mQuestionItem.withHOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption4());
                        // A question of any type other than "1" with no option answer is stored
                        // with the answer "99".
                        mQuestionItem.withDlbTeansrAwnser(TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? "99" :  mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        mQuestionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser());
                        mQuestionItem.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        mQuestionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        mQuestionItem.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        // Seconds as text, e.g. "42.5".
                        mQuestionItem.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0+"");
                        mQuestionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ?  "0" : "1");
                        // For types other than "1" the status follows the decimal answer, for type
                        // "1" the option answer: "0" when present, "1" otherwise.
                        mQuestionItem.withDlbAwnserStatus(( !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer().length() > 0 : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0)  ? "0" : "1");
                        mQuestionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());
                        mQuestionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        mQuestionItem.withDlb_answer(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer());

                        mQuestionList.add(mQuestionItem);
                    }
                    mSubject.withQuestionList(mQuestionList);

                    mSubjectList.add(mSubject);

                }
                mMockTest.withSubject(mSubjectList);

                Gson mgson = new Gson();
                String liveTestResString = mgson.toJson(mMockTest);
                AppPreferenceManager.setLiveSolution(TestActivity.this,AppPreferenceManager.getUserId(TestActivity.this)+"-"+ testId, liveTestResString);
                // The attempted flag is set only when this is the current live test; the group
                // flag is set on every live submission.
                if(testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(TestActivity.this)))
                    AppPreferenceManager.setIsLiveTestAttempted(TestActivity.this,testId,true);
                AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(TestActivity.this,AppPreferenceManager.getUserGroupId(TestActivity.this),true);
            }

            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    // Same skip rule as the free path: neither visited nor answered.
                    if ((TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) || (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1"))) && TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {
                        continue;
                    }else {
                        QuestionInput  mQuestionInput = new QuestionInput();

                        mQuestionInput.withDlbTeTid(testId);
                        mQuestionInput.withDlbTestType("1");
                        mQuestionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(TestActivity.this) == 1 || AppPreferenceManager.getTestLanguage(TestActivity.this) == 0 ? "English" : "Hindi");
                        mQuestionInput.withDlbUId(AppPreferenceManager.getUserId(TestActivity.this));
                        mQuestionInput.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        mQuestionInput.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                        mQuestionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ?  mMockTestData.getSubject().get(i).getDlbQPositiveMark() : "0");
                        mQuestionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                        mQuestionInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0);
                        mQuestionInput.withDlbTeansrAwnser(TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? "99" :  mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        // Types other than "1" get answer type "0" whenever an answer other than
                        // "99" exists, without comparing it with the correct answer; type "1"
                        // compares the option with the correct one.
                        if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1")) {
                            mQuestionInput.withDlbTeansrAnswertype(TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) || mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals("99") ? "1" : "0");
                        }else{
                            mQuestionInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        }
                        mQuestionInput.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        mQuestionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        mQuestionInput.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        mQuestionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        mQuestionInput.withDlbAwnserStatus(( !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer().length() > 0 : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0)  ? "0" : "1");
                        mQuestionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        mQuestionInput.withDlb_answer(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer());
                        mquestionInputList.add(mQuestionInput);
                    }
                }
            }

            mListQuestionInput.withQueDetails(mquestionInputList);

            String listInput = new Gson().toJson(mListQuestionInput);

            Log.e("listInput Time:- ",listInput);

            // The duration goes out in minutes from its millisecond value, 3,600,000 giving "60".
            // Live tests also send "0" when speedType is empty and "1" otherwise.
            if(fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest"))
                presenter.submitLiveTestData(TestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(TestActivity.this), testId, pkgId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), listInput,speedType.equalsIgnoreCase("") ? "0" : "1",AppPreferenceManager.getUserName(getApplicationContext()));
            else if (!isPause) {
                // isPause picks between the final submission and the pause request; live tests
                // take the branch above in both cases.
                presenter.submitPaidTestData(TestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(TestActivity.this), testId, pkgId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), listInput);
            } else {
                presenter.pausePaidTestData(TestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(TestActivity.this), testId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), listInput);
            }
        }else{
            //Internet is not present. Alert the user.
            isPaused = true;
            setFragmentPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
            builder.setMessage(TestActivity.this.getApplicationContext().getResources().getString(R.string.no_network_message))
                    .setTitle(TestActivity.this.getApplicationContext().getResources().getString(R.string.no_internet))
                    .setCancelable(false)
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The retry is a full submission with IsSave true, even when the first
                            // call was a pause.
                            onPaidTestSubmit(false, true);
                        }
                    })
                    ;

            final AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();

            Button dbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            dbutton.setTextColor(TestActivity.this.getApplicationContext().getResources().getColor(R.color.common_blue));
            Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            nbutton.setTextColor(TestActivity.this.getApplicationContext().getResources().getColor(R.color.common_blue));
        }
    }

    /**
     * Reconciles free-test question times with the test duration before submission. With isSave
     * the difference between the duration and the summed times goes to the first question, so the
     * sum equals the duration: 1,800,000 ms allowed and 1,650,000 recorded adds 150,000.
     * Otherwise, when the sum is over the duration, each question above one second loses one
     * second, once.
     */
    private void checkFreeTotalTime(boolean isSave) {
        if(mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0){
            long totalTime = 0;

            for(int i = 0 ; i < mQuestionData.getQuestionlist().size() ; i++){
                totalTime = totalTime + mQuestionData.getQuestionlist().get(i).getTimeSpend();
            }
            if (isSave){
                long diffTime = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - totalTime;
                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + diffTime);
            }else if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < totalTime){
                for(int j = 0 ; j < mQuestionData.getQuestionlist().size() ; j++) {
                    if (mQuestionData.getQuestionlist().get(j).getTimeSpend() > 1000)
                        mQuestionData.getQuestionlist().get(j).setTimeSpend(mQuestionData.getQuestionlist().get(j).getTimeSpend() - 1000);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 678 is the live result screen; its OK result closes this screen with OK as well.
        if(resultCode == RESULT_OK && requestCode == 678 ){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Back does not leave directly: outside live tests it pauses, then the summary dialog decides.
     */
    @Override
    public void onBackPressed() {
        if(fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            binding.pause.setImageResource(R.drawable.timer_play);
            isPaused = true;
            setFragmentPause();
        }
        showPauseDialog();
    }

    /**
     * The same reconciliation for mock tests, taking getDlbTeDuration as milliseconds: with isSave
     * the difference goes to the first question of the first subject, otherwise each question
     * above one second across all subjects loses one second when the sum is over.
     */
    private void checkMockTotalTime(boolean isSave) {
        if(mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0){
            long totalTime = 0;

            for(int i = 0 ; i < mMockTestData.getSubject().size() ; i++){
                for(int j = 0 ; j < mMockTestData.getSubject().get(i).getQuestionList().size() ; j++){
                   totalTime = totalTime + mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                }
            }

            if (isSave){
                long diffTime = mMockTestData.getDlbTeDuration().intValue() - totalTime;
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + diffTime);
            }else if (mMockTestData.getDlbTeDuration().intValue() < totalTime){
                for(int i = 0 ; i < mMockTestData.getSubject().size() ; i++){
                    for(int j = 0 ; j < mMockTestData.getSubject().get(i).getQuestionList().size() ; j++) {
                        if (mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() > 1000)
                            mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() - 1000);
                    }
                }
            }
        }
    }

    /**
     * Requests the test from the call that fits fromScreen; null or any other value asks for a
     * paid test. Offline shows the network layout, whose retry button calls this again.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(TestActivity.this)) {

            if(fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest"))
                presenter.getHomeTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));
            else if(fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest"))
                presenter.getTopicTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));
            else if(fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest"))
                presenter.getLiveTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));
            else
                presenter.getPaidTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));


        } else {

            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view through the application instance on each resume.
        Class24App.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Records answerType for the question at slot and position. A question with no status or
     * status "1" gets status "0" and raises the subject and total counters, so changing an
     * existing answer only replaces the value. With NeetPaper "1", question indexes above 35
     * within a subject are limited.
     */
    private void setAnswerNotify(int slot, int position, String answerType) {

        if (!TextUtils.isEmpty(NeetPaper) && NeetPaper.equalsIgnoreCase("1")) {
            // Questions up to index 35 are recorded as usual; reaching index 35 also shows the
            // limit notice.
            if (currentQuestionIndex <= 35 ) {
                binding.queestionLayout.clear.setImageResource(R.drawable.delete_response);
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);

                int index_answer = getQuestionIndex(slot, position);
                if (listQuestions != null && listQuestions.size() > 0 && index_answer != -1 && index_answer < listQuestions.size()) {
                    if(TextUtils.isEmpty(listQuestions.get(index_answer).getDlbAwnserStatus()) || listQuestions.get(index_answer).getDlbAwnserStatus().equals("1")){
                        if(slot >= 0){
                            // answerCount holds every subject index once loadPaidTestData has run;
                            // in free mode slot is -1 and this is skipped.
                            int aCount = answerCount.get(slot);
                            aCount += 1;
                            answerCount.put(slot,aCount);
                        }
                        setTestProgress(1);
                        listQuestions.get(index_answer).setDlbAwnserStatus("0");
                    }
                    listQuestions.get(index_answer).setDlbTeansrAwnser(answerType);
                    notifyTestSideAdapter(index_answer);

                }if (currentQuestionIndex == 35){
                    showAttemptQuesAttemptDialog("<font color='red'>You can attempt only 10 Ques in " + listSubjects.get(slot).getDlbSjName()+" Section B</font>.");
                }
            } else {
                // Beyond index 35 the answered questions from index 35 to the end of the current
                // subject are counted.
                int count = 0;
                for (int p = 35; p < subjectQuestionMap.get(currentSubjectIndex).size(); p++) {

                    if (subjectQuestionMap.get(currentSubjectIndex).get(p).getDlbAwnserStatus().equalsIgnoreCase("0"))
                        count++;
                }

                // With 10 or more of them, an unanswered question cannot be answered and its page
                // selection is reset; a question already answered may still be changed.
                if (count >= 10 && !subjectQuestionMap.get(currentSubjectIndex).get(currentQuestionIndex).getDlbAwnserStatus().equalsIgnoreCase("0")){
                    WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                    showAttemptQuesAttemptDialog("<font color='red'>You have already attempt 10 Ques in " + listSubjects.get(slot).getDlbSjName()+" Section B</font>.");
                }else {

                    binding.queestionLayout.clear.setImageResource(R.drawable.delete_response);
                    binding.queestionLayout.clear.setVisibility(View.VISIBLE);

                    int index_answer = getQuestionIndex(slot, position);
                    if (listQuestions != null && listQuestions.size() > 0 && index_answer != -1 && index_answer < listQuestions.size()) {
                        if (TextUtils.isEmpty(listQuestions.get(index_answer).getDlbAwnserStatus()) || listQuestions.get(index_answer).getDlbAwnserStatus().equals("1")) {
                            if (slot >= 0) {
                                int aCount = answerCount.get(slot);
                                aCount += 1;
                                answerCount.put(slot, aCount);
                            }
                            setTestProgress(1);
                            listQuestions.get(index_answer).setDlbAwnserStatus("0");
                        }
                        listQuestions.get(index_answer).setDlbTeansrAwnser(answerType);
                        notifyTestSideAdapter(index_answer);

                    }
                }
            }
        }else {
            // Default path without the NeetPaper limit.
            binding.queestionLayout.clear.setImageResource(R.drawable.delete_response);
            binding.queestionLayout.clear.setVisibility(View.VISIBLE);

            int index_answer = getQuestionIndex(slot, position);
            if(listQuestions != null && listQuestions.size() > 0 && index_answer != -1 && index_answer < listQuestions.size()) {
                if(TextUtils.isEmpty(listQuestions.get(index_answer).getDlbAwnserStatus()) || listQuestions.get(index_answer).getDlbAwnserStatus().equals("1")){
                    if(slot >= 0){
                        int aCount = answerCount.get(slot);
                        aCount += 1;
                        answerCount.put(slot,aCount);
                    }
                    setTestProgress(1);
                    listQuestions.get(index_answer).setDlbAwnserStatus("0");
                }
                listQuestions.get(index_answer).setDlbTeansrAwnser(answerType);
                notifyTestSideAdapter(index_answer);
            }
        }
    }

    /**
     * Clears the answer at slot and position and lowers both counters by one without checking the
     * earlier state; the decimal watcher calls it only when a value was stored.
     */
    private void setClearAnswer(int slot, int position) {

        binding.queestionLayout.clear.setVisibility(View.GONE);
        int index_clear = getQuestionIndex(slot, position);
        if(listQuestions != null && listQuestions.size() > 0 && index_clear != -1 && index_clear < listQuestions.size()) {
            listQuestions.get(index_clear).setDlbAwnserStatus("1");
            listQuestions.get(index_clear).setDlbTeansrAwnser("");
        }
        if(slot >= 0){
            int aCount = answerCount.get(slot);
            aCount -= 1;
            answerCount.put(slot,aCount);
        }
        setTestProgress(-1);
        notifyTestSideAdapter(index_clear);
    }

    /**
     * Toggles the review flag: empty or "0" becomes "1", anything else "0"; the icon and grid cell
     * follow.
     */
    private void setReviewMark(int slot, int position) {
        int index_review = getQuestionIndex(slot, position);
        if(listQuestions != null && listQuestions.size() > 0 && index_review != -1 && index_review < listQuestions.size()) {
            listQuestions.get(index_review).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(index_review).getDlbTeansReview()) && (!listQuestions.get(index_review).getDlbTeansReview().equals("0"))?"0":"1");
            binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(index_review).getDlbTeansReview())  && (!listQuestions.get(index_review).getDlbTeansReview().equals("0")) ? R.drawable.mark_review_on:R.drawable.mark_review_off);
            notifyTestSideAdapter(index_review);

        }
    }

    /**
     * Stores the chronometer's elapsed time as the full time spent on the question at slot and
     * position. Because its base was set to now minus the stored time, this is the old time plus
     * the time on screen; it must run before the indices move to another question.
     */
    private void saveQuestionTime(int slot, int position) {

        int index_save_time = getQuestionIndex(slot, position);
        if(listQuestions != null && listQuestions.size() > 0 && index_save_time != -1 && index_save_time < listQuestions.size() && binding.queestionLayout.chronometer != null) {
            long mtime = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();

            listQuestions.get(index_save_time).setTimeSpend(mtime);
            questionTime = 0;

            Log.e("saveQuestionTime", slot + " ,  " + position+ " , " + mtime);
        }
    }

    /**
     * Counts down the subject at position in milliseconds, writing the label only while it is the
     * current subject. When it ends, the subject is marked expired once and the test moves to the
     * next subject or, after the last, is submitted.
     */
    private void startSubjectTimer(final int position, long totalTimeInSeconds) {
        if(mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }

        mSubjectTimer = new CountDownTimer(totalTimeInSeconds, 100) {

            public void onTick(final long millisUntilFinished) {
                    Log.e("" + listSubjects.get(position).getDlbSjName(), "" + millisUntilFinished);

                    String min = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    int sec = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                    if(position == currentSubjectIndex)
                        binding.subjectTimeStatus.setText(min + ":" + String.format("%02d", sec));
                    remainingSubjectTime = millisUntilFinished;

                    if (remainingSubjectTime < 1000)
                        onFinish();

            }

            public void onFinish() {
                remainingSubjectTime = 0;

                if(listSubjects != null && listSubjects.size() > 0 && position != -1 && position < listSubjects.size()){
                    binding.subjectTimeStatus.setVisibility(View.GONE);

                    if(listSubjects.get(position) != null && !listSubjects.get(position).isExpired()){
                        listSubjects.get(position).setExpired(true);
                        isLoadingPsychoImage = false;
                        isLoadingPsychoInstruction = false;
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        goToNextSubject(position);

                        // For teType "4" changeSubject already shows the instruction, image or
                        // first question, so setQuestionData is called only for other tests.
                        if(TextUtils.isEmpty(teType) || !teType.equalsIgnoreCase("4"))
                            setQuestionData(currentSubjectIndex, 0);
                    }
                }

            }
        };
        mSubjectTimer.start();
    }

    /**
     * Stops the running subject countdown and marks subject slot expired, so it cannot be entered
     * again. Nothing is marked when no timer is running, which keeps untimed subjects open.
     */
    public void cancelSubjectTimer(int slot) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if(listSubjects.get(slot) != null)
                listSubjects.get(slot).setExpired(true);
        }
    }

    /**
     * Leaves subject slot: its timer stops and it expires, then the next subject opens; from the
     * last subject the test is submitted as timed out.
     */
    private void goToNextSubject(int slot) {
        cancelSubjectTimer(slot);

        if(slot < listSubjects.size()-1){
            changeSubject(slot+1);
        }else{
            toast(TestActivity.this,getResources().getString(R.string.time_over_submitting));
            onPaidTestSubmit(false,true);
        }
    }

    /**
     * Makes slot the current subject and shows its next stage. For teType "4" that is its
     * instruction page, then its image page, each once until the flags are reset; after that, and
     * for other tests, it resumes the question view, restarts the overall timer and starts the
     * subject timer from the server's used time. The question index is left to the caller except
     * for teType "4".
     */
    private void changeSubject(int slot){

        currentSubjectIndex = slot;

        try {

            if(listSubjects != null && listSubjects.size() > slot && listSubjects.get(slot) != null){

                if (mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }

                if (mPsychoInstrcutionTimer != null) {
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }

                // Only for teType "4" while the instruction flag is clear and the subject has both
                // an instruction page and a time.
                if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(slot).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(slot).getDlbPsychoInstructionTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4"))
                        binding.tvTime.setVisibility(View.GONE);

                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoInstruction = true;
                    // true makes the timer come back through changeSubject when it ends.
                    startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(slot).getDlbPsychoInstructionTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, TestActivity.this, mMockTestData.getSubject().get(slot).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                    // Set after starting the screen so the overall timer cancels itself on its
                    // next tick.
                    isPaused = true;
                }else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(slot).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(slot).getDlbPsychoImageTime())){
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4"))
                        binding.tvTime.setVisibility(View.GONE);

                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoImage = true;
                    startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(slot).getDlbPsychoImageTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, TestActivity.this, mMockTestData.getSubject().get(slot).getDlbPsychoImage()), "text/html", "utf-8", null);
                    isPaused = true;
                }else {
                    if (mPsychoInstrcutionTimer != null)
                        mPsychoInstrcutionTimer.cancel();

                    if (mPsychoImageTimer != null)
                        mPsychoImageTimer.cancel();

                    // teType "4" subjects start at their first question here.
                    if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4"))
                        setQuestionData(slot,0);

                    isPaused = false;
                    setFragmentPause();
                    if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4"))
                        binding.tvTime.setVisibility(View.GONE);
                    else {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4"))
                            binding.tvTime.setVisibility(View.GONE);
                    }
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);
                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);

                    // The overall timer resumes from what was left when it stopped.
                    if (remainingTime > 0)
                        startTimer(remainingTime);
                    if (!TextUtils.isEmpty(listSubjects.get(slot).getDlbSjDuration()) && !listSubjects.get(slot).getDlbSjDuration().equals("0")) {

                        try {
                            long totalTimeInSecond = 0, usedTimeInSecond = 0;
                            totalTimeInSecond = listSubjects.get(slot).getFormattedDuration();

                            if (!TextUtils.isEmpty(listSubjects.get(slot).getDlbSjUsedtime()) && !listSubjects.get(slot).getDlbSjUsedtime().equals("0")) {
                                usedTimeInSecond = listSubjects.get(slot).getFormattedUsedTime();
                            }

                            // Remaining subject time comes from the server's used time rather than
                            // remainingSubjectTime: 15 minutes with 300,000 ms used starts at
                            // 600,000 ms. Expired subjects get no timer.
                            if (listSubjects.get(slot) != null && !listSubjects.get(slot).isExpired() && (totalTimeInSecond * 60 * 1000) > usedTimeInSecond) {
                                remainingSubjectTime = (totalTimeInSecond * 60 * 1000) - usedTimeInSecond;
                                startSubjectTimer(slot, remainingSubjectTime);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Moves the tab highlight to the new subject and scrolls it into view.
                if(listSubjects.get(slot) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(slot));
                    subjectAdapter.notifyDataSetChanged();
                    binding.subjectRecycler.scrollToPosition(slot);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stops the current subject's timer, marking it expired if one was running, and opens the
     * previous subject unless slot is the first.
     */
    public void goToPreviousSubject(int slot) {
        cancelSubjectTimer(slot);

        if(slot > 0){
            changeSubject(slot-1);
        }
    }

    /**
     * Free-mode counterpart of setQuestionData: position is the flat index and the footer has no
     * section labels.
     */
    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int position){

        currentQuestionIndex = position;

        if(mQuestionData != null) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(listQuestions != null && listQuestions.size() > 0 && position != -1 && position < listQuestions.size()) {
                binding.queestionLayout.setItem(listQuestions.get(position));
                // Same resume rule as in setQuestionData: the chronometer continues from the
                // question's stored time.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();

                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.q) + (position + 1) + " / ");

                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) && (!listQuestions.get(position).getDlbTeansReview().equals("0")) ? R.drawable.mark_review_on : R.drawable.mark_review_off);
            }

            // First question: next only. Middle: previous and next. Last: previous and submit.
            if (position == 0) {
                binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (listQuestions != null && position > 0 && position < listQuestions.size()-1) {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            } else {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
            }

            if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < listQuestions.size())
                listQuestions.get(position).setDlbAwnserVisitedStatus("1");

            setLanguageSwitcherVisibility(checkLanguage(position));

            notifyTestSideAdapter(position);

            setQuestionText(position);
        }
    }

    /**
     * Turns a subject and in-subject position into the flat index of listQuestions: the sizes of
     * all earlier subjects plus position. With subjects of 25, 30 and 20 questions, subject 2
     * position 4 gives 25 + 30 + 4 = 59. In free mode, or for slot -1, position comes back
     * unchanged.
     */
    private int getQuestionIndex(int slot, int position) {
        int index_question = 0;
        if(isMockTest && mMockTestData != null) {
            for (int i = 0; i <= slot - 1; i++) {
                index_question = index_question + (subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size());
            }
            index_question = index_question + position;
        }else{
            index_question = position;
        }
        return index_question;
    }

    /**
     * Pause button handler. Live tests only show the dialog; a paused test restarts the overall
     * timer and, for a timed current subject, the subject timer from their remaining times; a
     * running test pauses and shows the dialog.
     */
    private void timerClick() {
        try {
            if(fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                showPauseDialog();
            }else if (isPaused ) {
                TestActivity.this.binding.pause.setImageResource(R.drawable.timer_pause);
                // startTimer clears isPaused too; the assignment below then resumes the
                // chronometer through setFragmentPause.
                startTimer(remainingTime);

                if(listSubjects != null && listSubjects.size() > 0 && currentSubjectIndex != -1 && currentSubjectIndex < listSubjects.size() && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")){
                    startSubjectTimer(currentSubjectIndex,remainingSubjectTime);
                }

                isPaused = false;
                setFragmentPause();
            } else {
                TestActivity.this.binding.pause.setImageResource(R.drawable.timer_play);
                isPaused = true;
                setFragmentPause();
                showPauseDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops all four countdowns so no tick or finish touches the views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if(mSubjectTimer != null)
            mSubjectTimer.cancel();
        if (mPsychoInstrcutionTimer != null)
            mPsychoInstrcutionTimer.cancel();
        if (mPsychoImageTimer != null)
            mPsychoImageTimer.cancel();
        super.onDestroy();
    }

    /**
     * Bookmark results need no handling on this screen.
     */
    @Override
    public void onBookmarkSuccess(String msg) {

    }

    @Override
    public void onBookmarkQuestionSuccess(String msg) {

    }

    /**
     * Runs the instruction countdown shown in the time label. Both screen timers are cancelled
     * first so only one runs. On finish, isFromSubjectChange returns to changeSubject for the
     * current subject, otherwise loadPaidTestData runs again; the instruction flag, now set, moves
     * either one on to the image page or the questions.
     */
    private void startPsychoInstrcutionTimer(long totalTimeInSeconds, boolean isFromSubjectChange) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        mPsychoInstrcutionTimer = new CountDownTimer(totalTimeInSeconds, 100) {

            public void onTick(final long millisUntilFinished) {
                String min = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                int sec = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                binding.tvTime.setText(min + ":" + String.format("%02d", sec));
                remainingPsychoInstructionTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;

                if (isFromSubjectChange)
                    changeSubject(currentSubjectIndex);
                else
                    loadPaidTestData();
            }
        };
        mPsychoInstrcutionTimer.start();
    }

    /**
     * Same as the instruction countdown, for the image page; on finish the image flag, now set,
     * lets the next call reach the questions.
     */
    private void startPsychoImageTimer(long totalTimeInSeconds, boolean isFromSubjectChange) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        mPsychoImageTimer = new CountDownTimer(totalTimeInSeconds, 100) {

            public void onTick(final long millisUntilFinished) {
                String min = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                int sec = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                binding.tvTime.setText(min + ":" + String.format("%02d", sec));
                remainingPsychoImageTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;

                if (isFromSubjectChange)
                    changeSubject(currentSubjectIndex);
                else
                    loadPaidTestData();
            }
        };
        mPsychoImageTimer.start();
    }

    /**
     * Shows a non-cancelable notice with the HTML message str and a single OK button; the close
     * icon is hidden.
     */
    public void showAttemptQuesAttemptDialog(String str) {

        final Dialog finalPauseDialog = new Dialog(TestActivity.this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_pause);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        WindowManager wm = (WindowManager) TestActivity.this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout linearMain = finalPauseDialog.findViewById(R.id.linearMain);

        final Animation animationBlink = (AnimationSet) OptAnimationLoader.loadAnimation(TestActivity.this, R.anim.blink);
        linearMain.startAnimation(animationBlink);

        TextView tvTitle = finalPauseDialog.findViewById(R.id.txtTitle);
        TextView tvMsg = finalPauseDialog.findViewById(R.id.tv_message);
        TextView tvSubmit = finalPauseDialog.findViewById(R.id.txt_ok);
        ImageView image_clone = finalPauseDialog.findViewById(R.id.image_clone);

        tvTitle.setText(TestActivity.this.getResources().getString(R.string.attention));

        // The message carries a font tag, so it is parsed as HTML.
        tvMsg.setText(Html.fromHtml(str), TextView.BufferType.SPANNABLE);

        tvSubmit.setText(getString(R.string.ok));
        image_clone.setVisibility(View.GONE);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
            }
        });

        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before a teType "4" test switches to subject slot. OK saves the
     * current question's time, resets both loading flags so the target's instruction and image
     * screens play, and opens it; the close icon only dismisses.
     */
    public void showPsychoSwitchDialog(int slot) {

        final Dialog finalPauseDialog = new Dialog(TestActivity.this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_pause);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        WindowManager wm = (WindowManager) TestActivity.this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout linearMain = finalPauseDialog.findViewById(R.id.linearMain);

        final Animation animationBlink = (AnimationSet) OptAnimationLoader.loadAnimation(TestActivity.this, R.anim.blink);
        linearMain.startAnimation(animationBlink);

        TextView tvTitle = finalPauseDialog.findViewById(R.id.txtTitle);
        TextView tvMsg = finalPauseDialog.findViewById(R.id.tv_message);
        TextView tvNote = finalPauseDialog.findViewById(R.id.txt_ok);
        ImageView image_clone = finalPauseDialog.findViewById(R.id.image_clone);

        tvTitle.setText(TestActivity.this.getResources().getString(R.string.attention));

        tvMsg.setText(getResources().getString(R.string.time_left_switch));

        tvNote.setText(getString(R.string.ok));

        tvNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(slot);
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        image_clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
            }
        });

        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
