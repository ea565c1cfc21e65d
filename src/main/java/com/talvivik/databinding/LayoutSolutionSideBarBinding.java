/*
 * Gives the solution screen's side bar code direct references to its six id-bearing views, from
 * the count text views to the question grid. The concrete subclass supplies the views, and the
 * constructor only stores them. Its parameter order must therefore match the order in which the
 * subclass passes its slots.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Side bar of the solution screen: answer counts, the subject links and the question grid.
 */
public abstract class LayoutSolutionSideBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout alinklayout;
    @NonNull
    public final android.widget.TextView correct;
    @NonNull
    public final android.widget.TextView incorrect;
    /**
     * A RecyclerView shows no rows until the screen sets a layout manager and an adapter on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvTotalView;
    @NonNull
    public final android.widget.TextView unanswered;
    protected LayoutSolutionSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout alinklayout, android.widget.TextView correct, android.widget.TextView incorrect, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvTotalView, android.widget.TextView unanswered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alinklayout = alinklayout;
        this.correct = correct;
        this.incorrect = incorrect;
        this.recycler = recycler;
        this.tvTotalView = tvTotalView;
        this.unanswered = unanswered;
    }
}
