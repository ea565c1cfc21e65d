/*
 * Binds a registration layout to a RegisterFragment: the constructor maps the inflated views into
 * an 11-slot array, passes the typed views up to the parent and marks everything dirty.
 * setFragment raises bit 0x1 and invalidateAll raises 0x2 in mDirtyFlags, and each then requests a
 * rebind. executeBindings reads and clears those bits under the object lock. When either bit is
 * set it attaches one shared click listener to the back and submit views. Only on a full rebind
 * (0x2) does it apply the medium font to the button and the four edit texts.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each value is the slot mapBindings fills,
     * and it must match the index cast in the private constructor (tilName at 7, tilEmail at 8,
     * and so on).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tilName, 7);
        sViewsWithIds.put(R.id.tilEmail, 8);
        sViewsWithIds.put(R.id.tilMobile, 9);
        sViewsWithIds.put(R.id.tilPassword, 10);
    }
    // views
    private final CoordinatorLayout mboundView0;
    /**
     * Kept across passes so a new fragment only retargets this listener instead of a new one being
     * built each rebind.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // 0x1: fragment changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, covering indices 0 to 10 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[10]
            );
        // Views with binding expressions have their tags cleared once they are mapped; the input
        // layouts found by id are left as they are.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 also falls inside the 0x3 mask that
                // executeBindings uses for listeners, so a pending 0x1 is still honoured.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local flags count, because this layout has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the fragment variable id, the same one passed to notifyPropertyChanged; any other
        // id leaves state alone and returns false.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.talvivik.ui.fragments.RegisterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 are told first, then a rebind is scheduled to pick up the new
        // listener target.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never dirty this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs after this point sets fresh
        // bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.RegisterFragment mFragment = this.mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setFragment the flags are 0x1; 0x1 & 0x3 is non-zero, so listeners
        // are rebuilt, while 0x1 & 0x2 is zero, so fonts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the local stays null, so both views get a null listener and
                // any earlier one is removed.
                if (mFragment != null) {
                    // one listener instance is kept and rebound to the current fragment
                    fragmentOnClickAndroidViewViewOnClickListener = (((this.mFragmentOnClickAndroidViewViewOnClickListener == null) ? (this.mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mFragmentOnClickAndroidViewViewOnClickListener).setValue(mFragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.fontMedium));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.fontMedium));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etMobile, this.etMobile.getResources().getString(R.string.fontMedium));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etName, this.etName.getResources().getString(R.string.fontMedium));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etPassword, this.etPassword.getResources().getString(R.string.fontMedium));
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.RegisterFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.RegisterFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass it straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Back and submit both forward here, so the fragment's single onClick must tell them
            // apart by the view it receives.
            this.value.onClick(arg0);
        }
    }
}
