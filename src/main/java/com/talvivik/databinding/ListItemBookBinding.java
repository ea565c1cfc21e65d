/*
 * Declares the views and bound variables of a book list row: an outer data layout, a post image, a
 * title and a title card. The subclass setters write the item, index, type and click listener
 * fields. The subclass reads them when bindings run or when a click arrives.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.OtsListAdapter;
import com.talvivik.ui.model.OtsItem;

public abstract class ListItemBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dataOuter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView postImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final androidx.cardview.widget.CardView titleOuter;
    // variables
    protected OtsItem mItem;
    /**
     * Read only as the position argument passed to the click listener in the subclass callback.
     */
    protected int mIndex;
    protected int mType;
    protected OtsListAdapter.OnItemClickListener mItemClickListener;
    protected ListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout dataOuter, androidx.appcompat.widget.AppCompatImageView postImage, TextView title, androidx.cardview.widget.CardView titleOuter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.postImage = postImage;
        this.title = title;
        this.titleOuter = titleOuter;
    }
}
