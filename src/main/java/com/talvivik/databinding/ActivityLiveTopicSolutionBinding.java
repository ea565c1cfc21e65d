/*
 * Holds typed references to the views of the live topic solution screen, so code reaches them
 * through fields rather than lookups. A subclass passes the views to the protected constructor in
 * a fixed order, and each is stored once in a final field. Three fields, emptyData, network and
 * solutionLayout, are bindings of included layouts, so their inner views are reached through them.
 * The only mutable state is the bindable activity reference, set through setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.LiveTopicSolutionActivity;

public abstract class ActivityLiveTopicSolutionBinding extends ViewDataBinding {

    @Bindable
    protected LiveTopicSolutionActivity mActivity;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RelativeLayout dataOuter;
    /**
     * Binding of an included layout, not a View, so its views are reached through it, as with
     * network and solutionLayout.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final RelativeLayout expandArrow;
    @NonNull
    public final AppCompatImageView icThemeChange;
    @NonNull
    public final AppCompatImageView imgLanguage;
    @NonNull
    public final RecyclerView indexRecycler;
    @NonNull
    public final RelativeLayout indexRecyclerOuter;
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final AppCompatImageView solQueBookmark;
    @NonNull
    public final LayoutSolutionBinding solutionLayout;
    @NonNull
    public final LinearLayout solutionOuter;
    @NonNull
    public final TextView title;
    @NonNull
    public final View viewTab;

    /**
     * Parameters are matched by position, so the subclass must pass them in exactly this order.
     * Fields of the same type, such as back and icThemeChange, would be swapped silently if the
     * order slipped.
     */
    protected ActivityLiveTopicSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView back, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData
            , RelativeLayout expandArrow, AppCompatImageView icThemeChange, AppCompatImageView imgLanguage
            , RecyclerView indexRecycler, RelativeLayout indexRecyclerOuter
            , LayoutNetworkBinding network, AppCompatImageView solQueBookmark
            , LayoutSolutionBinding solutionLayout, LinearLayout solutionOuter, TextView title
            , View viewTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.expandArrow = expandArrow;
        this.icThemeChange = icThemeChange;
        this.imgLanguage = imgLanguage;
        this.indexRecycler = indexRecycler;
        this.indexRecyclerOuter = indexRecyclerOuter;
        this.network = network;
        this.solQueBookmark = solQueBookmark;
        this.solutionLayout = solutionLayout;
        this.solutionOuter = solutionOuter;
        this.title = title;
        this.viewTab = viewTab;
    }

    /**
     * Null is accepted; how the value is used is left to the subclass.
     */
    public abstract void setActivity(@Nullable LiveTopicSolutionActivity activity);
}
