/*
 * Loads and shows a live test's ranking in two requests. onCreate asks LiveResultPresenter for the
 * report of testId, using the stored user and test language. onLiveReportSuccess fills the score,
 * time and accuracy gauges, the answer counts, the rank and a subject strip, then requests the
 * toppers with the rank it just received. onLiveTopperSuccess adds the average bars and swaps in
 * the new topper list when it is non-empty. Without a connection only the network alert appears
 * and neither request is made.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.ActivityLiveResultBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ResultSubjectAdapter;
import com.talvivik.ui.adapter.TopperListAdapter;
import com.talvivik.ui.model.AverageData;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.ReportDetail;
import com.talvivik.ui.model.ResultData;
import com.talvivik.ui.model.ResultSubject;
import com.talvivik.ui.presenter.LiveResultPresenter;
import com.talvivik.ui.view.ILiveResultView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import static com.talvivik.ui.activities.TestResultActivity.number;

/**
 * The ranking of a live test ("testId"): the user's report, per-subject counts and the toppers with
 * the averages. Back tells the test screen that opened it (request 678) to close too.
 */
public class LiveResultActivity extends BaseActivity implements ILiveResultView {

    ActivityLiveResultBinding binding;
    LiveResultPresenter presenter;
    /**
     * Stays an empty string rather than null when the extra is missing, and is sent that way to
     * both requests.
     */
    String testId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_result);
        binding.setActivity(this);
        if (getIntent().getStringExtra("testId") != null)
            testId = getIntent().getStringExtra("testId");
        binding.mToolbar.back.setOnClickListener(v -> onBackPressed());
        binding.reportAnalysisOuter.setVisibility(View.GONE);
        binding.recyclerLeader.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        presenter = new LiveResultPresenter();
        presenter.setView(this);
        // The stored test language is turned into text by concatenating it with an empty string.
        if (NetworkAlertUtility.isConnectingToInternet(this))
            presenter.getLiveReport(this, testId, "", AppPreferenceManager.getUserId(this), "" + AppPreferenceManager.getTestLanguage(this), false);
        else
            NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    @Override
    public void onLiveReportSuccess(ResultData data, boolean isRefresh) {
        // The toolbar title is the message that the report response carries.
        binding.mToolbar.title.setText(data.getMsg());
        ReportDetail report = data.getReportDetails();
        if (report != null) {
            double marks = number(report.getMarks()), total = number(report.getTotalMarks());
            binding.scoreValue.setText(report.getMarks() + "/" + report.getTotalMarks());
            // The score gauge is an integer percentage, e.g. marks "45" of "60" gives 75; a zero
            // or unparsable total shows 0 instead of dividing.
            binding.scorepicker.setValue(total > 0 ? (int) (100 * marks / total) : 0);
            long taken = report.getFormattedTakenTime(), time = report.getFormattedTotalTime();
            // Seconds are shown as m:ss, e.g. 125 gives 2:05; the gauge uses long division, so 125
            // of 300 gives 41.
            binding.timeValue.setText(taken / 60 + ":" + String.format("%02d", taken % 60));
            binding.timepicker.setValue(time > 0 ? (int) (100 * taken / time) : 0);
            binding.accuracyValue.setText(report.getTotalaccuracy() + "%");
            // The accuracy text is parsed and truncated, so "82.9" sets the gauge to 82.
            binding.accuracypicker.setValue((int) number(report.getTotalaccuracy()));
            showCounts(report.getDlbStrptRightquestion(), report.getDlbStrptWrongquestion(),
                    report.getDlbStrptNotattemqustion(), report.getDlbStrptAttemqustion(), report.getDlbTeNumberofquestion());
            binding.listTitle.setText("Rank " + report.getRank() + "/" + report.getNoofstudents());
        }
        // The report's own toppers appear at once, or an empty list when there are none, until the
        // topper request may replace them.
        binding.recyclerLeader.setAdapter(new TopperListAdapter(this,
                data.getToppersList() != null ? data.getToppersList() : new ArrayList<>()));
        ArrayList<ResultSubject> subjects = data.getSubject() != null ? new ArrayList<>(data.getSubject()) : new ArrayList<>();
        // A one-slot array lets the click lambda reach the adapter it is passed to, because a
        // local variable can't be read inside its own initializer.
        ResultSubjectAdapter[] adapter = new ResultSubjectAdapter[1];
        adapter[0] = new ResultSubjectAdapter(this, subjects, (ResultSubjectAdapter.OnItemClickListener<ResultSubject>) (v, position, subject) -> {
            // Clears the old highlight, marks the tapped subject, redraws every row, then replaces
            // the counts with that subject's own.
            adapter[0].removeAllSelected();
            adapter[0].setSelectedItem(subject);
            adapter[0].notifyDataSetChanged();
            showCounts(subject.getRightQ(), subject.getWrongQ(), subject.getLeftQuestion(), subject.getAttempQuestion(), subject.getDlbSjQuestion());
        });
        binding.recyclerSubject.setAdapter(adapter[0]);
        // The strip shows only with two or more subjects; zero or one hides it.
        binding.recyclerSubject.setVisibility(subjects.size() > 1 ? View.VISIBLE : View.GONE);
        // Sent only after the report arrives because it needs the user's rank; without a report an
        // empty rank is sent.
        presenter.getLiveToppers(this, Constants.ACCESS_TOKEN, testId, report != null ? report.getRank() : "",
                AppPreferenceManager.getUserId(this), AppPreferenceManager.getUserGroupId(this));
    }

    private void showCounts(String right, String wrong, String left, String attempted, String questions) {
        binding.correctCount.setText(right);
        binding.incorrectCount.setText(wrong);
        binding.noAttemptedCount.setText(left);
        binding.totalAttempt.setText(attempted + "/" + questions);
    }

    @Override
    public void onLiveTopperSuccess(PaidTopperData paidTopperData) {
        AverageData avg = paidTopperData != null ? paidTopperData.getAvgGrap() : null;
        // Missing average data leaves both the bars and the topper list as they were.
        if (avg == null) return;
        binding.barScore.setText(avg.getAvgscore());
        binding.barAccuracy.setText(avg.getAvgAccuracy() + "%");
        binding.barAttempt.setText(avg.getAvgAttemp());
        binding.barCorrect.setText(avg.getAvgCorrect());
        long time = avg.getFormattedAverageTime();
        binding.barTime.setText(time / 60 + ":" + String.format("%02d", time % 60));
        if (paidTopperData.getTopList() != null && !paidTopperData.getTopList().isEmpty())
            binding.recyclerLeader.setAdapter(new TopperListAdapter(this, paidTopperData.getTopList()));
    }

    @Override
    public void onLiveDetailSuccess(MockTestData mockTestData) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK);
        finish();
    }
}
