/*
 * Holds typed references to the views of an answer-editing screen plus one bindable DoubtItem, so
 * callers can reach each widget without looking views up. A concrete subclass finds the views,
 * passes them to the protected constructor in a fixed order and implements setItem. All view
 * references are final, so they stay fixed once construction finishes.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.model.DoubtItem;

public abstract class ActivityAnswerEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clearImg;

    @NonNull
    public final AppCompatImageView doubtPostImg;

    @NonNull
    public final LinearLayout doubtTakeImg;

    @NonNull
    public final AppCompatImageView doubtback;

    @NonNull
    public final TextView doubtsubmit;

    @NonNull
    public final AppCompatEditText edtComment;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * The bindable item for this layout; the subclass's setItem assigns it, and null is accepted.
     */
    @Bindable
    protected DoubtItem mItem;

    /**
     * Passes the root view and local field count to ViewDataBinding, then stores each view.
     * Arguments must follow the declared order: three parameters are AppCompatImageView and two
     * are LinearLayout, so swapped arguments would still compile but bind the wrong widgets.
     */
    protected ActivityAnswerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView clearImg, AppCompatImageView doubtPostImg, LinearLayout doubtTakeImg,
                                        AppCompatImageView doubtback, TextView doubtsubmit, AppCompatEditText edtComment,
                                        LinearLayout footerLayout, RelativeLayout imageLayout, TextView title,
                                        ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImg = clearImg;
        this.doubtPostImg = doubtPostImg;
        this.doubtTakeImg = doubtTakeImg;
        this.doubtback = doubtback;
        this.doubtsubmit = doubtsubmit;
        this.edtComment = edtComment;
        this.footerLayout = footerLayout;
        this.imageLayout = imageLayout;
        this.title = title;
        this.topLayout = topLayout;
    }

    /**
     * Implementations receive the item to bind, which may be null.
     */
    public abstract void setItem(@Nullable DoubtItem item);
}
