/*
 * Holds final references to the views of a screen with a collapsing toolbar and a list, plus two
 * nested bindings for the included toolbar and network layouts and a bindable activity variable. A
 * concrete subclass finds the views once and passes them to the constructor in parameter order,
 * after which they never change.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.ui.activities.TeacherYoutubeVideoList;

public abstract class ActivityTopEducatorBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout cordinatorLayout;
    @NonNull
    public final RelativeLayout dataOuter;
    @NonNull
    public final ToolBarTeacherProfileBinding mToolbar;
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final RecyclerView recyclerData;
    @NonNull
    public final AppCompatImageView teacherImage;
    /**
     * Protected and bindable; this type declares no setter for it, so a subclass supplies one.
     */
    @Bindable
    protected TeacherYoutubeVideoList mActivity;

    /**
     * Each argument is stored in the field of the same name; mToolbar and network are child
     * bindings, not Views, and the argument order must match what the subclass passes.
     */
    protected ActivityTopEducatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
        CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
        ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network,
        RecyclerView recyclerData, AppCompatImageView teacherImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.cordinatorLayout = cordinatorLayout;
        this.dataOuter = dataOuter;
        this.mToolbar = mToolbar;
        this.network = network;
        this.recyclerData = recyclerData;
        this.teacherImage = teacherImage;
    }
}
