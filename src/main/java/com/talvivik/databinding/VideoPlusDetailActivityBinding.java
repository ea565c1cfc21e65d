/*
 * Abstract binding holder for a screen with a collapsing toolbar above a tabbed pager. It stores
 * the coordinator root, the collapsing toolbar, a teacher image, a plain View, the TabLayout, the
 * custom pager and the binding of an included toolbar layout. The constructor sets every field
 * once.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvivik.customviews.WiFiViewPager;

public abstract class VideoPlusDetailActivityBinding extends ViewDataBinding {

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout cordinatorLayout;

    /**
     * This is a nested binding object rather than a view; the subclass registers it as a contained
     * binding so that its rebinds follow this one.
     */
    public final ToolBarTeacherProfileBinding mToolbar;

    public final WiFiViewPager pager;

    public final TabLayout tabLayout;

    public final AppCompatImageView teacherImage;

    public final View viewTab;

    protected VideoPlusDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout cordinatorLayout, ToolBarTeacherProfileBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout, AppCompatImageView teacherImage, View viewTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.cordinatorLayout = cordinatorLayout;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.teacherImage = teacherImage;
        this.viewTab = viewTab;
    }
}
