/*
 * Maps the test instruction dialog's views and stores a WebInstructionDialogFragment without
 * binding any expression to them. The constructor fills six slots, clears the root's binding tag,
 * registers itself and queues a full rebind. setFragment sets dirty bit 0x1, notifies callbacks
 * and requests a rebind; executeBindings then only resets the flags, so hasPendingBindings becomes
 * false.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

/**
 * Binds the test instruction dialog; the fragment fills the page and handles both buttons itself.
 */
public class DialogFragmentWebInstructionBindingImpl extends DialogFragmentWebInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by ID in slots 1 to 5; slot 0 is the tagged root, giving six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.popupTitle, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.btnPsychoText, 4);
        sViewsWithIds.put(R.id.skipTxt, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: fragment, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentWebInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentWebInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type takes views in field order, so slot 4 (button container) comes first and
        // slot 3 (WebView) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the single full rebind bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.WebInstructionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.WebInstructionDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after a pass the flags are 0; this makes them 0x1, so hasPendingBindings
            // returns true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view reads the fragment, so the pass ends here.
        com.talvivik.ui.fragments.dialogs.WebInstructionDialogFragment fragment = mFragment;
    }
}
