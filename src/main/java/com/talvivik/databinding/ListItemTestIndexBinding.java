/*
 * Base binding for a question index row: holds the root LinearLayout, an image, the index text and
 * a separate marker view, plus the QuestionItem, index and click listener that the subclass stores
 * and binds.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TestIndexAdapter;
import com.talvivik.ui.model.QuestionItem;

public abstract class ListItemTestIndexBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataOuter;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final View view;
    protected QuestionItem mItem;

    protected int mIndex;

    protected TestIndexAdapter.OnItemClickListener mItemClickListener;

    protected ListItemTestIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataOuter
        , ImageView img
        , TextView tvIndex
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.img = img;
        this.tvIndex = tvIndex;
        this.view = view;
    }
}
