/*
 * Binds the login error dialog. The fragment becomes the shared click handler for the change,
 * login and cancel texts, and a full invalidation sets the login text and four fonts. setFragment
 * sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings reads and clears both under the
 * lock before it acts. Because the listener block tests 0x3, a full invalidation also reinstalls
 * the listeners. These stay null until a fragment is set.
 */
package com.talvivik.databinding;

import android.view.View;
import com.talvivik.R;

public class DialogFragmentLoginErrorBindingImpl extends DialogFragmentLoginErrorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five views are found through binding tags, so no ID map is needed.
        sViewsWithIds = null;
    }
    // bit 0x1: fragment, 0x2: texts and fonts still have to be applied
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created on first use and kept afterwards; setValue swaps the fragment it forwards to.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btnChange.setTag(null);
        this.btnLogin.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.mobileEmail.setTag(null);
        setRootTag(root);
        // Bit 0x2 matches both the listener mask and the text and font block, so the first pass
        // fills in everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 20 changed, then schedules executeBindings.
        notifyPropertyChanged(20);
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
        com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    // Points the shared listener at the current fragment. When the fragment is
                    // null, the local stays null.
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener. For example, after setFragment(f) and
            // then setFragment(null), bit 0x1 is set and the fragment is null, so all three views
            // lose their click handler.
            this.btnChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setFont(this.btnChange, this.btnChange.getResources().getString(R.string.font_sans_semibold));
            // Every "?" is stripped from the resource text before it is shown; a string such as
            // "a?b" would display as "ab".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, this.btnLogin.getResources().getString(R.string.forget_pass).replace("?", ""));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnLogin, this.btnLogin.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mobileEmail, this.mobileEmail.getResources().getString(R.string.font_sans_regular));
        }
    }
    /**
     * Forwards clicks to the stored fragment. setValue returns null for a null fragment, and
     * executeBindings only calls it with a non-null one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This instance is only installed after setValue received a non-null fragment, so
            // value is set here.
            this.value.onClick(view); 
        }
    }
}
