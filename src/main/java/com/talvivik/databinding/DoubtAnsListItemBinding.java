/*
 * Holds typed references to the views of an answer list row, together with the four bindable
 * values a row is bound from: a DoubtAnsItem, its index, a string flag and the adapter's click
 * listener. Every view reference is supplied once through the constructor. The protected values
 * are left for subclasses to set and read when binding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.adapter.DobutAnswerAdapter;
import com.talvivik.ui.model.DoubtAnsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoubtAnsListItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null, so it stays fixed for the life of the binding
     * once the constructor has run.
     */
    @NonNull
    public final TextView doubtAnsComments;
    @NonNull
    public final AppCompatImageView doubtAnsReport;
    @NonNull
    public final CircleImageView dountAnsUser;
    @NonNull
    public final TextView downvote;
    @NonNull
    public final AppCompatImageView imgAns;
    @NonNull
    public final RelativeLayout infoOuter;
    @NonNull
    public final LinearLayout innerlayout;
    @NonNull
    public final AppCardView markedBestLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout outerlayout;
    @NonNull
    public final TextView sortname;
    @NonNull
    public final RoundedCornerLayout sortnameLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView txtAns;
    @NonNull
    public final TextView upvote;
    @NonNull
    public final AppCompatImageView verifiedAnsInfo;
    @NonNull
    public final TextView youranswerrecect;
    @Bindable
    protected DoubtAnsItem mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected String mDtsFlag;
    @Bindable
    protected DobutAnswerAdapter.OnItemClickListener mItemClickListener;

    /**
     * The views arrive in a fixed order, alphabetical by field name, and each is stored unchanged
     * in the field of that name. Several share the TextView type, so a caller that swapped two of
     * them would still compile but wire the wrong views. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DoubtAnsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView doubtAnsComments, AppCompatImageView doubtAnsReport, CircleImageView dountAnsUser
        , TextView downvote, AppCompatImageView imgAns, RelativeLayout infoOuter, LinearLayout innerlayout
        , AppCardView markedBestLayout, TextView name, LinearLayout outerlayout, TextView sortname
        , RoundedCornerLayout sortnameLayout, TextView textView1, TextView textView2, TextView time
        , TextView txtAns, TextView upvote, AppCompatImageView verifiedAnsInfo, TextView youranswerrecect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubtAnsComments = doubtAnsComments;
        this.doubtAnsReport = doubtAnsReport;
        this.dountAnsUser = dountAnsUser;
        this.downvote = downvote;
        this.imgAns = imgAns;
        this.infoOuter = infoOuter;
        this.innerlayout = innerlayout;
        this.markedBestLayout = markedBestLayout;
        this.name = name;
        this.outerlayout = outerlayout;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.time = time;
        this.txtAns = txtAns;
        this.upvote = upvote;
        this.verifiedAnsInfo = verifiedAnsInfo;
        this.youranswerrecect = youranswerrecect;
    }
}
