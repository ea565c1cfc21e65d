/*
 * Holds typed references to a profile layout with an app bar, collapsing toolbar, view pager, tab
 * strip and user details. It also holds the ProfileFragment variable that a subclass binds. The
 * constructor only stores the views, and setFragment is left abstract.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setFragment and read by it when building the click listener.
     */
    protected com.talvivik.ui.fragmentnew.ProfileFragment mFragment;

    public final android.widget.TextView detail;

    public final AppBarLayout htabAppbar;

    public final CollapsingToolbarLayout htabCollapseToolbar;

    public final CoordinatorLayout htabMaincontent;

    public final androidx.viewpager.widget.ViewPager htabViewpager;

    /**
     * Comes from an outside library's circular image view, so that library must be on the
     * classpath for this class to load.
     */
    public final de.hdodenhof.circleimageview.CircleImageView imgUser;

    public final android.widget.RelativeLayout profileLayout;

    public final AppCompatImageView tvPhoto;

    public final android.widget.TextView userName;

    public final com.talvivik.ui.smarttablayout.SmartTabLayout viewpagertab;

    /**
     * Argument order must match the slot casts in the subclass's private constructor; the local
     * field count is passed through to the parent.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detail, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, CoordinatorLayout htabMaincontent, androidx.viewpager.widget.ViewPager htabViewpager, de.hdodenhof.circleimageview.CircleImageView imgUser, android.widget.RelativeLayout profileLayout, AppCompatImageView tvPhoto, android.widget.TextView userName, com.talvivik.ui.smarttablayout.SmartTabLayout viewpagertab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabMaincontent = htabMaincontent;
        this.htabViewpager = htabViewpager;
        this.imgUser = imgUser;
        this.profileLayout = profileLayout;
        this.tvPhoto = tvPhoto;
        this.userName = userName;
        this.viewpagertab = viewpagertab;
    }

    /**
     * Implementations are expected to store the fragment and schedule a rebind so listeners can
     * follow it.
     */
    public abstract void setFragment(com.talvivik.ui.fragmentnew.ProfileFragment Fragment);

}
