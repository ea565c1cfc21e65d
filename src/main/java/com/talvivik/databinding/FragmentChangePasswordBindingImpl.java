/*
 * Builds the change-password binding and routes clicks to the fragment variable. mapBindings fills
 * five slots: the root LinearLayout at 0, back at 1, btnSubmit at 2, tvNew at 3 and tvComfrim at
 * 4. Setting the fragment sets bit 0x1 and requests a rebind. executeBindings then wraps the
 * fragment in a single reused OnClickListenerImpl and sets that listener on both back and
 * btnSubmit, while the EditTexts get no bindings.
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
 * Binds the change-password screen: back and submit call the fragment's onClick.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNew, 3);
        sViewsWithIds.put(R.id.tvComfrim, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created when the first non-null fragment is bound and reused afterwards; each rebind only
     * swaps the fragment it points to.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // bit 0x1: fragment, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // back and btnSubmit have no entry in sViewsWithIds yet fill slots 1 and 2, and their tags
        // are cleared here like the root's.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit 0x2 falls inside the 0x3 mask that executeBindings tests, so
            // construction alone makes it set both listeners, to null while no fragment is set.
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
        if (BR.fragment == variableId) {
            // A value of another type makes the cast throw ClassCastException; any id other than
            // BR.fragment returns false.
            setFragment((com.talvivik.ui.fragments.dialogs.ChangePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.ChangePasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORed in so a pending 0x2 is kept; for example, flags of 0x2 after construction
            // become 0x3.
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
        com.talvivik.ui.fragments.dialogs.ChangePasswordFragment fragment = mFragment;
        // Stays null when fragment is null, so both views are given a null listener and lose any
        // earlier one.
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the update, 0x1 after setFragment or 0x2 after invalidateAll; when
        // the flags are 0, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
            this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    /** Forwards clicks to the fragment's onClick; setValue(null) gives no listener. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talvivik.ui.fragments.dialogs.ChangePasswordFragment value;

        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.ChangePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment set by the latest setValue, which is shared by back and
            // btnSubmit, and passes on the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
}
