/*
 * Binds a subject-category row. The item's name goes into tvSubjectName and its image URL into
 * teacherImage through DataBindingAdapter.setSrcUrl, and both text views get a semibold font once.
 * Setters mark bits in mDirtyFlags, and executeBindings consumes them under the lock. It picks its
 * work by mask: 0x8 for one-time setup, and 0x9 when the item or a full invalidation is pending.
 * Only setItem raises a bit and requests a rebind; setCount and setIndex only store their value.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ItemCategoriedBindingImpl extends ItemCategoriedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // card_container and bottom_layout have no binding expressions, so they are found by id
        // and put in slots 4 and 5. Slots 0 to 3 come from binding tags, which makes six slots in
        // all.
        sViewsWithIds.put(R.id.card_container, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // status bit map
    private long mDirtyFlags = -1L;

    public ItemCategoriedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCategoriedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Views found through binding tags have that tag cleared so it is free for ordinary use;
        // the id-only views in slots 4 and 5 keep theirs.
        this.countTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherImage.setTag(null);
        this.tvSubjectName.setTag(null);
        setRootTag(root);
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
            setItem((com.talvivik.ui.model.SubjectCategory) variable);
        }
        else if (8 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (28 == variableId) {
            // A null Integer throws NullPointerException on unboxing, and a value of the wrong
            // type throws ClassCastException.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.SubjectCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Stores the count without touching mDirtyFlags or requesting a rebind.
     */
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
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
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.SubjectCategory item = mItem;
        // item.name
        java.lang.String itemName = null;
        // item.img
        java.lang.String itemImg = null;

        // The getters run only when the item or a full invalidation is pending. With a null item,
        // both values stay null and are still handed to the adapters below, which leaves the name
        // text empty.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemName = item.getName();
            itemImg = item.getImg();
        }

        // Fonts depend on no variable, so they are applied only on a full invalidation; a later
        // setItem (0x1) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.countTxt, this.countTxt.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvSubjectName, this.tvSubjectName.getResources().getString(R.string.font_sans_semibold));
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x9 is nonzero, so the image and
        // name are rebound while the fonts are not.
        if ((dirtyFlags & 0x9L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.teacherImage, itemImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, itemName);
        }
    }
}
