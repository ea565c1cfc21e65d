/*
 * Declares the exercise-list screen binding: final references to a coordinator, a toolbar binding,
 * a pager, a tab strip and a plain view, plus an activity field. A subclass passes these through
 * the protected constructor and must implement setActivity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.customviews.WiFiViewPager;
import com.talvivik.ui.activities.MyExerciseListActivity;

public abstract class ActivityMyExerciseListBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ToolBarBackBinding mToolbar;

    @NonNull
    public final WiFiViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewTab;

    /**
     * Left for subclasses to fill through setActivity; it is null until then.
     */
    protected MyExerciseListActivity mActivity;

    protected ActivityMyExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout coordinator
            , ToolBarBackBinding mToolbar
            , WiFiViewPager pager
            , TabLayout tabLayout
            , View viewTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.viewTab = viewTab;
    }

    /**
     * Subclasses decide what storing the activity triggers, such as marking the binding dirty or
     * not.
     */
    public abstract void setActivity(MyExerciseListActivity activity);
}
