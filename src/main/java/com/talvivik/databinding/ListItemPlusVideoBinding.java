/*
 * Holds the views and variables for a video filter list row: a logo image, a clickable
 * RelativeLayout container and a name label. It also keeps the index, category item and click
 * listener that the implementation subclass binds and passes on clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.PlusVideoFilterAdapter;
import com.talvivik.ui.model.PlusVideoFilterCategory;

public abstract class ListItemPlusVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final RelativeLayout rlQuiz;
    @NonNull
    public final TextView tvQuizname;

    /**
     * These protected variables are written by the subclass setters and read during binding and
     * when a click arrives.
     */
    protected int mIndex;
    @Nullable
    protected PlusVideoFilterCategory mItem;
    @Nullable
    protected PlusVideoFilterAdapter.OnItemClickListener mItemClickListener;

    protected ListItemPlusVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageView ivLogo, RelativeLayout rlQuiz, TextView tvQuizname) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.rlQuiz = rlQuiz;
        this.tvQuizname = tvQuizname;
    }
}
