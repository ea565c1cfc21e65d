/*
 * Holds direct references to the test side bar's five id-bearing views, so the test screens can
 * update the counts and the question grid without searching the view tree. The subclass supplies
 * the views, and the constructor only stores them.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Side bar of the test screens: answered and unanswered counts, the subject rows and the question grid.
 */
public abstract class LayoutTestSideBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answered;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout sideLinear;
    @NonNull
    public final android.widget.TextView tvTotalView;
    @NonNull
    public final android.widget.TextView unanswered;
    /**
     * The subclass passes slots 1 to 5 in this parameter order, answered first and unanswered
     * last. Reordering only one side would put views in the wrong fields.
     */
    protected LayoutTestSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView answered, androidx.recyclerview.widget.RecyclerView recycler, android.widget.LinearLayout sideLinear, android.widget.TextView tvTotalView, android.widget.TextView unanswered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answered = answered;
        this.recycler = recycler;
        this.sideLinear = sideLinear;
        this.tvTotalView = tvTotalView;
        this.unanswered = unanswered;
    }
}
