/*
 * Declares the views of a preparation list row, including buttons, prices, an offer timer, a
 * progress bar with its label and view, concept, test and video labels, and a RoundedCornerLayout
 * colour block. It also declares the color, index, PreparationItem and click listener variables
 * that an implementation subclass sets and binds. The constructor hands the binding component,
 * root and localFieldCount to ViewDataBinding, then stores each view in its final field. All the
 * views are annotated @NonNull, so the layout must provide every one of them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.PreparationAdapter;
import com.talvivik.ui.model.PreparationItem;

public abstract class ListItemPreparationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btns;
    @NonNull
    public final TextView buyNow;
    @NonNull
    public final CardView dataOuter;
    @NonNull
    public final TextView freeTrial;
    @NonNull
    public final LinearLayout imgOuter;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RoundedCornerLayout layoutcolor;
    @NonNull
    public final LinearLayout offerTimeOuter;
    @NonNull
    public final TextView offerprice;
    @NonNull
    public final TextView price;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final View progressView;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final RelativeLayout titleOuter;
    @NonNull
    public final TextView tvConcept;
    @NonNull
    public final TextView tvOfferName;
    @NonNull
    public final TextView tvOfferTime;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvVideo;

    /**
     * These protected variables are filled by the subclass setters. mColor is kept as a plain
     * String, not a resolved colour int.
     */
    @Nullable
    protected String mColor;
    protected int mIndex;
    @Nullable
    protected PreparationItem mItem;
    @Nullable
    protected PreparationAdapter.OnItemClickListener mItemClickListener;

    /**
     * Views are assigned by position. A caller that passed two views of the same type in swapped
     * order would compile but store them under the wrong field names, so the argument order must
     * match the order used by the subclass.
     */
    protected ListItemPreparationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout btns, TextView buyNow,
                                         CardView dataOuter, TextView freeTrial, LinearLayout imgOuter, LinearLayout info, ImageView ivMore,
                                         RoundedCornerLayout layoutcolor, LinearLayout offerTimeOuter, TextView offerprice, TextView price, ProgressBar progressBar,
                                         TextView progressText, View progressView, RelativeLayout rlProgress, RelativeLayout titleOuter,
                                         TextView tvConcept, TextView tvOfferName, TextView tvOfferTime, TextView tvTest, TextView tvVideo) {
        super(bindingComponent, root, localFieldCount);
        this.btns = btns;
        this.buyNow = buyNow;
        this.dataOuter = dataOuter;
        this.freeTrial = freeTrial;
        this.imgOuter = imgOuter;
        this.info = info;
        this.ivMore = ivMore;
        this.layoutcolor = layoutcolor;
        this.offerTimeOuter = offerTimeOuter;
        this.offerprice = offerprice;
        this.price = price;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressView = progressView;
        this.rlProgress = rlProgress;
        this.titleOuter = titleOuter;
        this.tvConcept = tvConcept;
        this.tvOfferName = tvOfferName;
        this.tvOfferTime = tvOfferTime;
        this.tvTest = tvTest;
        this.tvVideo = tvVideo;
    }
}
