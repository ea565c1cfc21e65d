/*
 * Binds the login screen layout to its typed fields and sends clicks from three of its views to
 * the bound fragment. There are no included layouts and no observed local fields, so the two dirty
 * bits come only from setFragment (0x1) and invalidateAll (0x2). executeBindings sets the submit
 * button font on a full rebind, and it refreshes the shared click listener whenever either bit is
 * set.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id occupy slots 4 to 7; slots 0 to 3 are the root and the three views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.llGoogle, 6);
        sViewsWithIds.put(R.id.llFacebook, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.forgetPass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x2 makes the next pass apply both the font and the listeners;
                // there are no child bindings to invalidate.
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
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.LoginFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is enough to reassign the listeners without reapplying the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields or included bindings, no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.LoginFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers fragment (0x1) and full rebind (0x2), so either one reassigns the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment::onClick(android.view.View)
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Example: setFragment alone leaves the flags at 0x1; 0x1 & 0x2 is 0, so the font is not
        // reapplied, while the listeners below still are.
        if ((dirtyFlags & 0x2L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.forgetPass.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.LoginFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.LoginFragment value) {
            this.value = value;
            // A null fragment yields a null listener, so the three views lose their click handling
            // instead of keeping an earlier target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x2L: full rebind
    flag mapping end*/
}
