/*
 * Holds typed references for a bookmarked-question screen: a coordinator root and two nested
 * bindings, a transparent toolbar and a solution layout, plus a bindable activity. A subclass
 * supplies these references to the protected constructor and implements setActivity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.BookmarkQuestionActivity;

public abstract class ActivityBookmarkQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ToolBarTransBinding mToolbar;

    @NonNull
    public final LayoutSolutionBinding solutionLayout;

    @Bindable
    protected BookmarkQuestionActivity mActivity;

    /**
     * Passes the root and local field count to ViewDataBinding, then keeps the coordinator and
     * both child bindings in final fields.
     */
    protected ActivityBookmarkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CoordinatorLayout coordinator, ToolBarTransBinding mToolbar,
                                              LayoutSolutionBinding solutionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.mToolbar = mToolbar;
        this.solutionLayout = solutionLayout;
    }

    public abstract void setActivity(@Nullable BookmarkQuestionActivity activity);
}
