/*
 * Declares the fields of the JEE test screen: eighteen public references to views and included
 * child bindings, plus a bindable JeeTestActivity. A concrete subclass maps the layout, casts each
 * slot and hands the results to the protected constructor, which stores them once in final fields;
 * setActivity is left to that subclass. The five child-binding fields are what the subclass
 * observes and executes alongside its own expressions.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.JeeTestActivity;

public abstract class ActivityTestJeeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    /**
     * emptyData, network, psychoLayout, queestionLayout and sideBar hold child bindings of
     * included layouts, not views, so the views inside those includes are reached through them.
     */
    @NonNull
    public final com.talvivik.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icThemeChange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgList;
    @NonNull
    public final com.talvivik.databinding.LayoutNetworkBinding network;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pause;
    @NonNull
    public final android.widget.RelativeLayout pauseOuter;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.talvivik.databinding.LayoutPsychoBinding psychoLayout;
    @NonNull
    public final com.talvivik.databinding.LayoutQuestionBinding queestionLayout;
    @NonNull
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
    /**
     * Only stored by the subclass's setActivity; nothing here reads it.
     */
    @Bindable
    protected JeeTestActivity mActivity;

    /**
     * Parameters come in alphabetical order of field name, not layout order; many share a type, so
     * a caller passing slots in the wrong order still compiles and binds the wrong view.
     */
    protected ActivityTestJeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter
        , androidx.drawerlayout.widget.DrawerLayout drawer
        , com.talvivik.databinding.LayoutEmptyDataBinding emptyData
        , androidx.appcompat.widget.AppCompatImageView icThemeChange
        , androidx.appcompat.widget.AppCompatImageView imgLanguage
        , androidx.appcompat.widget.AppCompatImageView imgList
        , com.talvivik.databinding.LayoutNetworkBinding network
        , androidx.appcompat.widget.AppCompatImageView pause
        , android.widget.RelativeLayout pauseOuter
        , android.widget.ProgressBar progressBar
        , com.talvivik.databinding.LayoutPsychoBinding psychoLayout
        , com.talvivik.databinding.LayoutQuestionBinding queestionLayout
        , com.talvivik.databinding.LayoutTestSideBarBinding sideBar
        , androidx.recyclerview.widget.RecyclerView subjectRecycler
        , android.widget.TextView subjectTimeStatus
        , android.widget.LinearLayout timerOuter
        , android.widget.TextView tvTime
        , android.view.View viewTab
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 5,
        // one per child binding.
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
     * The subclass's setVariable routes variable id 2 here after a cast to JeeTestActivity.
     */
    public abstract void setActivity(@Nullable JeeTestActivity Activity);
}
