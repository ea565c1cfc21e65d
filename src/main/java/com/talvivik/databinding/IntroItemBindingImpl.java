/*
 * Binds an intro list row whose FrameLayout root passes clicks, with the current item and index,
 * to an IntroAdapter.OnItemClickListener. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. Only a full invalidation (bit 0x8) does view work here, and that work is attaching the
 * click callback. Item, index and listener are read when a click arrives, not when the row is
 * bound, so the listener gets the values current at tap time.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class IntroItemBindingImpl extends IntroItemBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIcon has no binding expression, so mapBindings finds it by id and puts it in slot 1;
        // slot 0 is the root. The 2 passed to mapBindings is the size of that array.
        sViewsWithIds.put(R.id.ivIcon, 1);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    // status bit map
    private long mDirtyFlags = -1L;

    public IntroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag the layout used to mark this view for mapBindings, so the tag is free for
        // ordinary use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is when the click listener is actually attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own makes executeBindings redo every
                // binding.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.dashboard_new.model.MainSlider) variable);
        }
        else if (28 == variableId) {
            // A null Integer throws NullPointerException when it is unboxed for setIndex.
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.IntroAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvivik.ui.dashboard_new.model.MainSlider Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the lock, so a flag raised while executeBindings runs on
            // another thread is either taken by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.IntroAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
            // Clearing inside the lock means a setter called after this point marks a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: setItem alone leaves 0x1, which fails this test, so an item change does no view
        // work; the click handler reads mItem when the row is tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback79);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.dashboard_new.model.MainSlider item = mItem;
        // Index
        int idx = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.IntroAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // With no listener set, the click is dropped silently. sourceId is not checked because
        // only one callback, id 1, exists.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, idx, item);
        }
    }
}
