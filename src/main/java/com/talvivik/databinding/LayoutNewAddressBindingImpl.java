/*
 * Concrete binding for the new-address form whose only runtime work is applying the bold sans font
 * to one unnamed TextView at index 1. Twenty-two form views have no binding expression and are
 * mapped by id to indices 2 to 23. The root card at 0 and the text view at 1 are found through
 * layout tags. The constructor passes the mapped views to the base class, keeps index 1 locally,
 * clears those two tags and calls invalidateAll, so the first executeBindings pass sets the font.
 * There are no variables, so nothing else marks it dirty.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class LayoutNewAddressBindingImpl extends LayoutNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order: each TextInputLayout takes the index just before its
        // EditText, and btnNext takes the last slot, 23.
        sViewsWithIds.put(R.id.etAddress, 2);
        sViewsWithIds.put(R.id.tilName, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.tilEmail, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.tilMobile, 7);
        sViewsWithIds.put(R.id.etMobile, 8);
        sViewsWithIds.put(R.id.tilPincode, 9);
        sViewsWithIds.put(R.id.etPincode, 10);
        sViewsWithIds.put(R.id.tilHn, 11);
        sViewsWithIds.put(R.id.etHn, 12);
        sViewsWithIds.put(R.id.tilSn, 13);
        sViewsWithIds.put(R.id.etSn, 14);
        sViewsWithIds.put(R.id.tilLandmark, 15);
        sViewsWithIds.put(R.id.etLandmark, 16);
        sViewsWithIds.put(R.id.tilCity, 17);
        sViewsWithIds.put(R.id.etCity, 18);
        sViewsWithIds.put(R.id.tilState, 19);
        sViewsWithIds.put(R.id.etState, 20);
        sViewsWithIds.put(R.id.tilCountry, 21);
        sViewsWithIds.put(R.id.etCountry, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
    }

    @NonNull
    private final TextView mboundView1;

    public LayoutNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, covering indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, whose parameters are in alphabetical order by
        // field name, not index order. For example, etCity comes from index 18 and etCountry from
        // index 22.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[23]
            , (TextView) bindings[2]
            , (EditText) bindings[18]
            , (EditText) bindings[22]
            , (EditText) bindings[6]
            , (EditText) bindings[12]
            , (EditText) bindings[16]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[10]
            , (EditText) bindings[14]
            , (EditText) bindings[20]
            , (CardView) bindings[0]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[19]
            );
        // Only the two tag-located views, indices 0 and 1, have their tags cleared once mapping is
        // done.
        this.layoutAddress.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Accepts any id and ignores the value, because this binding has no variable fields.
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

        // invalidateAll is the only place that sets 0x1, so the font is applied once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
