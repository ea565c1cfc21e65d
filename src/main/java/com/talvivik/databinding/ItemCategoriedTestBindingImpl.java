/*
 * Binds a test-package row. The OtsItem's package title and image fill tvSubjectName and
 * teacherImage, and the test count string, with " Tests" appended, fills countTxt. The setters for
 * item and testcount raise bits 0x1 and 0x4 in mDirtyFlags and request a rebind; setIndex only
 * stores its value. executeBindings takes and clears the bits under the lock and uses masks to
 * redo only the affected views. Bit 0x8 means a full pass, which also applies the fonts.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ItemCategoriedTestBindingImpl extends ItemCategoriedTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only card_container lacks a binding expression; it is found by id and put in slot 4. The
        // other four views come from binding tags.
        sViewsWithIds.put(R.id.card_container, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // status bit map
    private long mDirtyFlags = -1L;

    public ItemCategoriedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoriedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.countTxt.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags on the tag-mapped views frees those tags for ordinary use.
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
            setItem((com.talvivik.ui.model.OtsItem) variable);
        }
        else if (28 == variableId) {
            // A null Integer here throws NullPointerException on unboxing, and a value of the
            // wrong type throws ClassCastException.
            setIndex((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setTestcount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public void setTestcount(@Nullable java.lang.String Testcount) {
        this.mTestcount = Testcount;
        synchronized(this) {
            // The flag is set under the lock, so it either joins a binding pass that is already
            // taking flags or survives to the next one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.OtsItem item = mItem;
        // testcount
        java.lang.String testcount = mTestcount;
        // testcount + " Tests"
        java.lang.String testcountConcatTests = null;
        // item.dlbXmImage
        java.lang.String itemDlbXmImage = null;
        // item.dlbPkgTitle
        java.lang.String itemDlbPkgTitle = null;

        // 0x9 matches the item bit or a full invalidation. A null item leaves the title and image
        // null.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemDlbXmImage = item.getDlbXmImage();
            itemDlbPkgTitle = item.getDlbPkgTitle();
        }
        // 0xc matches the testcount bit (0x4) or a full invalidation. Java concatenation turns a
        // null testcount into "null Tests", and "12" becomes "12 Tests".
        if ((dirtyFlags & 0xcL) != 0) {
            testcountConcatTests = (testcount) + (" Tests");
        }

        // Fonts depend on no variable, so they are applied only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.countTxt, this.countTxt.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvSubjectName, this.tvSubjectName.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTxt, testcountConcatTests);
        }
        // Example: setTestcount alone leaves 0x4, which passes the 0xc test but not the 0x9 test,
        // so only countTxt changes.
        if ((dirtyFlags & 0x9L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.teacherImage, itemDlbXmImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, itemDlbPkgTitle);
        }
    }
}
