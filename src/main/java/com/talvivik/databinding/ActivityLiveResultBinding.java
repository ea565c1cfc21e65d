/*
 * Holds typed references to every view of the live result screen that code must reach, so callers
 * use fields instead of repeated view lookups. A subclass finds the views in the inflated tree and
 * hands them to the protected constructor in one fixed parameter order. Each view is stored once
 * in a final field and never reassigned. Two of the fields, layoutHeader and mToolbar, are
 * bindings of included layouts rather than plain views, so their own views are reached through
 * them. The only mutable state is the activity variable, which the subclass's setActivity writes.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.extra.HoloCircleSeekBar;
import com.talvivik.ui.activities.LiveResultActivity;

public abstract class ActivityLiveResultBinding extends ViewDataBinding {

    /**
     * Bindable variable for the screen's activity. It is written only through setActivity,
     * directly or by setVariable in the implementation. The implementation's executeBindings never
     * reads it, so changing it schedules no rebind.
     */
    @Bindable
    protected LiveResultActivity mActivity;
    @NonNull
    public final TextView accuracyValue;
    @NonNull
    public final HoloCircleSeekBar accuracypicker;
    /**
     * The five arrow image views and the five bar text views come in matching sets named for
     * accuracy, attempt, correct, score and time; renaming one member of a set means changing its
     * partner too.
     */
    @NonNull
    public final AppCompatImageView arrowAccuracy;
    @NonNull
    public final AppCompatImageView arrowAttempt;
    @NonNull
    public final AppCompatImageView arrowCorrect;
    @NonNull
    public final AppCompatImageView arrowScore;
    @NonNull
    public final AppCompatImageView arrowTime;
    @NonNull
    public final TextView barAccuracy;
    @NonNull
    public final TextView barAttempt;
    @NonNull
    public final TextView barCorrect;
    @NonNull
    public final TextView barScore;
    @NonNull
    public final TextView barTime;
    @NonNull
    public final PieChart chartAccuracy;
    @NonNull
    public final PieChart chartAttempted;
    /**
     * chartCompare is the only BarChart here; the other five charts are PieChart views and take
     * pie data rather than bar data.
     */
    @NonNull
    public final BarChart chartCompare;
    @NonNull
    public final PieChart chartQuestion;
    @NonNull
    public final PieChart chartScore;
    @NonNull
    public final View chartScoreViewline;
    @NonNull
    public final PieChart chartTime;
    @NonNull
    public final View chartTimeViewline;
    @NonNull
    public final CardView charts;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CardView compare;
    @NonNull
    public final CardView compareOuterLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView correctCount;
    @NonNull
    public final LinearLayout graphLayout;
    @NonNull
    public final TextView incorrectCount;
    /**
     * Binding of an included layout, not a View, so its inner views are reached through it. The
     * implementation makes it a contained binding, so its pending work runs inside this binding's
     * pass.
     */
    @NonNull
    public final ItemResultHeaderBinding layoutHeader;
    @NonNull
    public final LinearLayout leaderOuter;
    @NonNull
    public final TextView listTitle;
    @NonNull
    public final LinearLayout llScore;
    /**
     * Also an included layout's binding. Despite the m prefix, it is a public final field and not
     * the bindable variable, which is mActivity.
     */
    @NonNull
    public final ToolBarTransBinding mToolbar;
    @NonNull
    public final TextView noAttemptedCount;
    @NonNull
    public final RecyclerView recyclerLeader;
    @NonNull
    public final RecyclerView recyclerSubject;
    @NonNull
    public final RecyclerView recyclerSubjectsTopic;
    @NonNull
    public final RecyclerView recyclerTopicDetail;
    @NonNull
    public final LinearLayout reportAnalysisOuter;
    @NonNull
    public final TextView scoreValue;
    @NonNull
    public final HoloCircleSeekBar scorepicker;
    @NonNull
    public final CardView subCharts;
    @NonNull
    public final TextView timeValue;
    @NonNull
    public final HoloCircleSeekBar timepicker;
    @NonNull
    public final TextView totalAttempt;
    @NonNull
    public final TextView tvTopicReportAnalysis;
    @NonNull
    public final TextView unitTxt;
    @NonNull
    public final View viewTab;

    /**
     * The parameters after _localFieldCount must arrive in exactly this order, because the
     * subclass passes them by position from cast binding slots. Swapping two of the same type
     * would silently wire the wrong view, and a type mismatch fails with ClassCastException at the
     * cast. _localFieldCount is how many observed local fields the subclass tracks; the
     * implementation passes 2, one per included binding.
     */
    protected ActivityLiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accuracyValue, HoloCircleSeekBar accuracypicker, AppCompatImageView arrowAccuracy
            , AppCompatImageView arrowAttempt, AppCompatImageView arrowCorrect
            , AppCompatImageView arrowScore, AppCompatImageView arrowTime, TextView barAccuracy
            , TextView barAttempt, TextView barCorrect, TextView barScore, TextView barTime
            , PieChart chartAccuracy, PieChart chartAttempted, BarChart chartCompare
            , PieChart chartQuestion, PieChart chartScore, View chartScoreViewline, PieChart chartTime
            , View chartTimeViewline, CardView charts, CollapsingToolbarLayout collapsingToolbar
            , CardView compare, CardView compareOuterLayout, CoordinatorLayout coordinator
            , TextView correctCount, LinearLayout graphLayout, TextView incorrectCount
            , ItemResultHeaderBinding layoutHeader, LinearLayout leaderOuter, TextView listTitle
            , LinearLayout llScore, ToolBarTransBinding mToolbar, TextView noAttemptedCount
            , RecyclerView recyclerLeader, RecyclerView recyclerSubject, RecyclerView recyclerSubjectsTopic
            , RecyclerView recyclerTopicDetail, LinearLayout reportAnalysisOuter, TextView scoreValue
            , HoloCircleSeekBar scorepicker, CardView subCharts, TextView timeValue, HoloCircleSeekBar timepicker
            , TextView totalAttempt, TextView tvTopicReportAnalysis, TextView unitTxt, View viewTab) {
        // Java requires the superclass constructor to run before the final fields are assigned; it
        // records the root view and the observed field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyValue = accuracyValue;
        this.accuracypicker = accuracypicker;
        this.arrowAccuracy = arrowAccuracy;
        this.arrowAttempt = arrowAttempt;
        this.arrowCorrect = arrowCorrect;
        this.arrowScore = arrowScore;
        this.arrowTime = arrowTime;
        this.barAccuracy = barAccuracy;
        this.barAttempt = barAttempt;
        this.barCorrect = barCorrect;
        this.barScore = barScore;
        this.barTime = barTime;
        this.chartAccuracy = chartAccuracy;
        this.chartAttempted = chartAttempted;
        this.chartCompare = chartCompare;
        this.chartQuestion = chartQuestion;
        this.chartScore = chartScore;
        this.chartScoreViewline = chartScoreViewline;
        this.chartTime = chartTime;
        this.chartTimeViewline = chartTimeViewline;
        this.charts = charts;
        this.collapsingToolbar = collapsingToolbar;
        this.compare = compare;
        this.compareOuterLayout = compareOuterLayout;
        this.coordinator = coordinator;
        this.correctCount = correctCount;
        this.graphLayout = graphLayout;
        this.incorrectCount = incorrectCount;
        this.layoutHeader = layoutHeader;
        this.leaderOuter = leaderOuter;
        this.listTitle = listTitle;
        this.llScore = llScore;
        this.mToolbar = mToolbar;
        this.noAttemptedCount = noAttemptedCount;
        this.recyclerLeader = recyclerLeader;
        this.recyclerSubject = recyclerSubject;
        this.recyclerSubjectsTopic = recyclerSubjectsTopic;
        this.recyclerTopicDetail = recyclerTopicDetail;
        this.reportAnalysisOuter = reportAnalysisOuter;
        this.scoreValue = scoreValue;
        this.scorepicker = scorepicker;
        this.subCharts = subCharts;
        this.timeValue = timeValue;
        this.timepicker = timepicker;
        this.totalAttempt = totalAttempt;
        this.tvTopicReportAnalysis = tvTopicReportAnalysis;
        this.unitTxt = unitTxt;
        this.viewTab = viewTab;
    }

    /**
     * Null is accepted. The implementation only stores the reference, without marking anything
     * dirty or requesting a rebind, so calling it changes nothing on screen by itself.
     */
    public abstract void setActivity(@Nullable LiveResultActivity activity);
}
