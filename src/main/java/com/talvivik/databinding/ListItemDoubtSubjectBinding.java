/*
 * Declares the views and bindable fields for one subject row: a card, a logo image, a clickable
 * RelativeLayout and a name text view. The views are fixed at construction and marked non-null,
 * while the item, index and click listener are protected so the concrete binding's setters can
 * fill them.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDoubtSubjectBinding extends ViewDataBinding {

    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView dataOuter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final android.widget.RelativeLayout rlQuiz;
    @NonNull
    public final android.widget.TextView tvQuizname;
    @Bindable
    protected com.talvivik.ui.model.GroupSubject mItem;
    /**
     * Primitive int, so an index that was never set reads as 0.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.talvivik.ui.adapter.DoubtSubjectAdapter.OnItemClickListener mItemClickListener;

    protected ListItemDoubtSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talvivik.extra.customCardView.AppCardView dataOuter, androidx.appcompat.widget.AppCompatImageView ivLogo, android.widget.RelativeLayout rlQuiz
        , android.widget.TextView tvQuizname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.ivLogo = ivLogo;
        this.rlQuiz = rlQuiz;
        this.tvQuizname = tvQuizname;
    }
}
