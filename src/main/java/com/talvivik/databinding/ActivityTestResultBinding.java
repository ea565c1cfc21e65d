/*
 * Holds typed, final references to the views of the test result screen that the binding layer
 * exposes. It also holds the bindings of two nested layouts and one bindable variable for the
 * hosting activity. A concrete subclass looks the views up once from the inflated hierarchy and
 * passes them to the constructor, so callers read fields instead of searching the view tree. The
 * header and toolbar are reached through their own binding objects, not as raw views. Every view
 * reference is fixed for the life of the binding, and the activity setter is the only mutator this
 * type declares.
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
import com.talvivik.ui.activities.TestResultActivity;

/**
 * Extending ViewDataBinding supplies dirty tracking, rebinding and the root view from the base
 * class; this type only adds the view fields and the contract for setting the variable.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView accuracyValue;
    @NonNull
    public final HoloCircleSeekBar accuracypicker;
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
    public final LinearLayout btns;
    @NonNull
    public final PieChart chartAccuracy;
    @NonNull
    public final PieChart chartAttempted;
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
    public final LinearLayout charts;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CardView compare;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView correctCount;
    @NonNull
    public final LinearLayout graphLayout;
    @NonNull
    public final TextView incorrectCount;
    /**
     * A nested binding for the included header layout rather than a View; its views are reached as
     * fields of layoutHeader, and this binding drives its rebinds.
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
     * Protected and bindable, so callers change it only through setActivity; nothing in this type
     * reads it.
     */
    @Bindable
    protected TestResultActivity mActivity;
    /**
     * A nested binding for the included toolbar layout; like layoutHeader, it is a child binding,
     * not a View.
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
    public final TextView scoreValue;
    @NonNull
    public final HoloCircleSeekBar scorepicker;
    @NonNull
    public final TextView timeValue;
    @NonNull
    public final HoloCircleSeekBar timepicker;
    @NonNull
    public final TextView totalAttempt;
    @NonNull
    public final TextView tvReattempt;
    @NonNull
    public final TextView tvSolution;
    @NonNull
    public final TextView unitTxt;
    @NonNull
    public final View viewTab;

    /**
     * The parameters are positional: each argument is stored in the field of the same name, so a
     * subclass must pass views in exactly this order. Swapping two arguments of the same type,
     * such as two TextViews, still compiles but wires the wrong view to the field.
     */
    protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accuracyValue, HoloCircleSeekBar accuracypicker,
        AppCompatImageView arrowAccuracy, AppCompatImageView arrowAttempt,
        AppCompatImageView arrowCorrect, AppCompatImageView arrowScore,
        AppCompatImageView arrowTime, TextView barAccuracy, TextView barAttempt, TextView barCorrect,
        TextView barScore, TextView barTime, LinearLayout btns, PieChart chartAccuracy,
        PieChart chartAttempted, BarChart chartCompare, PieChart chartQuestion, PieChart chartScore,
        View chartScoreViewline, PieChart chartTime, View chartTimeViewline, LinearLayout charts,
        CollapsingToolbarLayout collapsingToolbar, CardView compare, CoordinatorLayout coordinator,
        TextView correctCount, LinearLayout graphLayout, TextView incorrectCount,
        ItemResultHeaderBinding layoutHeader, LinearLayout leaderOuter, TextView listTitle,
        LinearLayout llScore, ToolBarTransBinding mToolbar, TextView noAttemptedCount,
        RecyclerView recyclerLeader, RecyclerView recyclerSubject, TextView scoreValue,
        HoloCircleSeekBar scorepicker, TextView timeValue, HoloCircleSeekBar timepicker,
        TextView totalAttempt, TextView tvReattempt, TextView tvSolution, TextView unitTxt,
        View viewTab) {
        // The base class is initialised first; _localFieldCount tells it how many observed local
        // fields it must track, which for the subclass here are the nested bindings.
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
        this.btns = btns;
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
        this.scoreValue = scoreValue;
        this.scorepicker = scorepicker;
        this.timeValue = timeValue;
        this.timepicker = timepicker;
        this.totalAttempt = totalAttempt;
        this.tvReattempt = tvReattempt;
        this.tvSolution = tvSolution;
        this.unitTxt = unitTxt;
        this.viewTab = viewTab;
    }

    /**
     * Declared abstract so each concrete binding decides whether storing the activity also marks
     * anything for rebinding; per the annotation, null is accepted.
     */
    public abstract void setActivity(@Nullable TestResultActivity activity);
}
