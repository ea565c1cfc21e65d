/*
 * Builds a cart row's binding from an inflated view tree and keeps one variable, the row index.
 * mapBindings fills nine slots: the root, plus eight views from the id table. The private
 * constructor casts them into the base class in its parameter order, passing the root CardView,
 * slot 0, third. setIndex and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits without touching any view.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The cart screen fills this row itself; the index only is kept.
 */
public class ListItemCartviewBindingImpl extends ListItemCartviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the base constructor's parameter order, apart from the root, which
        // is slot 0. Each number must stay unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.cbLayout, 1);
        sViewsWithIds.put(com.talvivik.R.id.cbPendrive, 2);
        sViewsWithIds.put(com.talvivik.R.id.membership, 3);
        sViewsWithIds.put(com.talvivik.R.id.note, 4);
        sViewsWithIds.put(com.talvivik.R.id.offerprice, 5);
        sViewsWithIds.put(com.talvivik.R.id.price, 6);
        sViewsWithIds.put(com.talvivik.R.id.priceLayout, 7);
        sViewsWithIds.put(com.talvivik.R.id.title, 8);
    }

    public ListItemCartviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 for the root plus the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCartviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to CardView, so a root of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The super constructor sets dataOuter before this line runs, so it can be used here.
        this.dataOuter.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer until this call sets it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit 0x2 and drops a pending index bit. executeBindings does not
                // test single bits, so only a nonzero value matters.
                mDirtyFlags = 0x2L;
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
        // 28 is the id setIndex reports under. The value must be a non-null Integer, because the
        // cast result is unboxed for setIndex's int parameter. Any other id returns false.
        if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Example: construction leaves the flags at 0x2; setIndex(3) makes them 0x3, and the
            // next executeBindings reads 0x3 and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // The notice is sent before the rebind request, under the same id 28 that setVariable
        // checks.
        notifyPropertyChanged(28);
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
            // The read and reset share one lock, so an index set from another thread is not
            // cleared without being seen by a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions; the views are filled by the screen.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
