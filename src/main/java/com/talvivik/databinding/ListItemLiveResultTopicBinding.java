/*
 * Base class for a live-result topic row binding. It exposes the row's arrow image, two layouts,
 * three text views and a plain View, together with the bindable subject, index and click listener
 * that a subclass binds to them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.LiveResultTopicAdapter;
import com.talvivik.ui.model.ResultSubject;

public abstract class ListItemLiveResultTopicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icArrowImage;
    @NonNull
    public final RelativeLayout rlQuiz;
    @NonNull
    public final LinearLayout rlSubject;
    @NonNull
    public final TextView tvSubjectName;
    @NonNull
    public final TextView tvSubjectScore;
    @NonNull
    public final TextView tvSubjectTotalScore;
    @NonNull
    public final View view;
    @Bindable
    protected int mIndex;
    @Bindable
    protected ResultSubject mItem;
    @Bindable
    protected LiveResultTopicAdapter.OnItemClickListener mItemClickListener;

    /**
     * Each view argument is stored, in order, into the field of the matching type. The int is
     * forwarded to ViewDataBinding as the number of observed local fields. The first View is the
     * root passed to super, while view2 becomes the public view field.
     */
    protected ListItemLiveResultTopicBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.icArrowImage = imageView;
        this.rlQuiz = relativeLayout;
        this.rlSubject = linearLayout;
        this.tvSubjectName = textView;
        this.tvSubjectScore = textView2;
        this.tvSubjectTotalScore = textView3;
        this.view = view2;
    }
}
