/*
 * Binds a category row. The item's name fills a bold TextView, and a click on the
 * LinearLayoutCompat root reaches AdapterCategories.OnItemClickListener.onGroupItemClick with the
 * row's view, index and item. Each setter stores its value, raises a bit in mDirtyFlags (0x1 item,
 * 0x2 index, 0x4 listener) and requests a rebind. executeBindings takes and clears the bits under
 * the lock: the full-pass bit 0x8 attaches the click callback and the font once, and 0x9 reruns
 * the name text. The click handler reads the fields at tap time, so index and listener changes
 * need no view work.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ItemCategoriesBindingImpl extends ItemCategoriesBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_categories is found by id, put in slot 2 and becomes parentLl. Slots 0 and 1 come
        // from binding tags, which makes three slots in all.
        sViewsWithIds.put(R.id.tv_categories, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    // status bit map
    private long mDirtyFlags = -1L;

    public ItemCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags of the tag-mapped views frees them for ordinary use; parentLl, found
        // by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // The first pass, scheduled here, attaches the listener and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (35 == variableId) {
            setItem((com.talvivik.ui.dashboard_new.model.Category) variable);
        }
        else if (28 == variableId) {
            // A null Integer throws NullPointerException on unboxing, and a value of the wrong
            // type throws ClassCastException.
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.AdapterCategories.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.dashboard_new.model.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Example: 0x2 fails both the 0x8 and the 0x9 tests, so an index change does no view
            // work; the new value is seen on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.AdapterCategories.OnItemClickListener ItemClickListener) {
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
            // Taking and clearing the flags under the lock keeps any flag raised during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.talvivik.ui.dashboard_new.model.Category item = mItem;
        // item.name
        java.lang.String itemName = null;

        // With a null item the name stays null and the text view is left empty.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemName = item.getName();
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback114);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_bold));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // item
        com.talvivik.ui.dashboard_new.model.Category item = mItem;
        // Index
        int idx = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.AdapterCategories.OnItemClickListener itemClickListener = mItemClickListener;

        // With no listener the click is ignored. sourceId is not checked because only callback 1
        // exists.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onGroupItemClick(callbackArg_0, idx, item);
        }
    }
}
