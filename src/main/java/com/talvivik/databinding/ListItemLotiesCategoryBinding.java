/*
 * Holds the views and the bindable variables of a category list row. The five views are public
 * final fields that the constructor assigns once. The index, the GroupSubject item and the click
 * listener are set later by a subclass's setters.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvivik.ui.design.adapter.HomeCategoryAdapter;
import com.talvivik.ui.model.GroupSubject;

public abstract class ListItemLotiesCategoryBinding extends ViewDataBinding {
    /**
     * These fields are protected so that subclass setters can write them directly.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected GroupSubject mItem;
    @Bindable
    protected HomeCategoryAdapter.OnItemClickListener mItemClickListener;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView ivTxt2;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout rlQuiz;
    @NonNull
    public final AppCompatTextView tvQuizname;

    protected ListItemLotiesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppCompatTextView ivTxt2, LottieAnimationView lottieView,
        RelativeLayout rlQuiz, AppCompatTextView tvQuizname) {
        // The local field count passed in tells ViewDataBinding how many observable objects the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivTxt2 = ivTxt2;
        this.lottieView = lottieView;
        this.rlQuiz = rlQuiz;
        this.tvQuizname = tvQuizname;
    }
}
