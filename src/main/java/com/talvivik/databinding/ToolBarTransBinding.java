/*
 * Abstract binding holder for a toolbar layout with twelve final view references. They are five
 * image views, an AppCompatTextView, three TextViews including the title and save-profile text,
 * the surrounding RelativeLayout, an AppCardView and the Toolbar. The constructor sets each field
 * exactly once from views that the subclass resolves.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.customCardView.AppCardView;

public abstract class ToolBarTransBinding extends ViewDataBinding {

    /**
     * The capitalised field name matches the view id R.id.Refresh, while the constructor parameter
     * is lower-case refresh.
     */
    public final AppCompatImageView Refresh;

    public final AppCompatImageView back;

    public final AppCompatImageView homeLive;

    public final AppCompatImageView multiIcon;

    public final AppCompatTextView otsPurchase;

    public final AppCompatImageView overflow;

    public final RelativeLayout rlToolbar;

    public final TextView saveProfile;

    public final TextView title;

    public final Toolbar toolbar;

    public final AppCardView toolbarCard;

    public final TextView txt;

    /**
     * Parameter order differs from the layout slot order, so the subclass must pass each slot in
     * exactly the position shown here, and both must change together.
     */
    protected ToolBarTransBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView refresh, AppCompatImageView back, AppCompatImageView homeLive, AppCompatImageView multiIcon, AppCompatTextView otsPurchase, AppCompatImageView overflow, RelativeLayout rlToolbar, TextView saveProfile, TextView title, Toolbar toolbar, AppCardView toolbarCard, TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Refresh = refresh;
        this.back = back;
        this.homeLive = homeLive;
        this.multiIcon = multiIcon;
        this.otsPurchase = otsPurchase;
        this.overflow = overflow;
        this.rlToolbar = rlToolbar;
        this.saveProfile = saveProfile;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarCard = toolbarCard;
        this.txt = txt;
    }
}
