/*
 * Shows the worked solutions of a finished test, one question at a time, in a WebView. The intent
 * extras set `testId`, `fromScreen` and `teType`. Then either a cached live-test solution is read
 * from preferences or `SolutionPresenter` is asked for one. Flat results arrive in `onTestSuccess`
 * and subject-wise results in `onPaidTestSuccess`. Both fill `listQuestions` and show the first
 * question. Navigation keeps `currentSubjectIndex` and `currentQuestionIndex`, and
 * `getQuestionIndex` maps them to an overall position. `setQuestionData` and `setFreeQuestionData`
 * render through `setQuestionText`, and subject-wise bookmarks are toggled in memory and sent by
 * `onBookmarkSubmit`.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.talvivik.R;
import com.talvivik.api.input.ListQuestionInput;
import com.talvivik.api.input.QuestionInput;
import com.talvivik.databinding.ActivityPaidSolutionBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.SolutionSideBarAdapter;
import com.talvivik.ui.adapter.TestSubjectAdapter;
import com.talvivik.ui.fragments.dialogs.ReportDialogFragment;
import com.talvivik.ui.fragments.dialogs.WebInstructionDialogFragment;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.MockTestSubject;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.presenter.SolutionPresenter;
import com.talvivik.ui.view.IDemoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.WebScriptUtilityNew;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaidSolutionActivity extends BaseActivity implements IDemoView,
        SolutionSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject>, View.OnClickListener {

    ActivityPaidSolutionBinding binding;
    DatabaseHandler mDatabaseHandler;
    SolutionSideBarAdapter adapter;
    /**
     * Flat list of every question shown. In subject-wise mode it is all subjects' lists joined in
     * subject order, so an overall index from `getQuestionIndex` addresses it directly.
     */
    List<QuestionItem> listQuestions;
    TestSubjectAdapter subjectAdapter;
    List<MockTestSubject> listSubjects;
    /**
     * One grid per subject section of the side bar, indexed by subject position. It is filled only
     * in `onPaidTestSuccess`.
     */
    ShimmerRecyclerView[] item_recycler;

    SolutionPresenter presenter;
    public String testId;
    String fromScreen, teType;
    /**
     * Non-null only after flat data arrives through `onTestSuccess`. `setQuestionData` and
     * `onBookmarkSuccess` branch on it to choose between the local database and the in-memory
     * bookmark flag.
     */
    private QuestionData mQuestionData;
    private MockTestData mMockTestData;
    /**
     * `isMockTest` becomes true once subject-wise data arrives and picks the navigation path in
     * `onClick` and `onItemClick`. `pagerItemSelected` is only a flag inside `onItemClick`.
     */
    boolean isMockTest = false, pagerItemSelected = false;
    /**
     * In subject-wise mode `currentQuestionIndex` is the position inside the current subject; in
     * flat mode it is the overall position. The value -1 means nothing is shown yet, which
     * `setQuestionText` ignores. `previousSubjectIndex` is the last subject picked from the
     * subject strip, whose side bar section gets collapsed on the next pick.
     */
    int currentQuestionIndex = -1, currentSubjectIndex = -1, previousSubjectIndex = 0;
    /**
     * Maps subject position to that subject's question list. It stays null in flat mode, and
     * `setQuestionData` renders question details only when it exists.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;

    /**
     * `CheckThemeFlagButonClick` is set true on every theme click. `NightThemeFlag` alternates
     * between the app theme's own colours and the inverted ones.
     */
    boolean CheckThemeFlagButonClick = false;
    boolean NightThemeFlag = false;
    /**
     * CSS colour string handed to `makeHTML` and the instruction dialog. It starts with an
     * "!important;" suffix chosen from the app theme.
     */
    String color;
    /**
     * Background colour passed to `webViewSetting` after a theme toggle.
     */
    int mathViewBackground;
    /**
     * Header text views of the side bar subject sections, indexed by subject position.
     */
    TextView[] subName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this precedes
        // `setContentView` below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The binding's layout is what every `binding` reference below reads and changes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_solution);
        binding.setActivity(this);
        // The local database decides the bookmark icon for flat-mode questions.
        mDatabaseHandler = new DatabaseHandler(this);
        presenter = new SolutionPresenter();
        // The activity is registered as the presenter's view so results can come back through the
        // `IDemoView` callbacks below.
        presenter.setView(this);

        // Each extra is optional. A missing one leaves its field null, and a null `fromScreen`
        // ends in the paid-solution request below.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");
            if (getIntent().hasExtra("fromScreen"))
                fromScreen = getIntent().getStringExtra("fromScreen");
            if (getIntent().hasExtra("teType"))
                teType = getIntent().getStringExtra("teType");
        }
        // Language 2 shows the Hindi icon; 1 and any other value show the English icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_english);
        }
        // Flat-mode side bar: a five-column grid over `listQuestions`. Its last constructor
        // argument is 0 here, whereas subject sections get the running count of earlier questions.
        listQuestions = new ArrayList<>();
        adapter = new SolutionSideBarAdapter(this, listQuestions, this,0);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        binding.sideBar.recycler.setLayoutManager(mLayoutManager);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        adapter.showDescText(false);

        // Horizontal subject strip, left empty until `onPaidTestSuccess` fills `listSubjects`.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);
        RecyclerView.LayoutManager subjectLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(subjectLayoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);

        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);

        // Night theme gets a translucent dark drawer and every other theme white. The same colour
        // is passed to `webViewSetting` for the solution WebView.
        int drawerBackground;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            drawerBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            drawerBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Day theme gets dark text and any other theme light text. The "!important;" suffix is
        // dropped by the theme toggle in `onClick`.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";
        }else {
            color = "#fff !important;";
        }

        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, drawerBackground);

        // A live test solution cached locally is shown without a network request
        if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
            // The cache key is the user id, a dash and the test id; for example user "42" and test
            // "7" give "42-7". Non-empty cached JSON is parsed into `MockTestData` and handed to
            // `onPaidTestSuccess` exactly as a server result would be. A null parse result shows
            // nothing.
            if (!TextUtils.isEmpty(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId))) {
                Gson gson = new Gson();
                MockTestData data = gson.fromJson(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId), MockTestData.class);
                if (data != null) onPaidTestSuccess(data);
            } else {
                // With no cached copy, the live solution is fetched when online. Otherwise only
                // the network layout is shown.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getLiveTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                } else {
                    binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.dataOuter.setVisibility(View.GONE);
                }
            }
        } else {
            // Every non-live source needs the network. The endpoint is chosen by `fromScreen`, and
            // anything unrecognised or null uses the paid-test solution.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.getHomeTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));

                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.getTopicTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));

                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    presenter.getLiveTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                } else {
                    presenter.getPaidTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                }
            } else {
                // Offline: the network message replaces both the empty-state layout and the data
                // layout.
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        }

        // The legend squares beside the correct, incorrect and unanswered labels are tinted green,
        // "gulti" and gray5.
        Drawable dCorrect = SystemUtility.DrawableChange(this, R.drawable.ic_square, getResources().getColor(R.color.green));
        binding.sideBar.correct.setCompoundDrawablesWithIntrinsicBounds(dCorrect, null, null, null);
        Drawable dwrong = SystemUtility.DrawableChange(this, R.drawable.ic_square, getResources().getColor(R.color.gulti));
        binding.sideBar.incorrect.setCompoundDrawablesWithIntrinsicBounds(dwrong, null, null, null);
        Drawable dunanswered = SystemUtility.DrawableChange(this, R.drawable.ic_square, getResources().getColor(R.color.gray5));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(dunanswered, null, null, null);

        // `teType` "4" hides the bookmark and time taken and shows the direction button instead;
        // that button opens `WebInstructionDialogFragment` in `onClick`. Every other value,
        // including null, does the reverse.
        if(teType !=null && teType.equalsIgnoreCase("4")){
            binding.imgQueBookmark.setVisibility(View.GONE);
            binding.solutionLayout.txtTakenTime.setVisibility(View.GONE);
            binding.solutionLayout.txtQueDirection.setVisibility(View.VISIBLE);
        }else {
            binding.imgQueBookmark.setVisibility(View.VISIBLE);
            binding.solutionLayout.txtTakenTime.setVisibility(View.VISIBLE);
            binding.solutionLayout.txtQueDirection.setVisibility(View.GONE);
        }

    }

    /**
     * In subject-wise mode this is the total across all subjects, because `listQuestions` holds
     * every subject's questions.
     */
    public int getTotalQuestions() {
        return listQuestions != null ? listQuestions.size() : 0;
    }

    public void setLanguageSwitcherVisibility(boolean isVisibilty) {
        // `INVISIBLE` rather than `GONE` keeps the icon's space in the toolbar, so the layout does
        // not shift between questions.
        binding.imgLanguage.setVisibility(isVisibilty ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Flat mode: -1 refreshes the whole grid, and any other value refreshes that one cell.
     * Subject-wise mode ignores the position and refreshes the whole grid of the current subject's
     * section.
     */
    public void notifyTestSideAdapter(int notifyPositon) {
        if (mMockTestData == null) {
            if (adapter != null) {
                if (notifyPositon == -1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(notifyPositon);
                }
            }
        }else {
            // The section is found by its child index in `alinklayout`, which equals the subject
            // position because `onPaidTestSuccess` adds sections in subject order. The grid is
            // taken as the section's second child.
            LinearLayout ll = (LinearLayout)binding.sideBar.alinklayout.getChildAt(currentSubjectIndex);
            ShimmerRecyclerView rv = (ShimmerRecyclerView) ll.getChildAt(1);
            rv.getActualAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the back arrow and the title leave the screen.
            case R.id.back:
            case R.id.title:
                onBackPressed();
                break;

            case R.id.gridIcon:
                // Puts the side bar question list back into its grid layout
                RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
                binding.sideBar.recycler.setLayoutManager(gridLayoutManager);
                adapter.showDescText(false);
                break;

            // With the day theme, the first click switches to light text on the dark background
            // and the next click switches back. With the night theme, the first click switches to
            // dark text on the #FFC58F background and the next click restores the night colours.
            case R.id.ll_changeTheme:
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")&&(CheckThemeFlagButonClick)) {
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
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);

                }else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")&&(CheckThemeFlagButonClick)) {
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
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                }else {
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    }else {
                        color = "#fff !important;";
                    }

                }
                // Re-renders the current question so the new colour reaches the HTML. Before any
                // question is shown, flat mode passes -1 here, which `setQuestionText` ignores.
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));

                break;

            // Cycles the preferred language: 0 goes to 1, 1 to 2, 2 back to 1, and any other value
            // to 0. The question is then re-rendered, and `setQuestionText` resets the icon from
            // the question itself.
            case R.id.img_language:
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }

                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;

            case R.id.img_list:
                // The drawer holding the question grid opens from the end side.
                binding.drawer.openDrawer(GravityCompat.END);
                break;

            // In subject-wise mode the button label decides the action. `setQuestionData` sets it
            // to `next_subject` only on the last question of a subject that has a later one, and
            // that jumps to question 0 of the next subject. In flat mode the overall index simply
            // advances; the button is hidden on the last question.
            case R.id.nextBtn:
                if (isMockTest && mMockTestData != null) {
                    if (binding.solutionLayout.nextTxt.getText().equals(getResources().getString(R.string.next_subject))) {
                        goToNextSubject(currentSubjectIndex);
                        setQuestionData(currentSubjectIndex, 0);
                    } else {
                        setQuestionData(currentSubjectIndex, (currentQuestionIndex + 1));
                    }
                } else {
                    setFreeQuestionData((currentQuestionIndex + 1));
                }

                break;

            case R.id.imgQueBookmark:
                // Bookmarking is handled only for subject-wise data; in flat mode the click does
                // nothing.
                if (mQuestionData == null) {
                    if (mMockTestData != null) {
                        // Toggles the bookmark: empty or "0" becomes "1", and "1" becomes "0". The
                        // review flag is set to "1" when empty or "0", and to "0" otherwise. This
                        // runs only in subject-wise mode, and the change is kept in memory even if
                        // onBookmarkSubmit finds no network.
                        mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansBookmark(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) ? "1" : mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("0") ? "1" : "0");
                        mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansReview(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansReview()) ? "1" : mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansReview().equals("0") ? "1" : "0");
                        // The flat adapter is notified with the within-subject index, and
                        // `notifyTestSideAdapter` below then refreshes the current subject's
                        // section grid.
                        adapter.notifyItemChanged(currentQuestionIndex);
                        // The icon shows bookmarked only when the flag is exactly "1"; empty and
                        // any other value show not bookmarked.
                        binding.imgQueBookmark.setImageResource(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) ? R.drawable.ic_que_not_bookmarked : mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.ic_que_bookmarked : R.drawable.ic_que_not_bookmarked);
                        notifyTestSideAdapter(currentQuestionIndex);
                        onBookmarkSubmit(currentQuestionIndex);
                    }
                }
                break;

            // The `previous_subject` label appears only on question 0 of a subject after the
            // first. Moving back then opens the previous subject at its first question, not its
            // last.
            case R.id.previousBtn:
                if (isMockTest && mMockTestData != null) {
                    if (binding.solutionLayout.previousTxt.getText().equals(getResources().getString(R.string.previous_subject))) {
                        goToPreviousSubject(currentSubjectIndex);
                        setQuestionData(currentSubjectIndex, 0);
                    } else {
                        setQuestionData(currentSubjectIndex, (currentQuestionIndex - 1));
                    }
                } else {
                    setFreeQuestionData((currentQuestionIndex - 1));
                }
                break;

            case R.id.more:
                Bundle bundle = new Bundle();
                // In subject-wise mode the question comes from the current subject's list, because
                // `currentQuestionIndex` counts inside that subject. Otherwise it comes from
                // `listQuestions`. The report type is "2" for live tests, "1" for subject-wise
                // data and "0" for flat data.
                bundle.putString("QuesId", (mMockTestData != null && mMockTestData.getSubject().get(currentSubjectIndex) != null ? mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList() : listQuestions).get(currentQuestionIndex).getDlbQId());
                bundle.putString("QuesType", (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest") ? "2" : (mMockTestData != null ? "1" : "0")));
                ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                reportDialogFragment.setArguments(bundle);
                reportDialogFragment.show(getSupportFragmentManager(), "ForgotPasswordDialog");
                break;

            case R.id.txtQueDirection:
                // Passes the text colour, subject name, image and instruction URL of the current
                // subject to the direction dialog. Nothing opens without subject-wise data.
                if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().get(currentSubjectIndex) != null) {
                    WebInstructionDialogFragment instructionDialogFragment = new WebInstructionDialogFragment();
                    Bundle instructionArgs = new Bundle();
                    instructionArgs.putString("color", color);
                    instructionArgs.putString("test", mMockTestData.getSubject().get(currentSubjectIndex).getDlbSjName());
                    instructionArgs.putString("Image", mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoImage());
                    instructionArgs.putString("Instruction", mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoInstructionUrl());
                    instructionDialogFragment.setArguments(instructionArgs);
                    instructionDialogFragment.show(getSupportFragmentManager(), "WebDialog");
                }
                break;

        }
    }

    @Override
    public void onTestSuccess(QuestionData data) {
        // Flat result: `isMockTest` is cleared so the navigation buttons and grid clicks use the
        // flat path.
        mQuestionData = data;
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);

        if (data != null && data.getQuestionlist() != null && data.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            // The list is filled and the first question shown only when the source is
            // "PreparationTest" or "HomeTest". For other sources the data layout is shown but
            // stays empty.
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                // Counts the questions whose answer status is exactly "0"; empty statuses are
                // skipped. For example, statuses "0", "1" and "0" give 2.
                int correct=0;
                for (int i = 0; i < data.getQuestionlist().size(); i++) {
                    if (!TextUtils.isEmpty(data.getQuestionlist().get(i).getDlbAwnserStatus()) && data.getQuestionlist().get(i).getDlbAwnserStatus().equals("0")) {
                        correct = correct + 1;
                    }
                }
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.questions) +" : " + correct);
                // The questions are appended to `listQuestions` before `setFreeQuestionData(0)`,
                // which reads them by index.
                listQuestions.addAll(data.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }


    @Override
    public void onPaidTestSuccess(MockTestData data) {
        // Subject-wise result, from the server or from the cached live solution in `onCreate`. The
        // data is stored even when `binding` is null; only the screen update is skipped.
        mMockTestData = data;
        isMockTest = true;

        if (binding != null) {
            if (data != null && data.getSubject() != null && data.getSubject().size() > 0) {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.VISIBLE);
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.VISIBLE);

                // `listQuestions` becomes the concatenation of all subjects, and the map keeps
                // each subject's own list. For example, subjects of 10 and 15 questions give 25
                // entries, with the second subject starting at overall index 10.
                subjectQuestionMap = new HashMap<>();
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                    subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
                }

                LayoutInflater inflater = getLayoutInflater();
                View[] view_records = new View[mMockTestData.getSubject().size()];
                 subName = new TextView[mMockTestData.getSubject().size()];
                TextView[] subCount = new TextView[mMockTestData.getSubject().size()];
                SolutionSideBarAdapter[] adapter = new SolutionSideBarAdapter[mMockTestData.getSubject().size()];
                item_recycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];

                // Running count of questions in earlier subjects, given to each section adapter.
                // With sizes 10 and 15 the sections get 0 and 10.
                int previousQueCount = 0;

                // One collapsible section with its own question grid per subject
                for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                    view_records[j] = inflater.inflate(R.layout.layout_side_bar_item, null, false);

                    subName[j] = view_records[j].findViewById(R.id.testName);
                    subName[j].setTag(j);
                    subCount[j] = view_records[j].findViewById(R.id.totalQus);
                    subCount[j].setTag(j);

                    // Counts questions whose status is "0" and whose given answer is non-empty.
                    // The status is compared directly, so every question's status must be non-null
                    // here.
                    int correct_view = 0;
                    for (int k = 0; k < mMockTestData.getSubject().get(j).getQuestionList().size(); k++) {
                        if (mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbAwnserStatus().equalsIgnoreCase("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser())) {
                            correct_view = correct_view + 1;
                        }
                    }

                    subName[j].setText(mMockTestData.getSubject().get(j).getDlbSjName());
                    // The header subtitle shows the subject's question total followed by the count
                    // from the loop above.
                    subCount[j].setText(getString(R.string.total_questions) + " : " + mMockTestData.getSubject().get(j).getQuestionList().size() + "  " + getString(R.string.questions) + " : " + correct_view);
                    Drawable dIcon = SystemUtility.DrawableChange(this, R.drawable.ic_angle_down, ContextCompat.getColor(this, R.color.white));
                    subName[j].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon, null);

                    // A copy of `j` is needed because the anonymous listener can capture only
                    // effectively final locals.
                    int finalJ = j;
                    // Tapping a header toggles its own grid: collapsed gets a white down arrow and
                    // expanded gets a primary-colour up arrow. The text colour is gray6 in both
                    // states.
                    subName[j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (item_recycler[finalJ].getVisibility() == View.VISIBLE) {
                                item_recycler[finalJ].setVisibility(View.GONE);
                                subName[finalJ].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray6));
                                Drawable dIcon = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_angle_down, ContextCompat.getColor(PaidSolutionActivity.this, R.color.white));
                                subName[finalJ].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon, null);
                            } else {
                                item_recycler[finalJ].setVisibility(View.VISIBLE);
                                subName[finalJ].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray6));
                                Drawable dIcon = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_angle_up, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorPrimary));
                                subName[finalJ].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon, null);
                            }
                        }
                    });


                    item_recycler[j] = view_records[j].findViewById(R.id.recycler);
                    // Every section starts collapsed; only the first one is opened below.
                    item_recycler[j].setVisibility(View.GONE);

                    adapter[j] = new SolutionSideBarAdapter(this, mMockTestData.getSubject().get(j).getQuestionList(), this, previousQueCount);
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 5);
                    item_recycler[j].setLayoutManager(mLayoutManager);
                    item_recycler[j].setItemAnimator(new DefaultItemAnimator());
                    item_recycler[j].setAdapter(adapter[j]);
                    adapter[j].showDescText(false);
                    // Sections are appended in subject order, which `notifyTestSideAdapter` relies
                    // on when it looks a section up by child index.
                    binding.sideBar.alinklayout.addView(view_records[j]);
                    previousQueCount = previousQueCount + mMockTestData.getSubject().get(j).getQuestionList().size();
                    // These lines run on every pass but always target index 0, leaving the first
                    // subject's section expanded.
                    item_recycler[0].setVisibility(View.VISIBLE);
                    subName[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray6));
                    Drawable dIcon1 = SystemUtility.DrawableChange(this, R.drawable.ic_angle_up, ContextCompat.getColor(this, R.color.colorPrimary));
                    subName[0].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon1, null);
                }

                // The subject strip is filled and its first subject marked selected.
                listSubjects.addAll(data.getSubject());
                if (listSubjects != null && listSubjects.size() > 0) {
                    subjectAdapter.setSelectedItem(listSubjects.get(0));
                }
                subjectAdapter.notifyDataSetChanged();
                // `this.adapter` is the field; the local array named `adapter` above shadows it
                // inside this method.
                this.adapter.notifyDataSetChanged();
                // Counts status "0" questions across all subjects for the drawer header, in the
                // same way as the flat count in `onTestSuccess`.
                int correct = 0;
                for (int i = 0; i < data.getSubject().size(); i++) {
                    for (int j = 0; j < data.getSubject().get(i).getQuestionList().size(); j++) {
                        if (!TextUtils.isEmpty(data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                            correct = correct + 1;
                        }
                    }
                }
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.questions) +" : " + correct);
                // Starts at the first question of the first subject, which also sets the current
                // indices.
                setQuestionData(0, 0);
            } else {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBookmarkSuccess(String data) {
        // Flat mode reads the bookmark from the local database by the overall index. Subject-wise
        // mode reads the in-memory flag toggled in `onClick`, with "1" meaning bookmarked.
        if (mQuestionData != null) {
            boolean isManagedValue = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(currentQuestionIndex).getDlbQId());
            binding.imgQueBookmark.setImageResource(isManagedValue ? R.drawable.ic_que_bookmarked : R.drawable.ic_que_not_bookmarked);
        } else {
            binding.imgQueBookmark.setImageResource(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) ? R.drawable.ic_que_not_bookmarked : mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.ic_que_bookmarked : R.drawable.ic_que_not_bookmarked);
        }

    }

    /**
     * Empty override: this screen takes no action on this result.
     */
    @Override
    public void onBookmarkQuestionSuccess(String s) {

    }

    /**
     * Empty override: this screen takes no action on this result.
     */
    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {

    }

    /**
     * Empty override: this screen takes no action on this result.
     */
    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {

    }

    /**
     * Empty override: this screen takes no action on this result.
     */
    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {

    }

    /**
     * The activity itself serves as the context for the presenter.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(View view, int position, QuestionItem questionItem) {
        // Only taps on a cell's `dataOuter` view navigate; the code treats `position` as an index
        // over all subjects.
        if (view.getId() == R.id.dataOuter) {
            if (isMockTest) {
                int count = 0;
                pagerItemSelected = false;
                // Find the subject that contains the clicked overall position
                for (int i = 0; i < listSubjects.size(); i++) {
                    count = count + listSubjects.get(i).getDlbSjQuestion();
                    if (count > position) {
                        if (currentSubjectIndex != i) {
                            pagerItemSelected = true;
                            changeSubject(i);
                        } else {
                            pagerItemSelected = true;
                        }

                        break;
                    }
                }

                binding.drawer.closeDrawer(Gravity.RIGHT);
                if (pagerItemSelected) {
                    int subCount = 0;
                    // Subtracts the earlier subjects' counts to get the index inside the subject;
                    // position 12 minus 10 gives question 2. This relies on `getDlbSjQuestion`
                    // equalling each subject's actual list size.
                    for (int i = 0; i < currentSubjectIndex; i++) {
                        subCount = subCount + listSubjects.get(i).getDlbSjQuestion();
                    }
                    setQuestionData(currentSubjectIndex, (position - subCount));
                    pagerItemSelected = false;
                }

            } else {
                binding.drawer.closeDrawer(Gravity.RIGHT);
                // Flat mode uses the tapped position directly as the overall index.
                setFreeQuestionData(position);
            }
        }

    }

    @Override
    public void onSubjectClick(View v, int position, MockTestSubject mockTestSubject) {
        // A strip tap opens the chosen subject at its first question, so `currentSubjectIndex`
        // equals `position` from here on.
        if (v.getId() == R.id.llItem) {
            changeSubject(position);
            setQuestionData(position, 0);

            // If that subject's section is already expanded it collapses. Otherwise it expands and
            // the section of the previously picked subject collapses, so usually one section stays
            // open.
            if (item_recycler[currentSubjectIndex].getVisibility() == View.VISIBLE) {
                item_recycler[currentSubjectIndex].setVisibility(View.GONE);
                subName[currentSubjectIndex].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray6));
                Drawable dIcon = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_angle_down, ContextCompat.getColor(PaidSolutionActivity.this, R.color.white));
                subName[currentSubjectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon, null);

            } else {
                item_recycler[position].setVisibility(View.VISIBLE);
                subName[position].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray6));
                Drawable dIcon = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_angle_up, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorPrimary));
                subName[position].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon, null);


                item_recycler[previousSubjectIndex].setVisibility(View.GONE);
                subName[previousSubjectIndex].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray6));
                Drawable dIcon1 = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_angle_down, ContextCompat.getColor(PaidSolutionActivity.this, R.color.white));
                subName[previousSubjectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null, dIcon1, null);
            }

            // Remembers this subject so the next strip tap can collapse its section.
            if (previousSubjectIndex != position){
                previousSubjectIndex = position;
            }
            // Shows the start of the chosen subject's grid.
            item_recycler[position].scrollToPosition(0);



        }
    }

    /**
     * Main renderer for subject-wise data. It stores both indices first, because `onClick`,
     * `onBookmarkSubmit` and `notifyTestSideAdapter` all read them.
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subjectIndex, int questionIndex) {
        currentSubjectIndex = subjectIndex;
        currentQuestionIndex = questionIndex;
        if (mQuestionData != null) {
            boolean isManagedValue = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(currentQuestionIndex).getDlbQId());
            binding.imgQueBookmark.setImageResource(isManagedValue ? R.drawable.ic_que_bookmarked : R.drawable.ic_que_not_bookmarked);
        } else {
            binding.imgQueBookmark.setImageResource(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) ? R.drawable.ic_que_not_bookmarked : mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.ic_que_bookmarked : R.drawable.ic_que_not_bookmarked);
        }

        // Renders the details only when the subject map exists and covers `subjectIndex`. In flat
        // mode the map is null, so only the bookmark icon above is updated.
        if (subjectQuestionMap != null && subjectQuestionMap.size() > subjectIndex) {

            binding.solutionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
            binding.solutionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
            // The negative mark shows as "-x" unless it is empty or "0", which display as "0".
            binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");

            // `listQuestions` is indexed by overall position, so the within-subject index is
            // converted first.
            int queCount = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            // The time is taken in seconds. Minutes are (t mod 3600) / 60 and seconds are t mod
            // 60, each padded to two digits. For example, 754 gives "12:34", and 3725 gives
            // "02:05" because whole hours are dropped.
            String minutes = String.format("%02d", ((int) (listQuestions.get(queCount).getFormattedAtemptedTime() % 3600.0)) / 60);
            int seconds = (int) (listQuestions.get(queCount).getFormattedAtemptedTime() % 60.0);

            binding.solutionLayout.txtTakenTime.setText(minutes + ":" + String.format("%02d", seconds));
            // The question number is the overall position plus one; the total is shown in the
            // separate `total` view.
            binding.solutionLayout.currentPos.setText(getResources().getString(R.string.que_no) + (queCount + 1) + " / ");

            // Sets the button labels that `onClick` compares. In the first subject, previous is
            // hidden on question 0. In later subjects, question 0 offers `previous_subject`. The
            // last question offers `next_subject` unless this is the last subject, where next is
            // hidden. A single-subject test uses only the first branch.
            if (subjectIndex == 0) {
                if (currentQuestionIndex == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                }
                if (currentQuestionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    if (subjectIndex < listSubjects.size() - 1) {
                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    }
                } else {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                }
            } else if (subjectIndex > 0 && subjectIndex < listSubjects.size() - 1) {
                if (currentQuestionIndex == 0) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                if (currentQuestionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                } else {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                }
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else if (subjectIndex == listSubjects.size() - 1) {
                if (currentQuestionIndex == 0) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                if (currentQuestionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                } else {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                }
            }


            // Only a status of "0" with both the correct answer and the given answer present
            // counts as attempted. It is labelled answered when the two answers match, or when the
            // question type is "0" and the given answer is non-empty and not "99". Otherwise it is
            // labelled attempted. In every branch only the text label is shown and the image stays
            // hidden.
            if (!TextUtils.isEmpty(listQuestions.get(queCount).getDlbAwnserStatus()) && listQuestions.get(queCount).getDlbAwnserStatus().equals("0") && !TextUtils.isEmpty(listQuestions.get(queCount).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(queCount).getDlbTeansrAwnser())) {
                binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                if (listQuestions.get(queCount).getDlbQCorrectAwnser().equals(listQuestions.get(queCount).getDlbTeansrAwnser()) || (!TextUtils.isEmpty(listQuestions.get(queCount).getDlbQType()) && listQuestions.get(queCount).getDlbQType().equalsIgnoreCase("0") && !TextUtils.isEmpty(listQuestions.get(queCount).getDlbTeansrAwnser()) && !listQuestions.get(queCount).getDlbTeansrAwnser().equalsIgnoreCase("99"))) {
                    binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_correct);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.answered));
                } else {
                    binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_attempted);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.attempted));
                }
            } else {
                binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.non_attempted));
            }

            // The language switch appears only when the question has both English and Hindi text.
            setLanguageSwitcherVisibility(checkLanguage(queCount));
            notifyTestSideAdapter(queCount);
            setQuestionText(queCount);
        }
    }

    /**
     * Flat-mode renderer. It does nothing unless `onTestSuccess` stored data, and the index is the
     * overall position in `listQuestions`.
     */
    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int questionIndex) {
        currentQuestionIndex = questionIndex;
        if (mQuestionData != null) {
            // Marks come from test-level data. Any exception here is printed and rendering
            // continues.
            try {
                binding.solutionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.solutionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The attempted time is a string of seconds, and an empty string counts as 0. For
            // example, "95" gives "01:35". The string must be empty or numeric for `parseDouble`
            // to succeed.
            String minutes = String.format("%02d", ((long) (Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0") % 3600.0)) / 60L);
            int seconds = (int) (Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0") % 60);

            binding.solutionLayout.txtTakenTime.setText(minutes + ":" + String.format("%02d", seconds));
            binding.solutionLayout.currentPos.setText(getResources().getString(R.string.que_no) + (currentQuestionIndex + 1) + " / ");
            // Index 0 hides previous and shows next. Indices before the last show both, and the
            // last index hides next.
            if (questionIndex == 0) {
                binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else if (questionIndex > 0 && questionIndex < listQuestions.size() - 1) {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);
            }

            // The question is marked visited ("1") on the shared question object before the side
            // bar cell is refreshed.
            listQuestions.get(currentQuestionIndex).setDlbAwnserVisitedStatus("1");
            setLanguageSwitcherVisibility(checkLanguage(currentQuestionIndex));
            notifyTestSideAdapter(currentQuestionIndex);
            setQuestionText(currentQuestionIndex);
        }
    }

    /**
     * -1 means no question is selected yet. A position past the list is ignored, so a theme or
     * language click before data arrives renders nothing.
     */
    private void setQuestionText(int position) {
        if (position != -1) {
            if (position >= listQuestions.size()) {
                return;
            }
            // The icon follows the language chosen for this question, with 2 showing Hindi and
            // anything else English.
            int language = listQuestions.get(position).getQuestionLanguage(PaidSolutionActivity.this);
            if (language == 1) {
                binding.imgLanguage.setImageResource(R.drawable.ic_english);
            } else if (language == 2) {
                binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
            } else {
                binding.imgLanguage.setImageResource(R.drawable.ic_english);
            }

            // The HTML is built from the current `color`, so theme changes appear only after
            // re-rendering through this method.
            String html = WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position, true, language, listQuestions.size());
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", html, "text/html", "utf-8", null);
            // A new client is set on each render. It captures this call's `position`, so the
            // page-finished step works on the question that was loaded.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs the per-question setup and then queues MathJax typesetting, which needs
                    // the page's scripts to be loaded first.
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position, true, listQuestions.get(position));
                    // Render the math markup once the page has loaded
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from navigating to any link inside the
                    // solution.
                    return true;
                }
            });

        }
    }

    /**
     * True only when both the English and the Hindi question text are non-empty.
     */
    private boolean checkLanguage(int position) {
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

    /**
     * Sends the current subject's question at `position` (a within-subject index) with its
     * bookmark and review flags, test type "1", and the current time as the created date. Language
     * 0 or 1 is sent as English and any other value as Hindi. It reads `mMockTestData`, so it is
     * used only with subject-wise data.
     */
    public void onBookmarkSubmit(int position) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput learningRequest = new ListQuestionInput();
            List<QuestionInput> questionDetails = new ArrayList<>();
            QuestionInput questionInput = new QuestionInput();
            questionInput.withDlbTeTid(testId);
            questionInput.withDlbTestType("1");
            questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
            questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
            questionInput.withDlbQId(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbQId());
            questionInput.withDlbSjId(mMockTestData.getSubject().get(currentSubjectIndex).getDlbSjId());
            questionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(currentSubjectIndex).getDlbQPositiveMark());
            questionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(currentSubjectIndex).getDlbQNegativeMarks());
            questionInput.withDlbTeansrAtemptedTime((double) mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getTimeSpend());
            questionInput.withDlbTeansrAwnser(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansrAwnser());
            questionInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansrAnswertype());
            questionInput.withDlbTeansReview(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansReview());
            questionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansBookmark());
            questionInput.withDlbQReport(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbQReport());
            questionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansrSerialno());
            questionInput.withDlbAwnserStatus(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbAwnserStatus());
            questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
            questionDetails.add(questionInput);
            learningRequest.withQueDetails(questionDetails);

            // A single-entry list is serialised to JSON and passed to the presenter as one string
            // argument.
            Gson gson = new Gson();
            String json = gson.toJson(learningRequest);

            // A locally cached live test solution is updated before the bookmark is sent
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest") && !TextUtils.isEmpty(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId))) {
                Gson gson1 = new Gson();
                // The whole updated solution is written back to the cache, so a later open from
                // the cache in `onCreate` shows the new bookmark.
                AppPreferenceManager.setLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId, gson1.toJson(mMockTestData));
                presenter.bookmarkLiveTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this), "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), mMockTestData.getDlbTeDuration() + "", json);
            } else {
                presenter.bookmarkPaidTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this), "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), mMockTestData.getDlbTeDuration() + "", json);
            }
        } else {
            // Offline: nothing is sent or cached, and only an alert is shown.
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void goToNextSubject(int position) {
        // Does nothing on the last subject.
        if (position < listSubjects.size() - 1) {
            changeSubject((position + 1));
        }
    }

    private void changeSubject(int position) {
        // The index is stored before the range check, so an out-of-range position still changes
        // `currentSubjectIndex` without touching the strip.
        currentSubjectIndex = position;
        try {
            if (listSubjects != null && listSubjects.size() > position) {
                if (listSubjects.get(position) != null && listSubjects.get(position) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(position));
                    subjectAdapter.notifyDataSetChanged();
                    // Scrolls the strip so the newly selected subject is visible; any exception
                    // from the adapter is printed rather than thrown.
                    binding.subjectRecycler.scrollToPosition(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void goToPreviousSubject(int position) {
        // Does nothing on the first subject.
        if (position > 0) {
            changeSubject(position - 1);
        }
    }

    /**
     * Flat mode returns the index unchanged. Subject-wise mode adds the sizes of all earlier
     * subjects; for example, sizes 10, 15 and 8 with subject 2, question 3 give 10 + 15 + 3 = 28.
     * A missing map entry counts as 0.
     */
    private int getQuestionIndex(int positionSub, int posQues) {
        int pos = 0;
        if (!isMockTest || mMockTestData == null) {
            return posQues;
        }
        // Overall index = questions of all earlier subjects + index within the subject
        for (int k = 0; k <= positionSub - 1; k++) {
            pos = pos + (subjectQuestionMap.get(k) == null ? 0 : subjectQuestionMap.get(k).size());
        }

        pos = pos + posQues;
        return pos;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result must be granted. An empty results array leaves the flag true.
        boolean allPermissionsGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }
        if (allPermissionsGranted) {
            // Request code 1001 triggers the screenshot; any other granted code does nothing.
            if (requestCode == 1001) {
                getScreenshot();
            }
        } else {
            toast(this, getResources().getString(R.string.storage_permission_not_granted));
        }
    }

    private void getScreenshot() {
        // The root view's drawing cache is copied into a new bitmap before the cache is turned
        // off, so the bitmap stays usable afterwards.
        View content = getWindow().getDecorView().getRootView();
        content.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(content.getDrawingCache());
        content.setDrawingCacheEnabled(false);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);


        Uri screenshotUri = null;
        try {
            // The bitmap is saved to the media store under the title "Title", and the returned
            // content URI string is parsed. Any failure is printed and leaves `screenshotUri`
            // null.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
            screenshotUri = Uri.parse(path);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The share sheet is shown even when the image could not be saved
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.setType("image/jpeg");
            // The image is attached only when saving succeeded. The text and subject are always
            // added before the chooser opens.
            if (screenshotUri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_on_mail_ss));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
        }
    }

}
