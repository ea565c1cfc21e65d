/*
 * Declares the fields of a psycho-test screen binding: a drawer, timer, pause and image views, a
 * subject list, five included layout bindings, and a bindable activity reference. A subclass
 * passes every view and include to the protected constructor, which stores each argument in its
 * matching final field. setActivity is left abstract, so the subclass decides how the activity is
 * bound.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talvivik.ui.activities.PsychoTestActivity;

public abstract class ActivityPsychoTestBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Plain views are non-null, while the included bindings (emptyData, network, psychoLayout,
     * queestionLayout, sideBar) are marked nullable, so callers should check those before use.
     */
    @NonNull
    public final RelativeLayout dataOuter;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    @Nullable
    public final com.talvivik.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icThemeChange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgList;
    @Nullable
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pause;
    @NonNull
    public final RelativeLayout pauseOuter;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final com.talvivik.databinding.LayoutPsychoBinding psychoLayout;
    @Nullable
    public final com.talvivik.databinding.LayoutQuestionBinding queestionLayout;
    @Nullable
    public final com.talvivik.databinding.LayoutTestSideBarBinding sideBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subjectRecycler;
    @NonNull
    public final android.widget.TextView subjectTimeStatus;
    @NonNull
    public final android.widget.LinearLayout timerOuter;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View viewTab;
    @Bindable
    protected PsychoTestActivity mActivity;

    /**
     * The parameters follow the alphabetical order of the fields, so a caller must pass the views
     * in exactly this sequence or the casts it makes will land in the wrong fields.
     */
    protected ActivityPsychoTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout dataOuter
        , androidx.drawerlayout.widget.DrawerLayout drawer
        , com.talvivik.databinding.LayoutEmptyDataBinding emptyData
        , androidx.appcompat.widget.AppCompatImageView icThemeChange
        , androidx.appcompat.widget.AppCompatImageView imgLanguage
        , androidx.appcompat.widget.AppCompatImageView imgList
        , com.talvivik.databinding.LayoutNetworkBinding network
        , androidx.appcompat.widget.AppCompatImageView pause
        , RelativeLayout pauseOuter
        , android.widget.ProgressBar progressBar
        , com.talvivik.databinding.LayoutPsychoBinding psychoLayout
        , com.talvivik.databinding.LayoutQuestionBinding queestionLayout
        , com.talvivik.databinding.LayoutTestSideBarBinding sideBar
        , androidx.recyclerview.widget.RecyclerView subjectRecycler
        , android.widget.TextView subjectTimeStatus
        , android.widget.LinearLayout timerOuter
        , android.widget.TextView tvTime
        , View viewTab
    ) {
        // The base constructor receives the binding component, the root and the observed-field
        // count before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.drawer = drawer;
        this.emptyData = emptyData;
        this.icThemeChange = icThemeChange;
        this.imgLanguage = imgLanguage;
        this.imgList = imgList;
        this.network = network;
        this.pause = pause;
        this.pauseOuter = pauseOuter;
        this.progressBar = progressBar;
        this.psychoLayout = psychoLayout;
        this.queestionLayout = queestionLayout;
        this.sideBar = sideBar;
        this.subjectRecycler = subjectRecycler;
        this.subjectTimeStatus = subjectTimeStatus;
        this.timerOuter = timerOuter;
        this.tvTime = tvTime;
        this.viewTab = viewTab;
    }
    /**
     * Accepts a nullable activity; how it reaches mActivity and whether it triggers a rebind is
     * left to the implementing class.
     */
    public abstract void setActivity(@Nullable PsychoTestActivity Activity);
}
