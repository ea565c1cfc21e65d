/*
 * Runs a timed multi-subject test. The presenter fetches the test, loadPaidTestData builds the
 * subject strip, the per-subject question grids in the side drawer and a flat question list, and
 * setQuestionData with setQuestionText shows one question at a time in a WebView. Answers arrive
 * as URLs caught by the WebViewClient and go to setAnswerNotify or setClearAnswer, and
 * onPaidTestSubmit builds the result and sends it. Before a subject's questions, changeSubject can
 * show that subject's psycho instruction page, then its image, each on its own countdown. Four
 * CountDownTimers (test, subject, instruction, image) and one chronometer per visible question
 * share the current subject and question indices, so loadPaidTestData must run before any
 * navigation.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.databinding.ActivityPsychoTestBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.TestSideBarAdapter;
import com.talvivik.ui.adapter.TestSubjectAdapter;
import com.talvivik.ui.fragments.dialogs.WebDialogFragment;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.MockTestSubject;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.presenter.PsychoPresenter;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.ui.view.IPsychoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.WebScriptUtilityNew;
import com.talvivik.utils.WebScriptUtilityPsycho;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PsychoTestActivity extends BaseActivity implements IPsychoView, View.OnClickListener,
        TestSideBarAdapter.OnItemClickListener<QuestionItem>,
        TestSubjectAdapter.OnItemClickListener<MockTestSubject> {

    /**
     * Generated binding for activity_psycho_test; every view access below goes through it, so it
     * must be set in onCreate before anything else touches the UI.
     */
    ActivityPsychoTestBinding binding;
    /**
     * Flat list of every subject's questions in subject order. The index from getQuestionIndex
     * addresses it, and it is null until loadPaidTestData first runs.
     */
    List<QuestionItem> listQuestions;
    /**
     * The same list instance handed to subjectAdapter in onCreate. loadPaidTestData clears and
     * refills it in place rather than reassigning it, so the adapter keeps seeing the current
     * subjects.
     */
    List<MockTestSubject> listSubjects;
    /**
     * Launch extras read in onCreate. Each one stays null when its extra is absent.
     */
    String categoryId, CId, TopicId, XmId, position, context, pkgId;

    /**
     * Per-subject side-drawer views created in loadPaidTestData, indexed by subject position.
     */
    ShimmerRecyclerView[] subDataRecycler;
    TextView[] subNameArr;
    TextView[] subject_ans_status;
    PsychoPresenter presenter;
    /**
     * Both default to empty so string checks never see null. An empty speedType sends "0" as the
     * speed flag at submit; PAID_SPEED_TEXT opens LiveResultActivity after submit.
     */
    String testType = "";
    String speedType = "";
    String testName;
    String teType;
    String testId;
    /**
     * Whole-test timer, current-subject timer, and the two psycho page timers. Each start method
     * cancels and replaces its own timer.
     */
    CountDownTimer mCountDownTimer, mSubjectTimer, mPsychoImageTimer, mPsychoInstrcutionTimer;
    TestSideBarAdapter adapter;
    /**
     * Subject index to number of answered questions. loadPaidTestData seeds every subject, and
     * setAnswerNotify and setClearAnswer adjust it before setTestProgress reads it into the drawer
     * label.
     */
    HashMap<Integer, Integer> answerCount;
    /**
     * While isPaused or isCancelled is true, the whole-test timer cancels itself on its next tick.
     * isPaused also tells setFragmentPause whether to stop or resume the question chronometer.
     */
    boolean isPaused = false, isCancelled = false;

    /**
     * Remaining milliseconds, refreshed on every 100 ms tick. changeSubject restarts the test
     * timer from remainingTime.
     */
    long remainingTime = 0;
    long remainingSubjectTime = 0;
    long remainingPsychoInstructionTime = 0;
    long remainingPsychoImageTime = 0;
    /**
     * Grows by 100 per test-timer tick and is reset to 0 whenever a question's time is stored.
     */
    public long questionTime = 0;
    /**
     * Index inside the current subject, not inside listQuestions. It is -1 until a resume position
     * or the first question is chosen.
     */
    int currentQuestionIndex = -1;

    int currentSubjectIndex = -1;
    /**
     * Largest global index of a visited question seen while restoring state. It is a field and is
     * never reset, so a later reload only moves the resume point further on.
     */
    int redirectToQuestion = 0;
    /**
     * Theme toggle state. NightThemeFlag flips on each theme tap and selects which of the two
     * palettes the question WebView and drawer use.
     */
    boolean CheckThemeFlagButonClick = false, NightThemeFlag = false;
    private MockTestData mMockTestData;
    int mathViewBackground;
    /**
     * CSS colour fragment passed to both HTML builders for question and psycho text.
     */
    String color;

    DatabaseHandler db;
    TestSubjectAdapter subjectAdapter;
    /**
     * Subject index to that subject's question list. getQuestionIndex sums list sizes from it, and
     * setQuestionData only works for keys present here.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    /**
     * Set when a subject's instruction or image page is shown, so the next pass through
     * changeSubject or loadPaidTestData moves on to the next stage. Every user-driven subject
     * switch clears both flags.
     */
    private boolean isLoadingPsychoInstruction = false;
    private boolean isLoadingPsychoImage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before the content view is set by DataBindingUtil
        // below; the screen is kept on for the duration of the test.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();

        // The layout binds this activity so layout expressions can call its public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_psycho_test);
        binding.setActivity(this);

        db = new DatabaseHandler(this);
        answerCount = new HashMap<>();

        // The presenter reports back through the IPsychoView callbacks, onPaidTestSuccess and
        // onPaidSubmitSuccess, so the view is attached before getData runs.
        presenter = new PsychoPresenter();
        presenter.setView(this);

        boolean isNightTheme = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");

        binding.imgList.setImageResource(isNightTheme ? R.drawable.ic_menu_night_theme : R.drawable.ic_menu_white_theme);

        // Each extra is copied only when present, so a missing extra leaves the field's default
        // (null or empty).
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");

            if (getIntent().hasExtra("TestType"))
                testType = getIntent().getStringExtra("TestType");

            if (getIntent().hasExtra("TeType"))
                teType = getIntent().getStringExtra("TeType");

            if (getIntent().hasExtra("TestName"))
                testName = getIntent().getStringExtra("TestName");

            if (getIntent().hasExtra("SubCatID"))
                categoryId = getIntent().getStringExtra("SubCatID");

            if (getIntent().hasExtra("pkgId"))
                pkgId = getIntent().getStringExtra("pkgId");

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

        // Starts the fetch, or shows the network layout when offline. The retry button repeats
        // exactly this call.
        getData();

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        // Language 1 shows the English icon; 2 and any other value show the Hindi icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1)
            binding.imgLanguage.setImageResource(R.drawable.ic_question_language_english);
        else if (AppPreferenceManager.getTestLanguage(this) == 2)
            binding.imgLanguage.setImageResource(R.drawable.ic_question_language_hindi);
        else
            binding.imgLanguage.setImageResource(R.drawable.ic_question_language_hindi);

        // listSubjects and the adapter share this one list, so refilling listSubjects updates the
        // subject strip after notifyDataSetChanged.
        ArrayList<MockTestSubject> subjects = new ArrayList<>();
        listSubjects = subjects;
        subjectAdapter = new TestSubjectAdapter(this, subjects, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(linearLayoutManager);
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
        // Clear stays hidden until setQuestionText or setAnswerNotify finds an answer on the shown
        // question.
        binding.queestionLayout.clear.setVisibility(View.GONE);

        // Night theme uses a translucent dark background and every other theme uses white, for
        // both the drawer and the psycho WebView.
        int backgroundColor;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            backgroundColor = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            backgroundColor = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only the "day" theme gets dark text; all other themes get light text.
        color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";

        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, backgroundColor);

        // Tints the drawer's legend circles with the answered and unanswered status colours.
        Drawable ansDrawable = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_circle,
                getResources().getColor(R.color.colorQuestionStatusAnswered));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(ansDrawable, null, null, null);

        ansDrawable = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_circle,
                getResources().getColor(R.color.colorQuestionStatusUnanswered));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(ansDrawable, null, null, null);
    }

    /**
     * Counts questions across all subjects, or 0 before data has loaded.
     */
    public int getTotalQuestions() {
        return listQuestions != null
                ? listQuestions.size() : 0;
    }

    public void setLanguageSwitcherVisibility(boolean isTwoLanguageAvailable) {
        binding.imgLanguage.setVisibility(isTwoLanguageAvailable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Once test data is loaded, refreshes the whole grid of the current subject and ignores
     * position. Without data, it uses the single adapter field, where -1 means refresh everything.
     */
    public void notifyTestSideAdapter(int position) {
        if (mMockTestData != null ) {
            // Relies on the layout built in loadPaidTestData: child currentSubjectIndex of
            // sideLinear is that subject's adpt_subject_list view, and its child 1 is the grid.
            LinearLayout linearLayout = (LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex);
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) linearLayout.getChildAt(1);
            RecyclerView.Adapter sideBarAdapter = recyclerView.getActualAdapter();
            sideBarAdapter.notifyDataSetChanged();
        } else {
            if (adapter != null) {
                if (position == -1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(position);
                }
            } else {
                LinearLayout linearLayout = (LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex);
                ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) linearLayout.getChildAt(1);
                RecyclerView.Adapter sideBarAdapter = recyclerView.getActualAdapter();
                sideBarAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds a delta to the progress bar and redraws both the total label and the current subject's
     * label. For example, progress 4 with addTotal 1 shows 5. Failures, such as labels not built
     * yet, are only logged.
     */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int addTotal) {
        try {
            int totalAnswered = binding.progressBar.getProgress() + addTotal;
            binding.progressBar.setProgress(totalAnswered);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.questionStatusTextAnswered) + " : " + totalAnswered);
            // Reads answerCount for the current subject, so callers must update the count before
            // calling this.
            subject_ans_status[currentSubjectIndex].setText(getString(R.string.questions) + " : " + mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size()
                    + "  " + getString(R.string.answered) + " : " + answerCount.get(currentSubjectIndex));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Past the first subject, re-enters the current subject through changeSubject, which
            // skips any psycho page already flagged as shown. Otherwise, reruns loadPaidTestData
            // for the first subject.
            case R.id.btnPsychoText:
                if (currentSubjectIndex > 0)
                    changeSubject(currentSubjectIndex);
                else {
                    loadPaidTestData();
                }
                break;

            case R.id.img_language:
                // Cycles the language 0 to 1, 1 to 2, and 2 to 1; any other value resets to 0. The
                // current question is then redrawn in the new language.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_question_language_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_question_language_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_question_language_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_question_language_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;

            case R.id.img_list:
                binding.drawer.openDrawer(Gravity.END);
                break;

            case R.id.timer_outer:
                timerClick();
                break;

            case R.id.previousBtn:
                if (mMockTestData != null) {
                    // The label reads "previous subject" only on the first question of a later
                    // subject. A timed subject (duration set and not "0") cannot be left
                    // backwards, so only an untimed one steps back.
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.previousSubject))) {
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) &&
                                !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.sujectExpiredMessage), false);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            // goToPreviousSubject updates currentSubjectIndex through
                            // changeSubject, so the next line opens question 0 of the earlier
                            // subject.
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        // Stores the time spent on the question being left before moving, because
                        // setQuestionData restarts the chronometer from the target question's
                        // saved time.
                        setQuestionData(currentSubjectIndex, currentQuestionIndex - 1);
                    }
                }
                break;

            case R.id.nextBtn:
                if (mMockTestData != null) {
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.nextSubject))) {
                        // Entering the next subject always asks for confirmation first.
                        showPsychoSwitchDialog(currentSubjectIndex + 1);
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                }
                break;

            case R.id.review:
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;

            case R.id.clear:
                // Only asks the page script to clear. The stored answer changes in setClearAnswer,
                // when a URL ending in "clear" reaches shouldOverrideUrlLoading.
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;

            case R.id.subbmit:
                showPauseDialog();
                break;

            case R.id.imgTheme:
                // The flag is set just before the test, so the final else runs only for a theme
                // that is neither "day" nor "night".
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    // On the day theme, the first tap switches to the dark palette and the next
                    // switches back.
                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    // On the night theme, the first tap switches to a light palette and the next
                    // returns to the dark one.
                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.drawer.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else {
                    color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
                }

                // Redraws the shown question so the new text colour takes effect.
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
        }
    }

    //get mock test data
    @Override
    public void onPaidTestSuccess(MockTestData responseData) {
        // Stored before any checks, so mMockTestData can be non-null even when the response has no
        // subjects.
        mMockTestData = responseData;
        if (responseData != null && responseData.getSubject() != null && responseData.getSubject().size() > 0) {
            // When the first subject has a non-zero duration, a WebDialogFragment is shown instead
            // of loading the test here. The questions are loaded later through loadPaidTestData.
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) &&
                    !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                WebDialogFragment webDialogFragment = new WebDialogFragment();
                webDialogFragment.show(getSupportFragmentManager(), "WebDialog");
            } else {
                loadPaidTestData();
            }
        } else {
            // No subjects leads to the empty-state layout.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    //get mock submit success
    @Override
    public void onPaidSubmitSuccess(TestSubmitData responseData) {
        // A null response does nothing, and the screen stays open.
        if (responseData != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                // Zeroing remainingTime stops changeSubject from restarting the test timer
                // afterwards.
                remainingTime = 0;
                remainingSubjectTime = 0;
            }

            if (responseData.getMsg() != null && responseData.getMsg().length() > 0) {
                toast(PsychoTestActivity.this, responseData.getMsg());
            }

            // Speed tests open the result screen with request 678, and onActivityResult closes
            // this screen when that returns OK. Other tests close at once with RESULT_OK.
            if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.PAID_SPEED_TEXT))) {
                Intent intent = new Intent(getApplicationContext(), LiveResultActivity.class);
                intent.putExtra("testId", testId);
                intent.putExtra("teType", teType);
                startActivityForResult(intent, 678);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);

        binding.imgLanguage.setVisibility(View.INVISIBLE);

        binding.subjectRecycler.setVisibility(View.VISIBLE);

        // Refills the adapter's shared list in place and preselects the first subject.
        if (listSubjects.size() > 0)
            listSubjects.clear();
        listSubjects.addAll(mMockTestData.getSubject());
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();

        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);
        View[] parent = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        TestSideBarAdapter[] adapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        int questionAttemptedCount = 0;
        // Number of questions in the subjects before the current one
        int correctPosition = 0;
        // Clears the drawer first, so repeated calls do not stack a second copy of every subject
        // block.
        binding.sideBar.sideLinear.removeAllViews();
        for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
            parent[j] = getLayoutInflater().inflate(R.layout.adpt_subject_list, null, false);
            subNameArr[j] = parent[j].findViewById(R.id.subject_txt);
            subNameArr[j].setTag(j);
            subNameArr[j].setText(mMockTestData.getSubject().get(j).getDlbSjName());
            subject_ans_status[j] = parent[j].findViewById(R.id.sub_ans_status);
            subject_ans_status[j].setTag(j);
            questionAttemptedCount = 0;
            // A question counts as answered when its status is "0" and it has a non-empty answer.
            // Its status must not be null here.
            for (int k = 0; k < mMockTestData.getSubject().get(j).getQuestionList().size(); k++) {
                if (mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbAwnserStatus().equalsIgnoreCase("0") &&
                        !TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser())) {
                    questionAttemptedCount = questionAttemptedCount + 1;
                }
            }

            answerCount.put(j, questionAttemptedCount);
            subject_ans_status[j].setText(getString(R.string.questions) + " : " + mMockTestData.getSubject().get(j).getQuestionList().size()
                    + "  " + getString(R.string.answered) + " : " + questionAttemptedCount);

            subDataRecycler[j] = parent[j].findViewById(R.id.subject_data_recyclerView);
            // Copied to a local so the click listener below captures this subject's index.
            int pos = j;
            subNameArr[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a subject name collapses or expands its grid and swaps the arrow and
                    // colour to match.
                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.textPrimary));
                        Drawable mCompoundDrawable = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_arrow_up_grey,
                                ContextCompat.getColor(PsychoTestActivity.this, R.color.textPrimary));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, mCompoundDrawable, null);
                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(PsychoTestActivity.this.getApplicationContext(), R.color.view_selected));
                        Drawable mCompoundDrawable = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_arrow_down,
                                ContextCompat.getColor(PsychoTestActivity.this, R.color.colorPrimary));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, mCompoundDrawable, null);
                    }
                }
            });

            // correctPosition is the number of questions in all earlier subjects. With subjects of
            // 10 and 15 questions, the second subject starts at 10 and the third at 25. It is
            // passed to that subject's adapter as its offset.
            if (j > 0) {
                correctPosition = correctPosition + mMockTestData.getSubject().get(j - 1).getQuestionList().size();
            }

            subDataRecycler[j].setVisibility(View.GONE);
            adapter[j] = new TestSideBarAdapter(this, mMockTestData.getSubject().get(j).getQuestionList(), this, j, correctPosition);
            GridLayoutManager gridLayoutManager;
            // Question numbers are laid out five per row.
            gridLayoutManager = new GridLayoutManager(this, 5);
            subDataRecycler[j].setLayoutManager(gridLayoutManager);
            subDataRecycler[j].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[j].setAdapter(adapter[j]);
            adapter[j].showDescText(false);
            binding.sideBar.sideLinear.addView(parent[j]);

            // Only the first subject's grid starts expanded.
            if (j == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.view_selected));
                Drawable mCompoundDrawable = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_arrow_down,
                        ContextCompat.getColor(PsychoTestActivity.this, R.color.colorPrimary));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, mCompoundDrawable, null);
            }
        }

        // Rebuilds the subject map and flat list together, so global indices from getQuestionIndex
        // match positions in listQuestions.
        subjectQuestionMap = new HashMap<>();
        if (listQuestions == null)
            listQuestions = new ArrayList<>();
        if (listQuestions.size() > 0)
            listQuestions.clear();
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                // The first question of the first subject is always marked visited.
                if (i == 0) {
                    if (mMockTestData.getSubject().get(0).getQuestionList().get(0) != null) {
                        mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                    }
                }
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }
        // Restores saved progress. Attempted time in seconds becomes timeSpend in ms, statuses of
        // "0" are counted as answered, and the last visited question in global order becomes the
        // resume point.
        int count = 0;
        int totalQuestionAttempted = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));

                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0"))
                        totalQuestionAttempted++;

                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) &&
                            mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1") && count > redirectToQuestion) {
                        redirectToQuestion = count;
                        currentSubjectIndex = i;
                        currentQuestionIndex = j;
                    }
                    count++;
                }
            }
        }

        // A timed subject is treated as expired once its used time plus a 10 s margin reaches its
        // duration in ms. Duration 20 gives 1,200,000; used 1,195,000 plus 10,000 is 1,205,000, so
        // the subject expires and the test moves to the next subject.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) &&
                    !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) {
                    // Guarantees a valid question index before setQuestionData runs for a subject
                    // skipped to here.
                    if (currentQuestionIndex < 0)
                        currentQuestionIndex = 0;

                    Long dlbSubDulation = mMockTestData.getSubject().get(i).getFormattedDuration() * 60 * 1000;
                    Long dlbSubUsedTime = mMockTestData.getSubject().get(i).getFormattedUsedTime();
                    if (dlbSubUsedTime + 10000 >= dlbSubDulation) {
                        mMockTestData.getSubject().get(i).setExpired(true);
                        goToNextSubject(i);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex);
                    }
                }
            }
        }

        // Progress shows questions answered so far out of the test's question count. A count that
        // fails to parse is only logged.
        try {
            binding.progressBar.setProgress(totalQuestionAttempted);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.questionStatusTextAnswered) + " : " + totalQuestionAttempted);


        // When attempted time is present, the test resumes with duration minus attempted time. For
        // example, 3,600,000 minus 900,000 leaves 2,700,000 ms. Otherwise the full duration is
        // used.
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }

        // A resume point past the very first question reopens that subject and question. Otherwise
        // the test starts at subject 0, question 0.
        if ((currentSubjectIndex == 0 && currentQuestionIndex > 0) || (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {
            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        } else {
            if (currentSubjectIndex < 1) {
                if (mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0 && mMockTestData.getSubject().get(0) != null
                        && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {
                    if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                        // Subject minutes become ms, and the remaining time is floored at 0. For
                        // example, 30 minutes gives 1,800,000; minus 120,000 used leaves 1,680,000
                        // for the first subject timer.
                        long durationTimeToMilliSec = (mMockTestData.getSubject().get(0).getFormattedDuration()) * 60 * 1000;
                        long usedTime = !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0") ?
                                mMockTestData.getSubject().get(0).getFormattedUsedTime() : 0;
                        remainingSubjectTime = durationTimeToMilliSec > usedTime ? durationTimeToMilliSec - usedTime : 0;
                        startSubjectTimer(0, remainingSubjectTime); // First start timer of first subject
                    }
                }
                setQuestionData(0, 0);
            }
        }

        // Both psycho timers are dropped so this pass decides afresh which page, if any, to show.
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        // Shows the first subject's instruction page if it has not been shown yet. With isPaused
        // set, the question chronometer stops and the test timer cancels itself on its next tick;
        // tvTime then shows the instruction countdown.
        if (!isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl())
                && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);

            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoInstruction = true;
            // The instruction time is in minutes. When it ends, the timer calls loadPaidTestData
            // again, and the set flag moves that pass on to the image or the questions.
            startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho
                    .makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);

        } else if (!isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage())
                && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);

            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoImage = true;
            startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho
                    .makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        } else {
            // No psycho page is pending, so the chronometer resumes and the question screen with
            // its subject clock is shown.
            isPaused = false;
            setFragmentPause();
            binding.tvTime.setVisibility(View.GONE);
            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);
            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subjectIndex, int questionIndex) {
        currentSubjectIndex = subjectIndex;
        currentQuestionIndex = questionIndex;
        // Does nothing for a subject index that is not in the map.
        if (subjectQuestionMap != null && subjectQuestionMap.size() > subjectIndex) {
            try {
                binding.queestionLayout.total.setText("" + getTotalQuestions());
                // Mark labels come from the subject. An empty or "0" negative mark shows as "0",
                // and any other value is shown with a minus sign.
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks())
                        || listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "0" : "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            int questionPosition = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            if (listQuestions != null){
                binding.queestionLayout.setItem(listQuestions.get(questionPosition));
                // The chronometer base is moved back by the saved time, so the clock continues.
                // For example, timeSpend 45,000 makes it start at 0:45.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(questionPosition).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.questionText) + (questionPosition + 1) + " / ");
                binding.queestionLayout.review.setImageResource(TextUtils.isEmpty(listQuestions.get(questionPosition).getDlbTeansReview())
                        || listQuestions.get(questionPosition).getDlbTeansReview().equals("0") ? R.drawable.ic_default_bookmark : R.drawable.ic_bookmark);
            }
            // First subject: Previous is hidden on question 0. On its last question, Next becomes
            // "next subject" when more subjects follow; with only one subject, Submit is shown
            // instead.
            if (subjectIndex == 0) {
                if (questionIndex == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previousQuetion));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }

                if (questionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    if (subjectIndex < listSubjects.size() - 1) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nextSubject));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nextQuetion));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            } else if (subjectIndex > 0 && subjectIndex < listSubjects.size() - 1) {
                if (questionIndex == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previousSubject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previousQuetion));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (questionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nextSubject));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nextQuetion));
                }
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (subjectIndex == listSubjects.size() - 1) {
                if (questionIndex == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previousSubject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previousQuetion));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (questionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nextQuetion));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }

            if (listQuestions != null && listQuestions.size() > 0 && questionPosition != -1 && questionPosition < listQuestions.size()) {
                listQuestions.get(questionPosition).setDlbAwnserVisitedStatus("1");
            }

            // The language switcher appears only when the question has both English and Hindi
            // text.
            setLanguageSwitcherVisibility(checkLanguage(questionPosition));
            notifyTestSideAdapter(questionPosition);
            setQuestionText(questionPosition);
        }


    }

    /**
     * Renders a question in its chosen language and installs a new WebViewClient each time. That
     * client re-applies saved state after loading and turns option taps into answer updates.
     */
    private void setQuestionText(int questionPosition) {

        if (listQuestions != null && questionPosition != -1 && questionPosition < listQuestions.size()) {
            int questionLanguage = listQuestions.get(questionPosition).getQuestionLanguage(this);
            if (listQuestions.get(questionPosition).getDlbAwnserStatus() != null && listQuestions.get(questionPosition).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                SystemUtility.DrawableChange(this, R.drawable.ic_clear_response,
                        ContextCompat.getColor(PsychoTestActivity.this, R.color.colorPrimary));
                binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_response);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);

            }

            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar",
                    WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(questionPosition), questionPosition, false, questionLanguage, listQuestions.size()), "text/html", "utf-8", null);
            // Replacing the client on every call means only the latest question's callbacks are
            // live.
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Once the page has loaded, the question's saved state is applied and MathJax
                    // is asked to typeset the page.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, questionPosition, false,
                            listQuestions.get(questionPosition));

                    binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    int indexQue = url.lastIndexOf("/") + 1;
                    switch (url.substring(indexQue, url.trim().length())) {
                        case "0":
                            // Uses the current indices at tap time, not the questionPosition
                            // captured when the page was built.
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

                        default:
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * True only when both the English and Hindi question texts are non-empty.
     */
    private boolean checkLanguage(int questionPosition) {
        return !TextUtils.isEmpty(listQuestions.get(questionPosition).getDlbCQuestionE()) &&
                !TextUtils.isEmpty(listQuestions.get(questionPosition).getDlbCQuestionH());
    }

    /**
     * Starts the whole-test countdown, ticking every 100 ms. Pausing makes the timer cancel
     * itself, so resuming always needs a new startTimer call with remainingTime.
     */
    private void startTimer(long time) {
        isPaused = false;
        isCancelled = false;
        /* Cancel a timer that may still be running */
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(time, 100) {
            public void onTick(long millisUntilFinished) {
                if (!isPaused && !isCancelled) {
                    // Shows minutes and seconds. For example, 125,300 ms shows 02:05.
                    String text = String.format("%02d", millisUntilFinished / 60000);
                    int seconds = (int) (millisUntilFinished % 60000 / 1000);
                    binding.tvTime.setText(text + ":" + String.format("%02d", seconds));
                    remainingTime = millisUntilFinished;
                    questionTime = questionTime + 100;
                    // Below one second, onFinish is called directly so the test submits without
                    // waiting for the last tick.
                    if (millisUntilFinished < 1000) {
                        onFinish();
                    }
                } else {
                    cancel();
                }
            }

            // Time over saves the current question's time and submits with the timer-finished
            // flag, so checkMockTotalTime stretches the total to the full duration.
            public void onFinish() {
                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                onPaidTestSubmit(false, true);
            }
        }.start();
    }

    @Override
    public void onItemClick(View v, int position, final QuestionItem questionItem, int subjectPosition) {
        switch (v.getId()) {

            case R.id.question_no_txt:
                // Finds the target subject by walking cumulative getDlbSjQuestion counts. With
                // counts 10 and 15, index 12 first exceeds at 25, so the target is subject 1.
                // These counts must match the list sizes used by getQuestionIndex.
                final int clickedIndex = getQuestionIndex(subjectPosition, position);
                boolean moveToQuestion = false;
                for (int i = 0, noq = 0; i < listSubjects.size(); i++) {
                    noq += listSubjects.get(i).getDlbSjQuestion();
                    if (noq > clickedIndex) {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        if (currentSubjectIndex == i) {
                            // question but not subject change
                            moveToQuestion = true;
                        } else if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;
                            changeSubject(i);
                            moveToQuestion = true;
                        } else if (currentSubjectIndex > i) {
                            onInfo(getResources().getString(R.string.sujectExpiredMessage), false);
                        } else {
                            showPsychoSwitchDialog(i);
                        }
                        break;
                    }
                }

                binding.drawer.closeDrawer(Gravity.RIGHT);
                if (moveToQuestion) {
                    int resultQIndex = 0;
                    // Converts the global index back to a local one. For example, 12 minus 10 for
                    // the earlier subject is question 2 of subject 1.
                    for (int a = 0; a < currentSubjectIndex; ++a) {
                        // Add question count for previous subjects
                        resultQIndex += listSubjects.get(a).getDlbSjQuestion();
                    }
                    resultQIndex = clickedIndex - resultQIndex;
                    setQuestionData(currentSubjectIndex, resultQIndex);
                }
                break;
        }
    }

    /**
     * Pausing stores the chronometer's elapsed time into the shown question and stops it. Resuming
     * sets the base back by the stored time so counting continues.
     */
    private void setFragmentPause() {
        int index = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && index >= 0 && index < listQuestions.size()) {
            if (isPaused) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long timeElapsed = elapsedRealtime - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(index).setTimeSpend(timeElapsed);
                questionTime = 0;
                binding.queestionLayout.chronometer.stop();
            } else {
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(index).getTimeSpend());
                binding.queestionLayout.chronometer.start();
            }
        }
    }

    /**
     * Builds the non-cancelable submit summary, sized to the screen width minus 70 px and centred.
     * It is reached from Submit, the timer area and Back.
     */
    public void showPauseDialog() {

        final Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        d.setCancelable(false);
        d.setContentView(R.layout.dialog_submit_quiz_confirm);

        WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();

        d.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(d.getWindow().getAttributes());
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        d.getWindow().setAttributes(params);

        final LinearLayout mainCard = d.findViewById(R.id.mainCard);
        AnimationSet animationSet = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(),
                R.anim.anitem_list_anim);
        mainCard.startAnimation(animationSet);

        TextView tvAnsweredCount = d.findViewById(R.id.tvAnsweredCount);
        TextView tvUnAnsweredCount = d.findViewById(R.id.tvUnAnsweredCount);
        TextView tvNotVisitedCount = d.findViewById(R.id.tvNotVisitedCount);
        TextView tvReviewCount = d.findViewById(R.id.tvReviewCount);
        TextView btnSubmit = d.findViewById(R.id.btnSubmit);
        btnSubmit.setVisibility(View.GONE);
        TextView btnConfirm = d.findViewById(R.id.btnConfirm);
        btnConfirm.setVisibility(View.VISIBLE);
        TextView btnSave = d.findViewById(R.id.btnSave);
        ImageView imgClose = d.findViewById(R.id.imgClose);
        int answered = 0;
        int not_answered = 0;
        int not_visited = 0;
        int reviewCount = 0;
        if (listQuestions != null) {
            for (int f = 0; f < listQuestions.size(); f++) {
                // A status of "0" counts as answered. Because && binds tighter than ||, any status
                // of "1" counts as not answered even when the question was never visited;
                // everything else is not visited.
                if (!TextUtils.isEmpty(listQuestions.get(f).getDlbAwnserStatus()) &&
                        listQuestions.get(f).getDlbAwnserStatus().equals("0")) {
                    answered++;
                } else if (!TextUtils.isEmpty(listQuestions.get(f).getDlbAwnserVisitedStatus()) &&
                        listQuestions.get(f).getDlbAwnserVisitedStatus().equals("1") || listQuestions.get(f).getDlbAwnserStatus().equals("1")) {
                    not_answered++;
                } else {
                    not_visited++;
                }

                // Review count is independent of the three buckets above.
                if (!TextUtils.isEmpty(listQuestions.get(f).getDlbTeansReview()) &&
                        listQuestions.get(f).getDlbTeansReview().equals("1")) {
                    reviewCount++;
                }
            }
        }

        tvAnsweredCount.setText("" + answered);
        tvUnAnsweredCount.setText("" + not_answered);
        tvNotVisitedCount.setText("" + not_visited);
        tvReviewCount.setText("" + reviewCount);

        // Confirm submits straight away.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                onPaidTestSubmit(true, false);
            }
        });

        // Save stores the shown question's time before submitting, and the close icon only
        // dismisses the dialog.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                d.dismiss();
                onPaidTestSubmit(false, false);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();

            }
        });

        d.show();
    }

    @Override
    public void onSubjectClick(View v, int position, MockTestSubject subject) {
        switch (v.getId()) {

            case R.id.clickview:
                // Rules depend on the tapped subject. A timed subject that is expired or before
                // the selected one is refused, one further ahead asks for confirmation, and
                // tapping the selected one does nothing.
                if (!TextUtils.isEmpty(subject.getDlbSjDuration()) && !subject.getDlbSjDuration().equals("0")) {
                    if (subject.isExpired() || position < subjectAdapter.getSelectedItemIndex()) {
                        onInfo(getResources().getString(R.string.sujectExpiredMessage), false);
                    } else if (position > subjectAdapter.getSelectedItemIndex() + 1) {
                        showPsychoSwitchDialog(position);
                    } else if (position == subjectAdapter.getSelectedItemIndex()) {

                    } else if (position == subjectAdapter.getSelectedItemIndex() + 1) {
                        showPsychoSwitchDialog(position);
                    }
                } else {
                    // An untimed subject opens directly. The current question's time is saved
                    // first and psycho flags are cleared so the target's pages show.
                    isLoadingPsychoImage = false;
                    isLoadingPsychoInstruction = false;
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    changeSubject(position);
                    setQuestionData(position, 0);
                }
                break;
        }
    }

    /**
     * Stops every clock before reading times. Offline, it pauses and offers Cancel, which closes
     * the screen, or a retry, which calls this again with timer-finished true. Online, it stores a
     * copy of the test locally and sends the answers.
     */
    private void onPaidTestSubmit(boolean mCheckAttemptedQuestion, boolean mCheckTimerFinished) {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (mSubjectTimer != null)
            mSubjectTimer.cancel();

        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput listQuestionInput = new ListQuestionInput();
            List<QuestionInput> listQuestionInputs = new ArrayList<>();

            // Adjusts per-question times against the test duration before any time is copied out.
            checkMockTotalTime(mCheckTimerFinished);

            // Snapshot of the test with each question's answer, status and time in seconds. It is
            // saved as JSON under "userId-testId".
            MockTestData offlineMockTestData = new MockTestData();

            offlineMockTestData.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
            offlineMockTestData.withDlbTeDuration(mMockTestData.getDlbTeDuration());
            offlineMockTestData.withDlbTeMarks(mMockTestData.getDlbTeMarks());
            offlineMockTestData.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
            offlineMockTestData.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());

            List<MockTestSubject> listSubject = new ArrayList<>();
            for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                MockTestSubject mockTestSubject = new MockTestSubject();
                mockTestSubject.withDlbSjId(mMockTestData.getSubject().get(j).getDlbSjId());
                mockTestSubject.withDlbSjName(mMockTestData.getSubject().get(j).getDlbSjName());
                mockTestSubject.withDlbSjUsedtime(mMockTestData.getSubject().get(j).getDlbSjUsedtime());
                mockTestSubject.withDlbSjDuration(mMockTestData.getSubject().get(j).getDlbSjDuration());
                mockTestSubject.withDlbSjQuestion(mMockTestData.getSubject().get(j).getDlbSjQuestion());
                mockTestSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(j).getDlbQPositiveMark());
                mockTestSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(j).getDlbQNegativeMarks());
                mockTestSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(j).getDlbPsychoInstructionUrl());
                mockTestSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(j).getDlbPsychoInstructionTime());
                mockTestSubject.withDlbPsychoImage(mMockTestData.getSubject().get(j).getDlbPsychoImage());
                mockTestSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(j).getDlbPsychoImageTime());

                List<QuestionItem> listQuestions = new ArrayList<>();
                for (int i = 0; i < mMockTestData.getSubject().get(j).getQuestionList().size(); i++) {
                    QuestionItem questionItem = new QuestionItem();
                    questionItem.withDlbQId(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQId());
                    questionItem.withDlbQDirectionE(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQDirectionE());
                    questionItem.withDlbQDirectionH(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQDirectionH());
                    questionItem.withDlbCExplanationE(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbCExplanationE());
                    questionItem.withDlbCExplanationH(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbCExplanationH());
                    questionItem.withDlbCQuestionE(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbCQuestionE());
                    questionItem.withDlbCQuestionH(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbCQuestionH());
                    questionItem.withEOption0(mMockTestData.getSubject().get(j).getQuestionList().get(i).getEOption0());
                    questionItem.withEOption1(mMockTestData.getSubject().get(j).getQuestionList().get(i).getEOption1());
                    questionItem.withEOption2(mMockTestData.getSubject().get(j).getQuestionList().get(i).getEOption2());
                    questionItem.withEOption3(mMockTestData.getSubject().get(j).getQuestionList().get(i).getEOption3());
                    questionItem.withEOption4(mMockTestData.getSubject().get(j).getQuestionList().get(i).getEOption4());
                    questionItem.withHOption0(mMockTestData.getSubject().get(j).getQuestionList().get(i).getHOption0());
                    questionItem.withHOption1(mMockTestData.getSubject().get(j).getQuestionList().get(i).getHOption1());
                    questionItem.withHOption2(mMockTestData.getSubject().get(j).getQuestionList().get(i).getHOption2());
                    questionItem.withHOption3(mMockTestData.getSubject().get(j).getQuestionList().get(i).getHOption3());
                    questionItem.withHOption4(mMockTestData.getSubject().get(j).getQuestionList().get(i).getHOption4());
                    questionItem.withDlbTeansrAwnser(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser());
                    questionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQCorrectAwnser());
                    questionItem.withDlbQReport(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQReport());
                    questionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrSerialno());
                    questionItem.withDlbTeansReview(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansReview());
                    questionItem.withDlbTeansrAtemptedTime("" + mMockTestData.getSubject().get(j).getQuestionList().get(i).getTimeSpend() / 1000.0);
                    // Answer type "0" means the given answer equals the correct one and "1" means
                    // it does not. The answer must be non-null because both equals and length are
                    // called on it.
                    questionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser()
                            .equals(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                    questionItem.withDlbAwnserStatus(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                    questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbAwnserVisitedStatus());
                    questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansBookmark());
                    listQuestions.add(questionItem);
                }
                mockTestSubject.withQuestionList(listQuestions);
                listSubject.add(mockTestSubject);
            }
            offlineMockTestData.withSubject(listSubject);

            Gson gson = new Gson();
            AppPreferenceManager.setLiveSolution(PsychoTestActivity.this, AppPreferenceManager.getUserId(this) + "-" + testId, gson.toJson(offlineMockTestData));
            // The attempted flag is set for this test only when it is the current live test; the
            // group flag is set every time.
            if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(this)))
                AppPreferenceManager.setIsLiveTestAttempted(this, testId, true);
            AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(this, AppPreferenceManager.getUserGroupId(this), true);

            for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                for (int i = 0; i < mMockTestData.getSubject().get(j).getQuestionList().size(); i++) {
                    // Only questions that were visited or carry an answer are sent.
                    if ((!TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbAwnserVisitedStatus().equals("1")) ||
                            (!TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser()))) {
                        QuestionInput questionItem = new QuestionInput();
                        questionItem.withDlbTeTid(testId);
                        questionItem.withDlbTestType("1");
                        // Language 0 or 1 sends English and anything else sends Hindi.
                        questionItem.withDlbLangauge((AppPreferenceManager.getTestLanguage(this) != 1 && AppPreferenceManager.getTestLanguage(this) != 0) ? "Hindi" : "English");
                        questionItem.withDlbUId(AppPreferenceManager.getUserId(this));
                        questionItem.withDlbQId(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQId());
                        questionItem.withDlbSjId(mMockTestData.getSubject().get(j).getDlbSjId());
                        // A matching answer earns the subject's positive mark, and any mismatch
                        // gets its negative marks. A visited question with an empty answer
                        // therefore goes out with answer type "1" and the negative marks.
                        questionItem.withDlbTeansrRightMarks(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser()
                                .equals(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(j).getDlbQPositiveMark() : "0");
                        questionItem.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser()
                                .equals(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(j).getDlbQNegativeMarks());
                        // Time is sent in seconds. For example, 45,500 ms is sent as 45.5.
                        questionItem.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(j).getQuestionList().get(i).getTimeSpend() / 1000.0);
                        questionItem.withDlbTeansrAwnser(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser());
                        questionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser()
                                .equals(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionItem.withDlbTeansReview(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansReview());
                        questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansBookmark());
                        questionItem.withDlbQReport(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbQReport());
                        questionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrSerialno());
                        questionItem.withDlbAwnserStatus(mMockTestData.getSubject().get(j).getQuestionList().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionItem.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        listQuestionInputs.add(questionItem);
                    }
                }
            }

            listQuestionInput.withQueDetails(listQuestionInputs);
            String testDetails = new Gson().toJson(listQuestionInput);

            // Test duration is sent in minutes, so 3,600,000 ms becomes 60. The speed flag is "0"
            // only when speedType is empty.
            presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, pkgId,
                    "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(),
                    "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration()), testDetails, speedType.equalsIgnoreCase("") ? "0" : "1",
                    AppPreferenceManager.getUserName(getApplicationContext()));


        } else {
            isPaused = true;
            setFragmentPause();
            AlertDialog.Builder builder = new
                    AlertDialog.Builder(PsychoTestActivity.this);
            builder.setMessage(getApplicationContext().getResources().getString(R.string.pleaseConnectInternet)).
                    setTitle(getApplicationContext().getResources().getString(R.string.noConnection)).
                    setCancelable(false).setPositiveButton("Cancel", new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton("Connect & Submit", new
                    DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            onPaidTestSubmit(false, true);
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    getApplicationContext().getResources().getColor(R.color.common_blue));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    getApplicationContext().getResources().getColor(R.color.common_blue));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 678 is the result screen opened after a speed-test submit, and OK from it closes
        // this screen too.
        if (resultCode == Activity.RESULT_OK && requestCode == 678) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showPauseDialog();
    }

    /**
     * When the timer ran out, the gap between duration and summed time goes to the first question.
     * For example, 3,600,000 minus 3,540,000 adds 60,000. Otherwise, if the sum exceeds the
     * duration, one pass takes 1000 ms off every question above 1000 ms.
     */
    private void checkMockTotalTime(boolean CheckTimeFinished) {
        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long totalTime = 0;

            for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                for (int i = 0; i < mMockTestData.getSubject().get(j).getQuestionList().size(); i++) {
                    totalTime += mMockTestData.getSubject().get(j).getQuestionList().get(i).getTimeSpend();
                }
            }

            if (CheckTimeFinished) {
                long remainingTimeActual = mMockTestData.getDlbTeDuration() - totalTime;
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + remainingTimeActual);
            } else if (mMockTestData.getDlbTeDuration() < totalTime) {
                for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                    for (int i = 0; i < mMockTestData.getSubject().get(j).getQuestionList().size(); i++) {
                        if (mMockTestData.getSubject().get(j).getQuestionList().get(i).getTimeSpend() > 1000) {
                            mMockTestData.getSubject().get(j).getQuestionList().get(i).setTimeSpend(mMockTestData.getSubject().get(j).getQuestionList().get(i).getTimeSpend() - 1000);
                        }
                    }
                }
            }
        }
    }

    public void getData() {
        // Offline shows the network layout with its retry button, and no request is made.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getLiveTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to the app's screen-view tracking each time it resumes.
        Class24App.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Records a picked option. Only the first answer on a question, with status empty or "1",
     * raises the subject count and progress; changing the option only replaces the stored answer.
     */
    private void setAnswerNotify(int cSubjectIndex, int cQuestionIndex, String answer) {
        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_response);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);

        int questionPosition = getQuestionIndex(cSubjectIndex, cQuestionIndex);

        if (listQuestions != null && listQuestions.size() > 0 && questionPosition != -1 && questionPosition < listQuestions.size()) {
            if (TextUtils.isEmpty(listQuestions.get(questionPosition).getDlbAwnserStatus()) || listQuestions.get(questionPosition).getDlbAwnserStatus().equals("1")) {
                if (cSubjectIndex >= 0) {
                    // Unboxing needs an entry for this subject, which loadPaidTestData creates for
                    // every subject.
                    int count = answerCount.get(cSubjectIndex);
                    answerCount.put(cSubjectIndex, ++count);
                }
                setTestProgress(1);
                listQuestions.get(questionPosition).setDlbAwnserStatus("0");
            }
            listQuestions.get(questionPosition).setDlbTeansrAwnser(answer);
            notifyTestSideAdapter(questionPosition);
        }
    }

    /**
     * Removes the stored answer and always takes one off the subject count and progress. The clear
     * button is shown only on answered questions.
     */
    private void setClearAnswer(int cSubjectIndex, int cQuestionIndex) {
        binding.queestionLayout.clear.setVisibility(View.GONE);

        int questionPosition = getQuestionIndex(cSubjectIndex, cQuestionIndex);

        if (listQuestions != null && listQuestions.size() > 0 && questionPosition != -1 && questionPosition < listQuestions.size()) {
            listQuestions.get(questionPosition).setDlbAwnserStatus("1");
            listQuestions.get(questionPosition).setDlbTeansrAwnser("");
        }

        int count = answerCount.get(cSubjectIndex);
        answerCount.put(cSubjectIndex, --count);
        setTestProgress(-1);
        notifyTestSideAdapter(questionPosition);
    }

    /**
     * Toggles review: a non-empty value other than "0" becomes "0", and anything else becomes "1".
     * The bookmark icon follows the new value.
     */
    private void setReviewMark(int cSubjectIndex, int cQuestionIndex) {
        int questionPosition = getQuestionIndex(cSubjectIndex, cQuestionIndex);

        if (listQuestions != null && listQuestions.size() > 0 && questionPosition != -1 && questionPosition < listQuestions.size()) {
            listQuestions.get(questionPosition).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(questionPosition).getDlbTeansReview()) &&
                    !listQuestions.get(questionPosition).getDlbTeansReview().equals("0") ? "0" : "1");
            binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(questionPosition).getDlbTeansReview()) &&
                    !listQuestions.get(questionPosition).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark : R.drawable.ic_default_bookmark);

            notifyTestSideAdapter(questionPosition);
        }
    }

    /**
     * Saves now minus the chronometer base. Since the base was set back by the earlier timeSpend,
     * this is the total time on the question across visits; for example, 30,000 saved before plus
     * 15,000 more saves 45,000.
     */
    private void saveQuestionTime(int cSubjectIndex, int cQuestionIndex) {
        int questionPosition = getQuestionIndex(cSubjectIndex, cQuestionIndex);

        if (listQuestions != null && listQuestions.size() > 0 && questionPosition != -1 && questionPosition < listQuestions.size() && binding.queestionLayout.chronometer != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long timeElapsed = elapsedRealtime - binding.queestionLayout.chronometer.getBase();
            listQuestions.get(questionPosition).setTimeSpend(timeElapsed);
            questionTime = 0;
        }
    }

    /**
     * Subject countdown. Only the subject being counted updates the label. When it ends, the
     * subject is marked expired once, the question time is saved and the test moves on; after the
     * last subject, it submits.
     */
    private void startSubjectTimer(final int rotationPosition, long time) {
        /* Cancel a timer that may still be running */
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }
        mSubjectTimer = new CountDownTimer(time, 100) {
            public void onTick(long millisUntilFinished) {
                String text = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished % 60000 / 1000);
                if (rotationPosition == currentSubjectIndex) {
                    binding.subjectTimeStatus.setText(text + ":" + String.format("%02d", seconds));
                }
                remainingSubjectTime = millisUntilFinished;
                if (millisUntilFinished < 1000) {
                    onFinish();
                }
            }

            public void onFinish() {
                remainingSubjectTime = 0;
                if (listSubjects != null && listSubjects.size() > 0) {
                    if (rotationPosition != -1 && rotationPosition < listSubjects.size()) {
                        binding.subjectTimeStatus.setVisibility(View.GONE);
                        if (listSubjects.get(rotationPosition) != null && !listSubjects.get(rotationPosition).isExpired()) {
                            listSubjects.get(rotationPosition).setExpired(true);

                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToNextSubject(rotationPosition);
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Leaving through here marks the subject expired, but only if its timer existed, so untimed
     * subjects are never expired by this call.
     */
    public void cancelSubjectTimer(int sPosition) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if (listSubjects.get(sPosition) != null) {
                listSubjects.get(sPosition).setExpired(true);
            }
        }
    }

    /**
     * Past the last subject, the test shows a notice and submits as if time ran out.
     */
    private void goToNextSubject(int sPosition) {
        cancelSubjectTimer(sPosition);
        if (sPosition < listSubjects.size() - 1) {
            changeSubject(sPosition + 1);
        } else {
            toast(PsychoTestActivity.this, getResources().getString(R.string.freez_submit));
            onPaidTestSubmit(false, true);
        }
    }

    /**
     * Enters a subject in three stages: instruction page, then image page, then questions. Each
     * page's timer calls this again for the same subject, and the flag set on the first pass moves
     * the next pass to the next stage. Any exception is only logged.
     */
    private void changeSubject(int sPosition) {
        /* Show the psycho instruction or image of the subject first, then its questions */
        currentSubjectIndex = sPosition;
        try {
            if (listSubjects != null && listSubjects.size() > sPosition && listSubjects.get(sPosition) != null) {
                if (mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }

                if (mPsychoInstrcutionTimer != null) {
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }
                if (!isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(sPosition).getDlbPsychoInstructionUrl())
                        && !TextUtils.isEmpty(mMockTestData.getSubject().get(sPosition).getDlbPsychoInstructionTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);

                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);

                    isLoadingPsychoInstruction = true;
                    startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(sPosition).getDlbPsychoInstructionTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho
                            .makeHTML(color, this, mMockTestData.getSubject().get(sPosition).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                    // With isPaused set, the test timer cancels itself on its next tick while the
                    // page is shown.
                    isPaused = true;
                } else if (!isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(sPosition).getDlbPsychoImage())
                        && !TextUtils.isEmpty(mMockTestData.getSubject().get(sPosition).getDlbPsychoImageTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);

                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);

                    isLoadingPsychoImage = true;
                    startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(sPosition).getDlbPsychoImageTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho
                            .makeHTML(color, this, mMockTestData.getSubject().get(sPosition).getDlbPsychoImage()), "text/html", "utf-8", null);
                    isPaused = true;
                } else {
                    if (mPsychoInstrcutionTimer != null) {
                        mPsychoInstrcutionTimer.cancel();
                    }

                    if (mPsychoImageTimer != null) {
                        mPsychoImageTimer.cancel();
                    }

                    // Opens question 0, resumes the chronometer and restarts the test timer only
                    // if time remains, so a zeroed remainingTime after submit keeps it stopped.
                    setQuestionData(sPosition, 0);
                    isPaused = false;
                    setFragmentPause();
                    binding.tvTime.setVisibility(View.GONE);
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);
                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);
                    if (remainingTime > 0) {
                        startTimer(remainingTime);
                    }
                    // A timed subject gets a fresh subject timer from its duration in ms minus
                    // used time, only while it is not expired and time remains.
                    if (!TextUtils.isEmpty(listSubjects.get(sPosition).getDlbSjDuration()) &&
                            !listSubjects.get(sPosition).getDlbSjDuration().equals("0")) {
                        try {
                            long durationTimeToMilliSec = (listSubjects.get(sPosition).getFormattedDuration()) * 60 * 1000;
                            long usedTime = !TextUtils.isEmpty(listSubjects.get(sPosition).getDlbSjUsedtime()) && !listSubjects.get(sPosition).getDlbSjUsedtime().equals("0") ? listSubjects.get(sPosition).getFormattedUsedTime() : 0;
                            if (listSubjects.get(sPosition) != null && !listSubjects.get(sPosition).isExpired() && durationTimeToMilliSec > usedTime) {
                                remainingSubjectTime = durationTimeToMilliSec - usedTime;
                                startSubjectTimer(sPosition, remainingSubjectTime);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Moves the subject strip's selection to the entered subject and scrolls it into
                // view.
                if (listSubjects.get(sPosition) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(sPosition));
                    subjectAdapter.notifyDataSetChanged();
                    binding.subjectRecycler.scrollToPosition(sPosition);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Expires the subject being left if it had a timer, then steps back one subject; subject 0 has
     * nowhere to go.
     */
    public void goToPreviousSubject(int sPosition) {
        cancelSubjectTimer(sPosition);
        if (sPosition > 0) {
            changeSubject(sPosition - 1);
        }
    }

    /**
     * Global index equals the sizes of all earlier subjects plus the local position. With sizes 10
     * and 15, (2, 3) gives 28. Before data it returns the position unchanged; afterwards it needs
     * subjectQuestionMap, which loadPaidTestData creates.
     */
    private int getQuestionIndex(int subjectIndex, int questionPosition) {
        if (mMockTestData != null) {
            int total = 0;
            for (int i = 0; i <= subjectIndex - 1; i++) {
                total += subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size();
            }

            return total + questionPosition;
        } else {
            return questionPosition;
        }
    }

    private void timerClick() {
        try {
            showPauseDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (mPsychoInstrcutionTimer != null)
            mPsychoInstrcutionTimer.cancel();
        if (mPsychoImageTimer != null)
            mPsychoImageTimer.cancel();
        super.onDestroy();
    }

    /**
     * Only one psycho timer runs at a time. Ticks show the countdown in tvTime, and finishing
     * either re-enters the current subject or, for the first-subject pass, reruns
     * loadPaidTestData.
     */
    private void startPsychoInstrcutionTimer(long fixedTime, boolean isSubjectTimer) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        mPsychoInstrcutionTimer = new CountDownTimer(fixedTime, 100) {
            public void onTick(long millisUntilFinished) {
                String text = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished % 60000 / 1000);
                binding.tvTime.setText(text + ":" + String.format("%02d", seconds));

                remainingPsychoInstructionTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if (isSubjectTimer) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Same as the instruction timer but for the image page, and it also cancels any running
     * instruction timer first.
     */
    private void startPsychoImageTimer(long fixedTime, boolean isSubjectTimer) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        mPsychoImageTimer = new CountDownTimer(fixedTime, 100) {
            public void onTick(long millisUntilFinished) {
                String text = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished % 60000 / 1000);
                binding.tvTime.setText(text + ":" + String.format("%02d", seconds));

                remainingPsychoImageTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;
                if (isSubjectTimer) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }


    /**
     * Asks before switching subjects. Yes clears the psycho flags, saves the shown question's time
     * and enters the chosen subject; close leaves everything as it was.
     */
    public void showPsychoSwitchDialog(int position) {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_subject_switch_confirm);

        WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(finalPauseDialog.getWindow().getAttributes());
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(params);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        final LinearLayout mainCard = finalPauseDialog.findViewById(R.id.mainCard);
        AnimationSet animationSet = (AnimationSet) OptAnimationLoader.loadAnimation(this,
                R.anim.anitem_list_anim);
        mainCard.startAnimation(animationSet);

        AppCardView appCardViews = finalPauseDialog.findViewById(R.id.appCardView);
        appCardViews.BackMethod(getResources().getColor(R.color.gradient_fade_start), getResources().getColor(R.color.gradient_fade_end));
        appCardViews.setCornerRadius(100);

        TextView tvMessageOld = finalPauseDialog.findViewById(R.id.tvMessageOld);
        TextView tvMessageNew = finalPauseDialog.findViewById(R.id.tvMessageNew);
        tvMessageOld.setText(getResources().getString(R.string.submit_attempt_question_new));
        tvMessageNew.setText(getResources().getString(R.string.subjectSwitchMessage));

        TextView btnYes = finalPauseDialog.findViewById(R.id.btnYes);
        btnYes.setText(getString(R.string.yes));

        View imgClose = finalPauseDialog.findViewById(R.id.imgClose);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;

                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(position);
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
