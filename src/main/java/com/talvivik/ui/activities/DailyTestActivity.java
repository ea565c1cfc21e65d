/*
 * Runs a timed multiple-choice test screen: it loads the question list (from the local database or
 * the presenter), shows one question at a time in a WebView, and records each answer, review flag
 * and the time spent per question. A CountDownTimer drives the overall clock, and a per-question
 * chronometer is stopped and restarted from each item's stored time whenever the user moves,
 * pauses or resumes. Answers come back from the WebView as URL loads and are written into the
 * shared QuestionItem objects that the index strip, pause summary and submit payload all read.
 * When time runs out or the user submits, the answers are sent to the presenter as JSON and, on
 * success, the result screen opens and this one finishes.
 */
package com.talvivik.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.databinding.ActivityDailyTestBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.receiver.NetworkReceiver;
import com.talvivik.ui.adapter.TestIndexAdapter;
import com.talvivik.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.talvivik.ui.model.MockTestData;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view, the index strip's click listener, the click handler for the
 * toolbar and navigation buttons, and the connectivity listener while resumed.
 */
public class DailyTestActivity extends BaseActivity implements IDemoView, TestIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener, NetworkReceiver.ConnectivityReceiverListener {
    ActivityDailyTestBinding binding;
    /**
     * Starts as "" so the value forwarded to the result screen is never null even when the extra
     * is missing.
     */
    String testType = "";
    /**
     * Selects both the load path in getData and the submit path in onFreeTestSubmit: "HomeTest"
     * and "PreparationTest" are the only values acted on.
     */
    String fromScreen;
    String fromRequiedScreen;
    String testName;
    String CId;
    String TopicId;
    String pkgId;
    String XmId;
    String testId;
    String categoryId;
    /**
     * Read from the intent but only stored; it shadows nothing else in this class because Activity
     * context is reached through getContext().
     */
    String context;
    /**
     * Holds the caller's list position, forwarded as "pos" to the result screen; getIntExtra falls
     * back to -1 when the extra is not an int.
     */
    int position;
    DatabaseHandler databaseHandler;
    /**
     * Full test data including marks and duration; the submit loop reads answers through this
     * object, so it relies on its question list holding the same item instances that were added to
     * listQuestions.
     */
    private QuestionData mQuestionData;
    /**
     * CSS colour text handed to makeHTML for the question body; it gains a trailing "!important;"
     * from the preference path but not from the theme toggle.
     */
    String color;
    /**
     * Background colour for the WebView, updated only by the theme toggle.
     */
    int mathViewBackground;
    TestIndexAdapter adapter;
    /**
     * The working list shown in the index strip and edited as the user answers; it stays empty
     * until onTestSuccess fills it.
     */
    ArrayList<QuestionItem> listQuestions;
    DemoPresenter presenter;
    Dialog pauseDialog;
    /**
     * Guards onTick and decides which branch setFragmentPause and timerClick take, so it must be
     * set before those are called.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    /**
     * Last milliseconds-left value seen by onTick; resuming restarts the countdown from it, and
     * the pause dialog refuses to resume once it is 1000 or less.
     */
    long remainingTime = 0;
    CountDownTimer mCountDownTimer;

    /**
     * Grows by 100 on every tick and is reset to zero whenever a question's time is saved or the
     * test is paused.
     */
    public long questionTime = 0;
    /**
     * Index of the question on screen; -1 until the first question has been displayed.
     */
    int currentQuestionIndex = -1;
    /**
     * Set to true at the start of every theme click, so the theme branches below only depend on
     * the stored preference.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Tracks whether the theme toggle has flipped the colours away from the saved preference
     * theme; each click inverts it.
     */
    boolean NightThemeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which the binding call
        // below performs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_test);
        binding.setActivity(this);
        databaseHandler = new DatabaseHandler(this);
        presenter = new DemoPresenter();
        presenter.setView(this);
        // TestId is read before the QuestionData check because the questions are loaded from the
        // database by that id.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("TestType")) {

                testType = getIntent().getStringExtra("TestType");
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
            if (getIntent().hasExtra("fromRequiedScreen")) {
                fromRequiedScreen = getIntent().getStringExtra("fromRequiedScreen");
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
                position = getIntent().getIntExtra("position", -1);
            }


            if (getIntent().hasExtra("context")) {
                context = getIntent().getStringExtra("context");
            }
            // The presence of this extra is only a flag; the question JSON itself is read from the
            // database for testId, and mQuestionData stays null if the extra is absent.
            if (getIntent().hasExtra("QuestionData")) {
                mQuestionData = new Gson().fromJson(databaseHandler.getTestQuestions(testId), QuestionData.class);
            }
        }
        // This local, not the field, carries the preference-based background into webViewSetting;
        // the field is only set later by the theme toggle.
        int mathViewBackground = 0;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.textOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Dark text on the day theme and light text on any other theme value.
        color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")
                ? "#222 !important;" : "#fff !important;";


        // Configures the question WebView once before any page is loaded into it.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
        listQuestions = new ArrayList<>();
        // The adapter shares the listQuestions instance, so later addAll calls only need a notify
        // to appear.
        adapter = new TestIndexAdapter(this, listQuestions, this);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(layoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);
        // Loads or fetches the test; the Retry button on the offline layout calls this again with
        // the same intent state.
        getData();

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Language preference 1 shows the English icon and every other value the Hindi icon,
        // matching the cycle in the language click handler.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_language_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_language_hindi);

        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_language_hindi);

        }


        // Position, total, review and clear controls start hidden; setQuestionText decides later
        // whether Clear is shown.
        binding.queestionLayout.currentPos.setVisibility(View.INVISIBLE);
        binding.queestionLayout.total.setVisibility(View.INVISIBLE);
        binding.queestionLayout.review.setVisibility(View.GONE);
        binding.imgLanguage.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        binding.queestionLayout.clear.setVisibility(View.GONE);

    }

    /**
     * Returns 0 when the list is null so callers can format the total before data arrives.
     */
    public int getTotalQuestions() {
        if (listQuestions == null)
            return 0;
        return listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean show) {
        binding.imgLanguage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Adds count to the current progress, so answering passes 1 and clearing passes -1; the
     * progress bar's maximum is the question count set in onTestSuccess.
     */
    public void setTestProgress(int count) {
        int currentPosition = binding.progressBar.getProgress() + count;
        binding.progressBar.setProgress(currentPosition);
    }


    @Override
    public void onClick(View view) {

        // The ids handled here must belong to views that have this activity as their click
        // listener, either set in onCreate or through the data-bound layout.
        switch (view.getId()) {

            case R.id.index:
                // Hands the index sheet the live list and the current index so it can draw
                // answered and reviewed states.
                ExtraQuestionDialogFragment sheet = new ExtraQuestionDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", listQuestions);
                bundle.putInt("current", currentQuestionIndex);
                bundle.putString("fromScreen", DailyTestActivity.class.getSimpleName());
                sheet.setArguments(bundle);
                sheet.show(getSupportFragmentManager(), "IndexWindow");

                break;
            case R.id.clear:
                // Resets the stored answer first, then tells the page to clear its selected option
                // so both stay in step.
                setClearAnswer(currentQuestionIndex);
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;
            case R.id.review:
                setReviewMark(currentQuestionIndex);
                break;

            // Submit opens the same summary as pause; the test is sent from its Submit button.
            case R.id.subbmit:
            case R.id.pause:
                // Same pause sequence as the back button: isPaused is set before setFragmentPause
                // so the chronometer time is stored instead of restored.
                binding.pause.setImageResource(R.drawable.ic_resume_btn_test);
                isPaused = true;
                setFragmentPause();
                showPauseDialog();
                break;
            case R.id.img_theme:

                CheckThemeFlagButonClick = true;
                // In the day preference theme the toggle alternates between white and the dark
                // background; the text colour flips with it so the question stays readable.
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag == true) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag == true) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else {
                    color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")
                            ? "#222 !important;" : "#fff !important;";
                }

                // Redraws the current question so makeHTML picks up the new colour.
                setFreeQuestionData(currentQuestionIndex);

                break;
            case R.id.previous_btn:
                // The time on the current question is saved before moving, because
                // setFreeQuestionData restarts the chronometer from the target question's stored
                // time.
                saveQuestionTime(currentQuestionIndex);
                // Out-of-range targets such as -1 from the first question are ignored by
                // setFreeQuestionData, leaving the current question on screen.
                setFreeQuestionData(currentQuestionIndex - 1);
                break;
            case R.id.next_btn:
                saveQuestionTime(currentQuestionIndex);
                setFreeQuestionData(currentQuestionIndex + 1);
                break;
            case R.id.timer_outer:
                timerClick();
                break;
            case R.id.img_language:
                // Cycles the language preference: 0 goes to 1, 1 to 2, 2 back to 1, and any other
                // value to 0; the icon shows English for 1 and Hindi for 2.
                if (AppPreferenceManager.getTestLanguage(DailyTestActivity.this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(DailyTestActivity.this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(DailyTestActivity.this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                // Re-renders only the question body in the new language without touching
                // navigation or the chronometer.
                setQuestionText(currentQuestionIndex);
                break;
        }
    }

    /**
     * Called with the loaded test; an empty or missing question list shows the empty layout
     * instead of starting the test.
     */
    @Override
    public void onTestSuccess(QuestionData questionData) {
        this.mQuestionData = questionData;
        if (questionData != null && questionData.getQuestionlist() != null && questionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Hidden until setFreeQuestionData checks whether the first question has both English
            // and Hindi text.
            binding.imgLanguage.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgress(0);

            binding.progressBar.setMax(questionData.getQuestionlist().size());


            // Items are appended rather than replaced, so the list must be empty here for index 0
            // to be the first question.
            listQuestions.addAll(questionData.getQuestionlist());
            // Marks the first index chip as selected before the first question is drawn.
            listQuestions.get(0).setSelected(true);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(0);

            // The duration is whole minutes as text; for example "30" becomes 1,800,000 ms for the
            // countdown. A non-numeric value throws here.
            long millisInFuture = TimeUnit.MINUTES.toMillis(Long.parseLong(questionData.getDlbTeDuration()));

            startTimer(millisInFuture);
            showCoachmarks();
            // The expand arrow appears only when more than 20 questions are in the strip.
            if (listQuestions != null && listQuestions.size() > 20) {
                binding.expandArrow.setVisibility(View.VISIBLE);
            } else {
                binding.expandArrow.setVisibility(View.GONE);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Shows up to three coach marks in order (countdown, question timer, language), each only
     * once; every flag is saved as its mark is shown so a dismissed chain does not repeat.
     */
    private void showCoachmarks() {
        if (!AppPreferenceManager.getCoachMarkTestCountDown(this)) {
            AppPreferenceManager.setCoachMarkTestCountDown(this, true);
            // Dismissing the countdown mark chains to the timer mark, which in turn chains to the
            // language mark.
            showTapView(binding.tvTime, getResources().getString(R.string.coach_test_count_down), "", 40, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                    super.onTargetDismissed(view, userInitiated);
                    if (!AppPreferenceManager.getCoachMarkTestTimer(DailyTestActivity.this)) {
                        AppPreferenceManager.setCoachMarkTestTimer(DailyTestActivity.this, true);
                        showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coach_test_timer), "", 60, new TapTargetView.Listener() {
                            @Override
                            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                super.onTargetDismissed(view, userInitiated);
                                // The language mark is only offered when the switcher is visible,
                                // since it points at that icon.
                                if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                                    AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);
                                    showTapView(binding.imgLanguage, getResources().getString(R.string.coach_test_language), "", 40, null);
                                }
                            }

                            @Override
                            public void onTargetClick(TapTargetView view) {
                                super.onTargetClick(view);
                                // Tapping the target is routed to the dismiss handler so it
                                // advances the chain the same way as dismissing.
                                onTargetDismissed(view, true);
                            }
                        });
                    }
                }

                @Override
                public void onTargetClick(TapTargetView view) {
                    super.onTargetClick(view);
                    onTargetDismissed(view, true);
                }
            });
        } else if (!AppPreferenceManager.getCoachMarkTestTimer(this)) {
            AppPreferenceManager.setCoachMarkTestTimer(this, true);
            showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coach_test_timer), "", 60, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                    super.onTargetDismissed(view, userInitiated);
                    if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                        AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);
                        showTapView(binding.imgLanguage, getResources().getString(R.string.coach_test_language), "", 40, null);
                    }
                }

                @Override
                public void onTargetClick(TapTargetView view) {
                    super.onTargetClick(view);
                    onTargetDismissed(view, true);
                }
            });
        } else if (!AppPreferenceManager.getCoachMarkTestLanguage(this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
            showTapView(binding.imgLanguage, getResources().getString(R.string.coach_test_language), "", 40, null);
            AppPreferenceManager.setCoachmarkTestLanguage(this, true);
        }
    }

    /**
     * Called after a successful submit; a null result leaves the test screen as it is.
     */
    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {

        if (data != null) {
            try {
                // Stops the countdown so onFinish cannot submit a second time after the result
                // screen opens.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                    remainingTime = 0;
                }
                if (databaseHandler == null)
                    databaseHandler = new DatabaseHandler(this);
                if (data.getMsg() != null && data.getMsg().trim().length() > 0) {
                    toast(DailyTestActivity.this, "" + data.getMsg());
                }

                // Marks the test as attempted in both stored feeds so the lists that opened this
                // screen can show it as done.
                databaseHandler.attemptedMarkFeedByTestId(testId, 1);
                databaseHandler.attemptedMarkHomeBookmarkFeedByTestId(testId, 1);

                Intent intent = new Intent(DailyTestActivity.this, TestResultActivity.class);
                // Any result expected by the caller of this activity is passed on to the result
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("pos", position);
                // Nulls become "" so the result screen always receives strings.
                intent.putExtra("fromScreen", fromScreen == null ? "" : fromScreen);
                intent.putExtra("fromRequiedScreen", fromRequiedScreen == null ? "" : fromRequiedScreen);
                intent.putExtra("testId", testId == null ? "" : testId);
                intent.putExtra("title", testName == null ? "" : testName);
                intent.putExtra("category_id", categoryId == null ? "" : categoryId);
                intent.putExtra("testType", testType == null ? "" : testType);
                startActivity(intent);
                // Finishes so the back button from the result screen does not return to a
                // completed test.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a countdown of timer milliseconds that ticks every 100 ms, clearing both stop flags
     * first so the first tick is not cancelled.
     */
    private void startTimer(long timer) {
        isPaused = false;
        isCancelled = false;
        mCountDownTimer = new CountDownTimer(timer, 100) {
            public void onTick(long millisUntilFinished) {
                // A tick after a pause cancels the timer itself, as a second guard besides the
                // explicit cancel in showPauseDialog.
                if (!isPaused && !isCancelled) {
                    // The first field is whole minutes and the second the remaining seconds; for
                    // 125000 ms this gives "02" and 5, shown as "02:05".
                    String minutes = String.format("%02d", millisUntilFinished / 60000);
                    int seconds = (int) (millisUntilFinished % 60000 / 1000);
                    binding.tvTime.setText("" + minutes + ":" + String.format("%02d", seconds));
                    remainingTime = millisUntilFinished;
                    questionTime = questionTime + 100;
                } else {
                    cancel();
                }
            }

            // When time runs out the current question's time is saved and the test is submitted
            // with isTimerOver set, which tops up the total time to the full duration.
            public void onFinish() {
                try {
                    remainingTime = 0;
                    binding.tvTime.setText("Time Over!");
                    saveQuestionTime(currentQuestionIndex);
                    onFreeTestSubmit(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Only the index chip id is handled; the selection is moved before the question changes so the
     * strip highlights the new index.
     */
    @Override
    public void onTabClick(View view, int position, QuestionItem item) {
        switch (view.getId()) {
            case R.id.mcqQuestionIndex:
                adapter.removeAllSelected();
                adapter.setSelectedItem(item);
                adapter.notifyDataSetChanged();
                // Saves the time of the question being left before the chronometer base is reset
                // for the new one.
                saveQuestionTime(currentQuestionIndex);
                setFreeQuestionData(position);
                break;
        }
    }

    /**
     * Stores or restores the current question's chronometer time depending on isPaused; nothing
     * happens until a valid question is on screen.
     */
    private void setFragmentPause() {
        if (listQuestions != null && listQuestions.size() > 0) {
            if (currentQuestionIndex >= 0 && currentQuestionIndex < listQuestions.size()) {
                if (isPaused) {
                    // Elapsed time is measured from the chronometer base, which was set to now
                    // minus the question's earlier time, so this is its running total.
                    long elapsedMillis = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                    listQuestions.get(currentQuestionIndex).setTimeSpend(elapsedMillis);
                    Log.e("Pausing", "" + elapsedMillis);
                    questionTime = 0;
                    binding.queestionLayout.chronometer.stop();
                } else {
                    // Setting the base to now minus the stored time makes the chronometer continue
                    // from where it stopped rather than from zero.
                    binding.queestionLayout.chronometer.
                            setBase(SystemClock.elapsedRealtime() - listQuestions.get(currentQuestionIndex).getTimeSpend());
                    binding.queestionLayout.chronometer.start();
                    Log.e("Resuming", "" + (SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase()));
                }
            }
        }
    }

    /**
     * Show Pause Popup
     */
    public void showPauseDialog() {
        // Cancelling keeps remainingTime at its last tick value, which is what resuming starts
        // from.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // A new dialog is built only when none is showing, so repeated pause requests do not stack
        // dialogs.
        if (pauseDialog == null || !pauseDialog.isShowing()) {
            pauseDialog = new Dialog(this);
            pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Not cancelable, so the user must either resume or submit from this dialog.
            pauseDialog.setCancelable(false);
            pauseDialog.setContentView(R.layout.alert_test);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            pauseDialog.getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = pauseDialog.getWindow();
            params.copyFrom(pauseDialog.getWindow().getAttributes());
            // The dialog spans the screen width minus 70 pixels and is centred.
            params.width = width - 70;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            if (pauseDialog.isShowing()) {
                pauseDialog.dismiss();
            }
            LinearLayout layout = pauseDialog.findViewById(R.id.answeredLayoutTest);
            AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.fadein);
            layout.startAnimation(animation);
            TextView tvAnswered = pauseDialog.findViewById(R.id.tvAnswered);
            TextView tvNotAnswered = pauseDialog.findViewById(R.id.tvNotAnswered);
            TextView tvNotVisited = pauseDialog.findViewById(R.id.tvNotVisited);
            TextView tvReview = pauseDialog.findViewById(R.id.tvReview);
            LinearLayout layoutFooter = pauseDialog.findViewById(R.id.layoutFooter);
            TextView tvFooterTitle = pauseDialog.findViewById(R.id.tvFooterTitle);
            TextView btnSubmit = pauseDialog.findViewById(R.id.btnSubmit);
            ImageView imgResume = pauseDialog.findViewById(R.id.imgResume);
            int answered = 0, notAnswered = 0, notVisited = 0, review = 0;
            List<QuestionItem> list = listQuestions;
            // Counts each question once in answered, not answered or not visited, and separately
            // counts review flags.
            for (int i = 0; i < list.size(); i++) {

                // Answer status "0" is the answered state, as set by setAnswerNotify.
                if (!TextUtils.isEmpty(list.get(i).getDlbAwnserStatus()) && list.get(i).getDlbAwnserStatus().equals("0")) {
                    answered++;
                } else if (!TextUtils.isEmpty(list.get(i).getDlbAwnserVisitedStatus())) {
                    notAnswered++;
                } else {
                    notVisited++;
                }
                // Review is counted independently, so a question can appear both as answered and
                // under review.
                if (!TextUtils.isEmpty(list.get(i).getDlbTeansReview()) && list.get(i).getDlbTeansReview().equals("1")) {
                    review++;
                }
            }

            tvAnswered.setText("" + answered);
            tvNotAnswered.setText("" + notAnswered);
            tvNotVisited.setText("" + notVisited);
            tvReview.setText("" + review);
            layoutFooter.setVisibility(View.GONE);
            tvFooterTitle.setVisibility(View.GONE);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submitting from the pause dialog passes false, so spent times are only
                    // trimmed, not topped up to the full duration.
                    onFreeTestSubmit(false);
                }
            });
            imgResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Resuming needs more than one second left; otherwise only the time-over
                    // message is shown and the dialog stays.
                    if (remainingTime > 1000) {
                        // timerClick takes the resume branch because isPaused is still true while
                        // this dialog is shown.
                        timerClick();
                        if (getApplicationContext() != null && pauseDialog.isShowing()) {
                            // The short delay lets the resumed timer and chronometer start before
                            // the dialog goes away.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pauseDialog.dismiss();
                                }
                            }, 100);
                        }
                    } else {
                        toast(DailyTestActivity.this, getResources().getString(R.string.time_over));
                    }

                }
            });
            try {
                // Shows the dialog only if it is not already visible; a failure to show is logged
                // and the test stays paused.
                if (getApplicationContext() != null && !pauseDialog.isShowing()) {
                    pauseDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the answer payload and sends it through the presenter; offline, it pauses the test
     * and offers to retry or leave.
     */
    private void onFreeTestSubmit(boolean isTimerOver) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // Stopping the chronometer at the current question's stored time keeps it from counting
        // while the submit request is pending.
        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            long spent = currentQuestionIndex >= 0 && currentQuestionIndex < listQuestions.size() ? listQuestions.get(currentQuestionIndex).getTimeSpend() : 0;
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - spent);
        }


        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput list = new ListQuestionInput();
            List<QuestionInput> questionInputs = new ArrayList<>();
            // Adjusts the stored times before they are copied into the payload.
            checkFreeTotalTime(isTimerOver);
            if (mQuestionData != null && mQuestionData.getQuestionlist() != null) {
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    // A question is sent if it was visited ("1") or has a non-empty answer; the &&
                    // binds before the ||.
                    if (!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) &&
                            mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1")
                            || !TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {

                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("0");
                        // Language preference 1 or 0 is sent as English and every other value as
                        // Hindi.
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
                        questionInput.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                        questionInput.withDlbSjId(categoryId);
                        // A correct answer earns the test's positive mark and no negative mark;
                        // any other answer earns "0" right marks and the negative mark, including
                        // an empty answer on a visited question.
                        questionInput.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());
                        // Stored milliseconds are sent as seconds, so 45300 becomes 45.3.
                        questionInput.withDlbTeansrAtemptedTime(mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000.0);
                        questionInput.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                        // Answer type is "0" for a correct answer and "1" otherwise.
                        questionInput.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                        // Answer status is "0" when there is any answer text and "1" when it is
                        // empty, matching the states used on screen.
                        questionInput.withDlbAwnserStatus(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        questionInputs.add(questionInput);
                    }
                }
                list.withQueDetails(questionInputs);
                Gson gson = new Gson();
                String data = gson.toJson(list);

                // Home tests and preparation tests go to different presenter calls; preparation
                // tests also send the topic, course, package and exam ids. Any other fromScreen
                // sends nothing.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(DailyTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), data);
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.submitTopicTestData(DailyTestActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId, CId, pkgId, XmId, data);
                }
            }

        } else {

            if (!isFinishing()) {
                // Pausing first stores the current question's time so it is not lost while the
                // alert is up.
                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.network_error))
                        .setTitle(getResources().getString(R.string.alert_title))
                        .setCancelable(false)
                        .setNegativeButton("Connect & Submit",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // The retry passes the same flag, so checkFreeTotalTime
                                        // takes the same branch as the first attempt.
                                        onFreeTestSubmit(isTimerOver);
                                    }
                                })
                        .setPositiveButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // Cancel leaves the screen without sending anything.
                                        finish();
                                    }
                                });
                AlertDialog dialog = builder.create();
                if (!isFinishing())
                    dialog.show();
                // Button colours can only be changed after show, because the dialog's buttons are
                // created then.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.colorAccent));
            }
        }
    }

    @Override
    public void onBookmarkQuestionSuccess(String data) {

    }

    @Override
    public void onBookmarkSuccess(String data) {

    }

    /**
     * Back never leaves the test directly; it pauses the test and shows the pause dialog, the same
     * as the pause button.
     */
    @Override
    public void onBackPressed() {
        binding.pause.setImageResource(R.drawable.ic_resume_btn_test);
        isPaused = true;
        setFragmentPause();
        showPauseDialog();
    }


    /**
     * Makes the stored per-question times agree with the test duration before they are submitted.
     */
    private void checkFreeTotalTime(boolean isTimerOver) {

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long totalSpendTime = 0;
            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                if (mQuestionData.getQuestionlist().get(i) != null) {
                    totalSpendTime = totalSpendTime + mQuestionData.getQuestionlist().get(i).getTimeSpend();
                }
            }
            // When time ran out, the gap between the full duration and the summed times is added
            // to the first question; for a 10-minute test with 590000 ms recorded, 10000 ms is
            // added so the total is 600000.
            if (isTimerOver) {
                long mls = (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - totalSpendTime);
                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + mls);

            } else {
                // On a manual submit, if the summed times exceed the duration, one second is taken
                // once from each question with more than one second; for example 3 questions at
                // 201000 ms each against 600000 ms become 200000 ms each.
                if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < totalSpendTime) {
                    for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                        if (mQuestionData.getQuestionlist().get(i).getTimeSpend() > 1000) {
                            mQuestionData.getQuestionlist().get(i).setTimeSpend(mQuestionData.getQuestionlist().get(i).getTimeSpend() - 1000);
                        }
                    }
                }

            }
        }
    }

    /**
     * A home test already loaded from the database is shown without a network check; otherwise the
     * presenter fetch needs a connection, and offline shows the retry layout.
     */
    public void getData() {


        if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest") && mQuestionData != null) {
            onTestSuccess(mQuestionData);
        } else if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);

        }
    }

    /**
     * -1 or an index outside the list refreshes the whole strip; a valid index moves the selection
     * to that item and redraws only it.
     */
    public void notifyTestIndexAdapter(int position) {
        if (position == -1) {
            adapter.notifyDataSetChanged();
        } else {
            if (listQuestions != null && listQuestions.size() > 0) {
                if (listQuestions.size() > position) {
                    adapter.removeAllSelected();
                    adapter.setSelectedItem(listQuestions.get(position));
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clamps the index to the last item, so with 10 questions an index of 12 scrolls to 9.
     */
    public void scrollIndex(int index) {

        binding.indexRecycler.scrollToPosition(listQuestions.size() <= index ? listQuestions.size() - 1 : index);
    }


    /**
     * Shows the question at position and makes it current; -1 or an index past the end is ignored
     * without changing anything.
     */
    private void setFreeQuestionData(int position) {

        if (position != -1 && position < listQuestions.size()) {
            currentQuestionIndex = position;
            scrollIndex(position);
            // All views below need the marks from mQuestionData, so nothing is drawn while it is
            // null even though currentQuestionIndex has already moved.
            if (mQuestionData != null) {

                binding.queestionLayout.total.setText("" + (String.valueOf(getTotalQuestions())));
                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                // A missing or "0" negative mark shows as "0"; otherwise it is shown with a minus
                // sign.
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
                binding.queestionLayout.setItem(listQuestions.get(position));
                // The chronometer continues from the question's stored time, so callers must save
                // the time of the question being left before calling this.
                binding.queestionLayout.chronometer.
                        setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.text_question) + (position + 1) + " / ");

                binding.queestionLayout.review.setBackgroundResource(!TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) && !listQuestions.get(position).getDlbTeansReview().equals("0")
                        ? R.drawable.ic_review_icon : R.drawable.ic_review_icon_unfill);

                // Position 0 always takes the first branch, which shows Submit instead of Next
                // only when it is also the last question.
                if (position == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(listQuestions.size() > 1 ? View.VISIBLE : View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(listQuestions.size() > 1 ? View.GONE : View.VISIBLE);
                } else if (position > 0 && position < listQuestions.size() - 1) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                }

                // Opening a question marks it visited, which affects both the pause summary and
                // whether it is sent on submit.
                listQuestions.get(position).setDlbAwnserVisitedStatus("1");
                // The language switcher is shown only for questions that have both English and
                // Hindi text.
                setLanguageSwitcherVisibility(checkLanguage(position));
                notifyTestIndexAdapter(position);
                setQuestionText(position);
            }
        }
    }

    /**
     * Sets the question back to the unanswered status "1", empties its answer and takes one step
     * off the progress bar.
     */
    private void setClearAnswer(int position) {
        binding.queestionLayout.clear.setVisibility(View.GONE);
        listQuestions.get(position).setDlbAwnserStatus("1");
        listQuestions.get(position).setDlbTeansrAwnser("");
        setTestProgress(-1);
        notifyTestIndexAdapter(position);
    }

    private boolean checkLanguage(int position) {
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE())
                && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

    /**
     * Loads the question page and wires the WebView callbacks that report answers back; the Clear
     * button is shown only for already answered questions.
     */
    private void setQuestionText(int position) {

        if (position != -1 && position < listQuestions.size()) {
            int isLanguage = listQuestions.get(position).getQuestionLanguage(DailyTestActivity.this);
            if (listQuestions.get(position).getDlbAwnserStatus() != null &&
                    listQuestions.get(position).getDlbAwnserStatus().equalsIgnoreCase("0")) {

                binding.queestionLayout.clear.setVisibility(View.VISIBLE);

                SystemUtility.DrawableChange(this, R.drawable.ic_circular_delete, ContextCompat.getColor(this, R.color.colorPrimary));

                binding.queestionLayout.clear.setImageResource(R.drawable.ic_circular_delete);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }
            // The page is built in HTML with the current text colour and language, so theme and
            // language changes only need this call to take effect.
            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position),
                    position, false, isLanguage, listQuestions.size()), "text/html", "utf-8", null);
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // Runs after the page loads so the script can restore this question's saved
                    // selection on screen.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, position, false, listQuestions.get(position));
                }

                // The page reports the chosen option (or "clear") as the last path segment of the URL
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The text after the last "/" is the option index or "clear"; for a URL ending
                    // in "/2" the answer stored is "2". Other endings are ignored.
                    switch (url.substring(url.lastIndexOf("/") + 1, url.trim().length())) {
                        case "0":
                            setAnswerNotify(position, url.substring(url
                                    .lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "1":
                            setAnswerNotify(position, url.substring(url
                                    .lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "2":
                            setAnswerNotify(position, url.substring(url
                                    .lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "3":
                            setAnswerNotify(position, url.substring(url
                                    .lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "4":
                            setAnswerNotify(position, url.substring(url
                                    .lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "clear":
                            setClearAnswer(position);
                            break;
                    }

                    // Returning true for every URL keeps the WebView on the question page instead
                    // of navigating.
                    return true;
                }

            });

        }
    }

    /**
     * Stores answer for the question and shows the Clear button; progress goes up only when the
     * question moves from unanswered to answered.
     */
    private void setAnswerNotify(int position, String answer) {
        SystemUtility.DrawableChange(this, R.drawable.ic_circular_delete, ContextCompat.getColor(this, R.color.colorPrimary));

        binding.queestionLayout.clear.setImageResource(R.drawable.ic_circular_delete);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        // Changing an existing answer leaves the status at "0" and does not add progress again.
        if (TextUtils.isEmpty(listQuestions.get(position).getDlbAwnserStatus()) ||
                listQuestions.get(position).getDlbAwnserStatus().equals("1")) {
            setTestProgress(1);

            listQuestions.get(position).setDlbAwnserStatus("0");
        }

        listQuestions.get(position).setDlbTeansrAwnser(answer);
        notifyTestIndexAdapter(position);
    }


    /**
     * Toggles the review flag: an empty or "0" value becomes "1", anything else becomes "0", and
     * the icon is redrawn from the new value.
     */
    private void setReviewMark(int currentQuestionIndex) {
        listQuestions.get(currentQuestionIndex).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbTeansReview()) && !listQuestions.get(currentQuestionIndex).getDlbTeansReview().equals("0") ? "0" : "1");
        binding.queestionLayout.review.setBackgroundResource(!TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbTeansReview()) && !listQuestions.get(currentQuestionIndex).getDlbTeansReview().equals("0")
                ? R.drawable.ic_review_icon : R.drawable.ic_review_icon_unfill);

        notifyTestIndexAdapter(currentQuestionIndex);
    }

    /**
     * Stores the chronometer's running total for the question at position; position must be a
     * valid index into listQuestions.
     */
    private void saveQuestionTime(int position) {
        if (binding.queestionLayout.chronometer != null) {
            long elapsedMillis = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
            listQuestions.get(position).setTimeSpend(elapsedMillis);
            questionTime = 0;
        }
    }

    /**
     * Timer Click Event
     */
    private void timerClick() {
        // Resuming clears isPaused before setFragmentPause so the chronometer is restarted from
        // the stored time; pausing sets it first so the time is saved.
        if (isPaused) {
            binding.pause.setImageResource(R.drawable.ic_pause_btn);
            // The countdown continues from the last value reached before the pause.
            startTimer(remainingTime);
            isPaused = false;
            setFragmentPause();
        } else {
            binding.pause.setImageResource(R.drawable.ic_resume_btn_test);
            isPaused = true;
            setFragmentPause();
            showPauseDialog();
        }
    }


    /**
     * The activity receives connectivity changes only while resumed; onPause removes it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Class24App.getInstance().setConnectivityListener(this);
    }


    /**
     * Losing the connection shows a warning; Close leaves the test and Cancel keeps it running,
     * and reconnection shows nothing.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.warning));
            builder.setCancelable(true);
            builder.setMessage(getResources().getString(R.string.interent_alert_message));
            builder.setNegativeButton(getResources().getString(R.string.close),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            builder.setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            // Button colours are applied in the show callback because the buttons only exist once
            // the dialog is shown.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(ContextCompat.getColor(DailyTestActivity.this, R.color.day_green));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setBackgroundColor(ContextCompat.getColor(DailyTestActivity.this, android.R.color.transparent));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(DailyTestActivity.this, R.color.colorPrimary));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setBackgroundColor(ContextCompat.getColor(DailyTestActivity.this, android.R.color.transparent));
                }
            });

            alertDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Class24App.getInstance().setConnectivityListener(null);
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Loading a blank page and clearing history stops the question content in the WebView as the
     * screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        try {

            binding.queestionLayout.direction.loadUrl("about:blank");

            binding.queestionLayout.direction.clearHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives the presenter a Context through the view interface.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Moves to a question chosen by position, with the same steps as an index chip tap: select the
     * item, save the leaving question's time, then show the new one.
     */
    public void indexClicked(int position, QuestionItem item) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(item);
        adapter.notifyDataSetChanged();
        saveQuestionTime(currentQuestionIndex);
        setFreeQuestionData(position);
    }


    @Override
    public void onPaidTestSuccess(MockTestData data) {

    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {

    }
}
