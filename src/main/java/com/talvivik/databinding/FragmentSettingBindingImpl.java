/*
 * Binds a profile layout to a ProfileFragment using the same dirty-bit scheme: setFragment raises
 * 0x1 and invalidateAll raises 0x2. Each pass reads and clears the bits under the lock. A full
 * rebind reads the user group name from AppPreferenceManager into the detail text and sets regular
 * fonts. Either bit reattaches one shared click listener to the photo view.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views in slots 4 to 9; the indices must match the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.profile_layout, 6);
        sViewsWithIds.put(R.id.imgUser, 7);
        sViewsWithIds.put(R.id.viewpagertab, 8);
        sViewsWithIds.put(R.id.htab_viewpager, 9);
    }
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // 0x1: fragment changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (AppBarLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.talvivik.ui.smarttablayout.SmartTabLayout) bindings[8]
            );
        // The four expression-bound views have their tags cleared; the id-only views keep theirs.
        this.detail.setTag(null);
        this.htabMaincontent.setTag(null);
        this.tvPhoto.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 also covers the listener, since executeBindings tests listeners with
                // the 0x3 mask.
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
        // Variable id 20 is the fragment; other ids return false and change nothing.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragmentnew.ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.talvivik.ui.fragmentnew.ProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 20 is announced before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so outside changes never dirty this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock lets a concurrent setter's bits schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragmentnew.ProfileFragment mFragment = this.mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves the listener null, which clears the photo view's click
                // handler below.
                if (mFragment != null) {
                    // one listener instance is kept and rebound to the current fragment
                    fragmentOnClickAndroidViewViewOnClickListener = (((this.mFragmentOnClickAndroidViewViewOnClickListener == null) ? (this.mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mFragmentOnClickAndroidViewViewOnClickListener).setValue(mFragment));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The group name is read once per full rebind using the root view's context; a change
            // in preferences shows only after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, com.talvivik.preferences.AppPreferenceManager.getUserGroupName(getRoot().getContext()));
            com.talvivik.binding.DataBindingAdapter.setFont(this.detail, this.detail.getResources().getString(R.string.fontRegular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.userName, this.userName.getResources().getString(R.string.fontRegular));
        }
        // Example: setFragment alone gives flags 0x1, so the listener is updated but the detail
        // text and fonts are not touched again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvPhoto.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragmentnew.ProfileFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragmentnew.ProfileFragment value) {
            this.value = value;
            // Null for a null fragment, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Photo taps go to the fragment's shared onClick with the tapped view.
            this.value.onClick(arg0);
        }
    }
}
