/*
 * Binds a package-list screen. It resolves eight views, applies bold fonts and a list divider on a
 * full pass, and wires clicks on courseLayout to the bound fragment's onClick. setFragment sets
 * bit 0x2 and requests a rebind. executeBindings then rebuilds or clears the click listener, while
 * fonts and the divider wait for bit 0x4. The included network layout is local field 0 and runs on
 * every pass.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentMyPackageBindingImpl extends FragmentMyPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root coordinator, which contains the network include at slot 4. Slots 1 to
        // 3 are tagged views, and slots 5 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network"},
            new int[] {4},
            new int[] {com.talvivik.R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyData, 5);
        sViewsWithIds.put(R.id.dataOuter, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    @Nullable
    private OnClickListenerImpl mFragmentOnClickListener;

    public FragmentMyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the network layout. dataOuter and emptyData come from
        // slots 6 and 5.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.coordinator.setTag(null);
        this.courseLayout.setTag(null);
        setContainedBinding(this.networkLayout);
        this.recycler.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        networkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.talvivik.BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.MyPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.MyPackageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Here the fragment feeds executeBindings. Without bit 0x2 and the rebind request, a
            // new fragment would never reach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.talvivik.BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkLayout((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkLayout(com.talvivik.databinding.LayoutNetworkBinding networkLayout, int fieldId) {
        switch (fieldId) {
            case com.talvivik.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.MyPackageFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A single listener object is created lazily and reused across passes. If the
                // fragment is null, this branch is skipped, the local stays null, and the click
                // listener is removed below.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickListener = (((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setValue(fragment));
                }
        }
        // For example, setFragment alone gives 0x2. Since 0x2 & 0x6 is non-zero, the listener is
        // rebound, but 0x2 & 0x4 is zero, so fonts and the divider are not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.courseLayout, this.courseLayout.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recycler, 1, AppCompatResources.getDrawable(this.recycler.getContext(), R.drawable.divider_doubts));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_sans_bold));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This uses the same 0x6 mask as the listener build, so the view is touched only when
            // the fragment changed or a full pass runs.
            this.courseLayout.setOnClickListener(fragmentOnClickListener);
        }
        executeBindingsOn(networkLayout);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.MyPackageFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.MyPackageFragment value) {
            this.value = value;
            // Returning null for a null fragment means the view holds this listener only after it
            // has received a non-null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click, with the clicked view, to the fragment's onClick.
            this.value.onClick(view); 
        }
    }
    // dirty flags: 0x1L networkLayout, 0x2L fragment, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
