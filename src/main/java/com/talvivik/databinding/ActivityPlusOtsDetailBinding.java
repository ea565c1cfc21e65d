/*
 * Declares a detail layout's views as public final fields, plus two bindable variables: an OtsItem
 * and the owning PlusOtsDetailActivity. A concrete subclass takes each view from its mapped array
 * and passes it up through the constructor. The subclass also implements setItem and setActivity
 * to store values and schedule rebinds.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPlusOtsDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.TextView buyNow;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView buyNowCard;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView expires;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.LinearLayout toollayout;
    @Bindable
    protected com.talvivik.ui.model.OtsItem mItem;
    @Bindable
    protected com.talvivik.ui.activities.PlusOtsDetailActivity mActivity;

    /**
     * Each argument arrives already cast by the subclass, and _localFieldCount tells the parent
     * class how many observed fields to track. Because the fields are final, they are set exactly
     * once, here.
     */
    protected ActivityPlusOtsDetailBinding(java.lang.Object _bindingComponent
            , android.view.View _root
            , int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView back
            , android.widget.TextView buyNow
            , com.talvivik.extra.customCardView.AppCardView buyNowCard
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , android.widget.TextView expires
            , androidx.appcompat.widget.AppCompatImageView infoIcon
            , androidx.appcompat.widget.AppCompatTextView infoTxt
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , android.widget.TextView text
            , android.widget.LinearLayout toollayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buyNow = buyNow;
        this.buyNowCard = buyNowCard;
        this.coordinator = coordinator;
        this.expires = expires;
        this.infoIcon = infoIcon;
        this.infoTxt = infoTxt;
        this.recyclerList = recyclerList;
        this.text = text;
        this.toollayout = toollayout;
    }

    /**
     * Null is accepted; the subclass then treats every value derived from the item as absent.
     */
    public abstract void setItem(@Nullable com.talvivik.ui.model.OtsItem Item);

    public abstract void setActivity(@Nullable com.talvivik.ui.activities.PlusOtsDetailActivity Activity);
}
