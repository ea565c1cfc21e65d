/*
 * Binds one list row that holds a date TextView and a RecyclerView, driven by a single int
 * variable, type. setType and invalidateAll record what changed as bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and touches only
 * the views whose inputs changed. Bit 0x1 means type was set and 0x2 means a full refresh; the
 * date's visibility follows either bit, while its font is applied only on a full refresh.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemOtsBindingImpl extends ListItemOtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // listData is found by view id and goes in slot 2 of the bindings array; slots 0 and 1,
        // the root and date, are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.listData, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemOtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh so the first executeBindings applies both
        // visibility and font; this replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed because 0x2 already covers everything bit 0x1
        // would trigger.
        synchronized(this) {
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
        // Only variable id 69 is accepted, and any other id returns false. The cast unboxes an
        // Integer, so a null or non-Integer value throws.
        if (69 == variableId) {
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute the date's visibility but not
            // reapply the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setter that runs during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeZero = false;
        int typeZeroViewVisible = 0;
        java.lang.String fontValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read type == 0
                typeZero = (type) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read type == 0 ? View.VISIBLE : View.GONE
                typeZeroViewVisible = (typeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.date.setVisibility(typeZeroViewVisible);
        }
        // The font, read from a string resource and passed to DataBindingAdapter.setFont, is set
        // only on a full refresh and not when type changes.
        if ((dirtyFlags & 0x2L) != 0) {

            fontValue = this.date.getResources().getString(R.string.font_sans_bold);
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, fontValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
