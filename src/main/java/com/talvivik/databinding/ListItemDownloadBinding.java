/*
 * Declares the ten views and five bindable values for one download row and leaves the binding
 * logic to the concrete subclass. The views are a delete checkbox, count and duration texts, two
 * images, and four RelativeLayouts, of which the subclass makes two clickable along with the card.
 * The title text view has no field here. The values are protected so the subclass's setters can
 * write them.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDownloadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDelete;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView iconImg;
    @NonNull
    public final android.widget.RelativeLayout icons;
    @NonNull
    public final android.widget.ImageView lockStatus;
    @NonNull
    public final android.widget.RelativeLayout rll;
    @NonNull
    public final android.widget.RelativeLayout roundColorLayout;
    @NonNull
    public final android.widget.RelativeLayout roundColorLayout1;
    @Bindable
    protected com.talvivik.ui.model.VideoItem mItem;
    /**
     * Primitive int that defaults to 0; the subclass shows it plus one as the row's count.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.talvivik.ui.adapter.MyDownloadsAdapter.OnItemClickListener mItemClickListener;
    /**
     * Boxed Boolean, so it may be null as well as true or false; the click listener receives it as
     * it stands.
     */
    @Bindable
    protected Boolean mIsMainList;
    /**
     * Boxed, so it may be null.
     */
    @Bindable
    protected Boolean mShowCheckBox;

    protected ListItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbDelete, android.widget.TextView count, androidx.cardview.widget.CardView dataOuter
        , android.widget.TextView duration, android.widget.ImageView iconImg, android.widget.RelativeLayout icons
        , android.widget.ImageView lockStatus, android.widget.RelativeLayout rll, android.widget.RelativeLayout roundColorLayout
        , android.widget.RelativeLayout roundColorLayout1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDelete = cbDelete;
        this.count = count;
        this.dataOuter = dataOuter;
        this.duration = duration;
        this.iconImg = iconImg;
        this.icons = icons;
        this.lockStatus = lockStatus;
        this.rll = rll;
        this.roundColorLayout = roundColorLayout;
        this.roundColorLayout1 = roundColorLayout1;
    }
}
