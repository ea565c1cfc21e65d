/*
 * Declares the view fields and the bindable activity reference for the preparation-detail screen
 * binding. A subclass supplies the views from a mapped binding array and decides how setActivity
 * updates mActivity.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPreparationDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.talvivik.databinding.ItemPreparationHeaderBinding layoutHeader;
    /**
     * Marked nullable, unlike the other fields, so callers should check it before use.
     */
    @Nullable
    public final com.talvivik.databinding.ToolBarTransBinding mToolbar;
    @NonNull
    public final com.talvivik.customviews.WiFiViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View viewTab;
    @Bindable
    protected com.talvivik.ui.activities.PreparationDetailActivity mActivity;

    protected ActivityPreparationDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.talvivik.databinding.ItemPreparationHeaderBinding layoutHeader
        , com.talvivik.databinding.ToolBarTransBinding mToolbar
        , com.talvivik.customviews.WiFiViewPager pager
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View view
        , android.view.View viewTab
        ) {
        // The local field count goes to the base class, and the remaining arguments are stored
        // unchanged in their matching fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.layoutHeader = layoutHeader;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewTab = viewTab;
    }
    public abstract void setActivity(@Nullable com.talvivik.ui.activities.PreparationDetailActivity Activity);
}
