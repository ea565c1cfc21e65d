/*
 * Holds typed handles for a detail screen built from an app bar with a collapsing toolbar, a
 * pager, a scroll view and several image views. Each handle is final and assigned once in the
 * constructor from views the implementation supplies, and no bindable variables are declared.
 * Unlike the other fields, mToolbar is a nested binding rather than a view.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.customviews.KKViewPager;

public abstract class ActivityPlusDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout cordinatorLayout;

    @NonNull
    public final TextView getSubscriptionButton;

    @NonNull
    public final AppCompatImageView liveCourse;

    /**
     * The type is another generated binding, so this toolbar's child views and variables are
     * reached through that binding's own fields rather than directly from here.
     */
    @NonNull
    public final ToolBarTeacherProfileBinding mToolbar;

    @NonNull
    public final KKViewPager pager;

    @NonNull
    public final AppCompatImageView plusClassRoom;

    @NonNull
    public final AppCompatImageView plusEductor;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatImageView ua;

    /**
     * Parameter order must match the order in which the implementation passes views, since each
     * argument is assigned to the field of the same position.
     */
    protected ActivityPlusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout cordinatorLayout, TextView getSubscriptionButton, AppCompatImageView liveCourse, ToolBarTeacherProfileBinding mToolbar, KKViewPager pager, AppCompatImageView plusClassRoom, AppCompatImageView plusEductor, NestedScrollView scroll, AppCompatImageView ua) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.cordinatorLayout = cordinatorLayout;
        this.getSubscriptionButton = getSubscriptionButton;
        this.liveCourse = liveCourse;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.plusClassRoom = plusClassRoom;
        this.plusEductor = plusEductor;
        this.scroll = scroll;
        this.ua = ua;
    }

}
