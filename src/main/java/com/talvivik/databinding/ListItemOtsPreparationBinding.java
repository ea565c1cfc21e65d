/*
 * Declares the views and bindable variables of one preparation card built around an OtsItem. The
 * item, index, color and a PreparationOTSAdapter click listener are kept as protected fields.
 * Thirteen view references, among them a progress bar with its text and three test-type labels,
 * are stored once through the constructor. The class is abstract and writes nothing to its views;
 * a concrete subclass reads these fields and binds them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.PreparationOTSAdapter;
import com.talvivik.ui.model.OtsItem;

public abstract class ListItemOtsPreparationBinding extends ViewDataBinding {

    @Bindable
    protected OtsItem mItem;
    @Bindable
    protected int mIndex;
    /**
     * mColor is held as a String, not as a color int.
     */
    @Bindable
    protected String mColor;
    @Bindable
    protected PreparationOTSAdapter.OnItemClickListener mItemClickListener;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.LinearLayout imgOuter;
    @NonNull
    public final android.widget.LinearLayout info;
    @NonNull
    public final com.talvivik.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView next;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final View progressView;
    @NonNull
    public final android.widget.RelativeLayout rlProgress;
    @NonNull
    public final android.widget.RelativeLayout titleOuter;
    @NonNull
    public final TextView tvMockTest;
    @NonNull
    public final TextView tvPrevPaper;
    @NonNull
    public final TextView tvSectionTest;
    /**
     * Bind view.
     *
     * @param dataBindingComponent The data binding component.
     * @param view The view to be bound.
     */
    protected ListItemOtsPreparationBinding(Object dataBindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.LinearLayout imgOuter
        , android.widget.LinearLayout info
        , com.talvivik.customviews.RoundedCornerLayout layoutcolor
        , androidx.appcompat.widget.AppCompatImageView next
        , ProgressBar progressBar
        , TextView progressText
        , View progressView
        , android.widget.RelativeLayout rlProgress
        , android.widget.RelativeLayout titleOuter
        , TextView tvMockTest
        , TextView tvPrevPaper
        , TextView tvSectionTest
    ) {
        // The views are assigned only after ViewDataBinding has been set up with the root view and
        // localFieldCount; the constructor does no other work.
        super(dataBindingComponent, view, localFieldCount);
        this.dataOuter = dataOuter;
        this.imgOuter = imgOuter;
        this.info = info;
        this.layoutcolor = layoutcolor;
        this.next = next;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressView = progressView;
        this.rlProgress = rlProgress;
        this.titleOuter = titleOuter;
        this.tvMockTest = tvMockTest;
        this.tvPrevPaper = tvPrevPaper;
        this.tvSectionTest = tvSectionTest;
    }
}
