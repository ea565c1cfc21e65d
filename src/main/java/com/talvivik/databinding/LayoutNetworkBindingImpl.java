/*
 * Concrete binding for the network-error layout that only applies the bold sans font to its retry
 * button, description and title. Because sViewsWithIds is null, all four views are found through
 * their layout tags. The constructor clears those tags and calls invalidateAll, so the following
 * executeBindings pass sets the fonts once. There are no variables, so later passes do nothing
 * unless invalidateAll runs again.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class LayoutNetworkBindingImpl extends LayoutNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view here is looked up by id; every view is located through its tag.
        sViewsWithIds = null;
    }

    public LayoutNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the retry button at index 3, the
        // description at 2, the root at 0 and the title at 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.btnRetry.setTag(null);
        this.description.setTag(null);
        this.layoutNetwork.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, because there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // invalidateAll is the only place that sets 0x1, so this block runs only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setFont(this.btnRetry, this.btnRetry.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.description, this.description.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
