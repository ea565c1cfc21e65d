/*
 * Declares the views and variables of a concept list row as public and protected fields, which
 * ListItemConceptBindingImpl fills through this constructor and reads when it binds the row and
 * dispatches clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;

public abstract class ListItemConceptBinding extends ViewDataBinding {

    public final CardView dataOuter;

    public final RelativeLayout icons;

    public final LinearLayout imgOuter;

    public final RoundedCornerLayout layoutcolor;

    public final ImageView lock;

    public final TextView logo;

    public final RelativeLayout titleOuter;

    /**
     * Row position that is passed to the click listener along with the item.
     */
    protected int mIndex;

    protected com.talvivik.ui.model.ConceptItem mItem;

    /**
     * Receives onItemClick when the row card is tapped; a null value means taps do nothing.
     */
    protected com.talvivik.ui.adapter.ConceptAdapter.OnItemClickListener mItemClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
     * object.
     */
    protected ListItemConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView dataOuter, RelativeLayout icons, LinearLayout imgOuter,
                                     RoundedCornerLayout layoutcolor, ImageView lock, TextView logo, RelativeLayout titleOuter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.icons = icons;
        this.imgOuter = imgOuter;
        this.layoutcolor = layoutcolor;
        this.lock = lock;
        this.logo = logo;
        this.titleOuter = titleOuter;
    }
}
