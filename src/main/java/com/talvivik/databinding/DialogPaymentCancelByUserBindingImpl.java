/*
 * Binds the cancel-payment-by-user layout to a CancelPaymentDialogByUser and a title string.
 * Setters raise their dirty bit and request a rebind; executeBindings swaps the flags to zero
 * under the lock and writes only what the bits select. Clicks on callSupport, cross and yesCancel
 * all reach the fragment's onClick through one reused OnClickListenerImpl. The title is shown in
 * the TextView held in mboundView2.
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
 * Binds the cancel-payment sheet: shows the package title; cross, yes-cancel and call-support call the fragment's onClick.
 */
public class DialogPaymentCancelByUserBindingImpl extends DialogPaymentCancelByUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the EditText with id mobileNumber into slot 5. It gets no listener or
        // text from this binding and is only handed to the superclass.
        sViewsWithIds.put(R.id.mobileNumber, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // bit 0x1: fragment, bit 0x2: pkgTitle, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPaymentCancelByUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array, and the private constructor reads slots 0 to 5
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPaymentCancelByUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag reset to null once found, and setRootTag then claims the
        // root's tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.callSupport.setTag(null);
        this.cross.setTag(null);
        this.yesCancel.setTag(null);
        setRootTag(root);
        // This queues the first full pass, so the views reflect the current variables even while
        // both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is raised, including the 0x4 left by the constructor until
        // the first executeBindings runs.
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
        // A variable id this binding does not know returns false. A value of the wrong class
        // throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser) variable);
        }
        else if (BR.pkgTitle == variableId) {
            setPkgTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser Fragment) {
        // There is no check against the old value, so setting the same fragment again still marks
        // bit 0x1 and rebinds.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setPkgTitle(@Nullable java.lang.String PkgTitle) {
        this.mPkgTitle = PkgTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pkgTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser fragment = mFragment;
        java.lang.String pkgTitle = mPkgTitle;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Example: calling setFragment then setPkgTitle before a pass leaves 0x3. Then 0x3 & 0x5 =
        // 1 and 0x3 & 0x6 = 2, so the listeners and the title are both rewritten in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // The cached listener is created at most once and only retargeted after that. A null
            // fragment keeps the local null, which clears the three listeners.
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
            this.callSupport.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cross.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.yesCancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pkgTitle);
        }
    }

    /** Forwards clicks to the fragment's onClick; setValue(null) gives no listener. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser value;

        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
