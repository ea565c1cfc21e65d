/*
 * Binds the OTS preparation layout across six mapped slots and a single network include. On the
 * first pass it applies a font to the empty-state text and a divider to the list. The include
 * shares invalidation, pending checks and execution with this binding. One long of dirty bits
 * under synchronized(this) ties invalidateAll, onChangeNetwork and executeBindings together, and
 * 0x4 is the full-invalidate bit set by the constructor's closing invalidateAll.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.fragments.PreparationOTSFragment;

public class FragmentPreparationOtsBindingImpl extends FragmentPreparationOtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the network include sits inside slot 1, the inner RelativeLayout,
        // and its binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {4},
            new int[] {R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe layout is matched by id into slot 5, so its tag is never cleared.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentPreparationOtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreparationOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the network include, is handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.coordinator.setTag(null);
        this.emptyTextView.setTag(null);
        // The inner RelativeLayout has no public field and is kept so that its mapping tag can be
        // cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, dropping earlier bits, and invalidates the include before
     * scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 20 sets the fragment, and other ids return false; a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((PreparationOTSFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, so no bit is set and no pass follows from this call alone.
     */
    public void setFragment(@Nullable PreparationOTSFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets 0x1 and reports it as handled. 0x1 guards no block of its own in
     * executeBindings, but the include is still executed on each pass.
     */
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so marks made during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the font and divider are applied; a pass caused
        // only by the network include carries 0x1 and skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.emptyTextView, this.emptyTextView.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_doubts));
        }
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 2 (0x4L): null
    flag mapping end*/
}
