/*
 * Shows a finished test's report and its toppers in two steps. onCreate reads every extra as text,
 * then chooses the free, topic or paid report request from fromScreen. Both report callbacks
 * render through showReport, which stores the report, fills the gauges, counts, rank, toppers and
 * subject strip, and then requests the toppers list with averages. The solution button opens the
 * daily or the paid solution screen using the same fromScreen split. Back returns the stored
 * report's marks, so it carries none if no report arrived.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.ActivityTestResultBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ResultSubjectAdapter;
import com.talvivik.ui.adapter.TopperListAdapter;
import com.talvivik.ui.model.AverageData;
import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.RefreshFreeRank;
import com.talvivik.ui.model.ReportDetail;
import com.talvivik.ui.model.ResultData;
import com.talvivik.ui.model.ResultSubject;
import com.talvivik.ui.presenter.ResultPresenter;
import com.talvivik.ui.view.IResultView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

/**
 * The result of a submitted test ("testId"): score, time, accuracy, answer counts, subjects and
 * toppers. The report call follows "fromScreen": HomeTest free, PreparationTest topic, else paid.
 * Back hands "marks" (and the caller's "pos", when given) to the screen that wants a result.
 */
public class TestResultActivity extends BaseActivity implements IResultView {

    ActivityTestResultBinding binding;
    ResultPresenter presenter;
    /**
     * Each field starts as an empty string, and extra() never returns null, so the comparisons and
     * requests below never see null.
     */
    String fromScreen = "", testId = "", title = "", categoryId = "", testType = "", teType = "";
    /**
     * Set by showReport and read on back; it stays null until a report response arrives.
     */
    ReportDetail report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_result);
        binding.setActivity(this);
        fromScreen = extra("fromScreen");
        testId = extra("testId");
        title = extra("title");
        categoryId = extra("category_id");
        testType = extra("testType");
        teType = extra("teType");

        binding.mToolbar.title.setText(title);
        binding.mToolbar.back.setOnClickListener(v -> onBackPressed());
        binding.tvReattempt.setVisibility(View.GONE);
        binding.tvSolution.setOnClickListener(v -> openSolution());
        binding.recyclerLeader.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        presenter = new ResultPresenter();
        presenter.setView(this);
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            // With no connection no request is made, so no report, toppers or marks follow.
            return;
        }
        String userId = AppPreferenceManager.getUserId(this);
        // Matching ignores case; any other value, including an empty one, takes the paid report.
        if ("HomeTest".equalsIgnoreCase(fromScreen))
            presenter.getFreeReportData(this, userId, testId, categoryId, false);
        else if ("PreparationTest".equalsIgnoreCase(fromScreen))
            presenter.getTopicReportData(this, userId, testId, categoryId, false);
        else
            presenter.getPaidReportData(this, userId, testId, testId, categoryId, false);
    }

    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        // A missing key becomes an empty string and any other type its toString form, e.g. an int
        // test type of 3 becomes "3".
        return value == null ? "" : value.toString();
    }

    private void openSolution() {
        Intent intent;
        // Free and topic tests share the daily solution screen, which gets the category; every
        // other test goes to the paid screen, which gets teType.
        if ("HomeTest".equalsIgnoreCase(fromScreen) || "PreparationTest".equalsIgnoreCase(fromScreen)) {
            intent = new Intent(this, DailySolutionActivity.class);
            intent.putExtra("categoryId", categoryId);
        } else {
            intent = new Intent(this, PaidSolutionActivity.class);
            intent.putExtra("teType", teType);
        }
        intent.putExtra("TestId", testId);
        intent.putExtra("fromScreen", fromScreen);
        startActivity(intent);
    }

    private void showReport(ResultData data) {
        report = data.getReportDetails();
        if (report != null) {
            double marks = number(report.getMarks()), total = number(report.getTotalMarks());
            binding.scoreValue.setText(report.getMarks() + "/" + report.getTotalMarks());
            // For example, marks 18 of 25 gives a gauge of 72; a zero or unparsable total gives 0.
            binding.scorepicker.setValue(total > 0 ? (int) (100 * marks / total) : 0);
            long taken = report.getFormattedTakenTime(), time = report.getFormattedTotalTime();
            binding.timeValue.setText(taken / 60 + ":" + String.format("%02d", taken % 60));
            // For example, 59 seconds taken shows 0:59, and 59 of 600 gives a gauge of 9 by long
            // division.
            binding.timepicker.setValue(time > 0 ? (int) (100 * taken / time) : 0);
            binding.accuracyValue.setText(report.getTotalaccuracy() + "%");
            binding.accuracypicker.setValue((int) number(report.getTotalaccuracy()));
            showCounts(report.getDlbStrptRightquestion(), report.getDlbStrptWrongquestion(),
                    report.getDlbStrptNotattemqustion(), report.getDlbStrptAttemqustion(), report.getDlbTeNumberofquestion());
            binding.listTitle.setText("Rank " + report.getRank() + "/" + report.getNoofstudents());
        }
        binding.recyclerLeader.setAdapter(new TopperListAdapter(this,
                data.getToppersList() != null ? data.getToppersList() : new ArrayList<>()));
        ArrayList<ResultSubject> subjects = data.getSubject() != null ? new ArrayList<>(data.getSubject()) : new ArrayList<>();
        // The one-element array exists so the listener can refer to the adapter while that adapter
        // is still being constructed.
        ResultSubjectAdapter[] adapter = new ResultSubjectAdapter[1];
        adapter[0] = new ResultSubjectAdapter(this, subjects, (ResultSubjectAdapter.OnItemClickListener<ResultSubject>) (v, position, subject) -> {
            adapter[0].removeAllSelected();
            adapter[0].setSelectedItem(subject);
            adapter[0].notifyDataSetChanged();
            showCounts(subject.getRightQ(), subject.getWrongQ(), subject.getLeftQuestion(), subject.getAttempQuestion(), subject.getDlbSjQuestion());
        });
        binding.recyclerSubject.setAdapter(adapter[0]);
        // The subject strip is visible only with two or more subjects.
        binding.recyclerSubject.setVisibility(subjects.size() > 1 ? View.VISIBLE : View.GONE);
        // The topper and average request runs after every report, whatever fromScreen was, using
        // testType and categoryId from the extras.
        presenter.getPaidToppersList(this, AppPreferenceManager.getUserId(this), testType, testId, categoryId);
    }

    private void showCounts(String right, String wrong, String left, String attempted, String questions) {
        binding.correctCount.setText(right);
        binding.incorrectCount.setText(wrong);
        binding.noAttemptedCount.setText(left);
        binding.totalAttempt.setText(attempted + "/" + questions);
    }

    /**
     * Shared with LiveResultActivity through a static import: null or empty gives 0, text that
     * isn't a number gives 0 instead of throwing, and "7.5" gives 7.5.
     */
    static double number(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onPaidReportSuccess(ResultData resultData, boolean isFreeAttempt) {
        showReport(resultData);
    }

    @Override
    public void onFreeReportSuccess(ResultData resultData, boolean isFreeAttempt) {
        showReport(resultData);
    }

    @Override
    public void onPaidTopperSuccess(PaidTopperData paidTopperData) {
        AverageData avg = paidTopperData != null ? paidTopperData.getAvgGrap() : null;
        // Without averages neither the bars nor the toppers shown from the report change.
        if (avg == null) return;
        binding.barScore.setText(avg.getAvgscore());
        binding.barAccuracy.setText(avg.getAvgAccuracy() + "%");
        binding.barAttempt.setText(avg.getAvgAttemp());
        binding.barCorrect.setText(avg.getAvgCorrect());
        long time = avg.getFormattedAverageTime();
        binding.barTime.setText(time / 60 + ":" + String.format("%02d", time % 60));
        // A missing or empty top list keeps the toppers that came with the report.
        if (paidTopperData.getTopList() != null && !paidTopperData.getTopList().isEmpty())
            binding.recyclerLeader.setAdapter(new TopperListAdapter(this, paidTopperData.getTopList()));
    }

    @Override
    public void onFreeReportRankRefreshSuccess(RefreshFreeRank refreshFreeRank, boolean isFreeAttempt) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        // pos is echoed back only when the caller sent it.
        if (getIntent().hasExtra("pos"))
            result.putExtra("pos", getIntent().getIntExtra("pos", -1));
        if (report != null)
            result.putExtra("marks", report.getMarks());
        // Always RESULT_OK, even when the Intent holds neither pos nor marks.
        setResult(RESULT_OK, result);
        finish();
    }
}
