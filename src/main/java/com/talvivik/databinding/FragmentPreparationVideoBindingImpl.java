/*
 * Maps a video list layout onto its typed binding fields and applies styling during a full binding
 * pass, keeping the included network binding in step. The constructor fills a 6-slot array from
 * the view tree, hands the slots to the base class, and calls invalidateAll, which sets the
 * full-rebind bit and schedules executeBindings. mDirtyFlags is the shared state: invalidateAll
 * and the network change callback set bits under the object's lock. executeBindings reads and
 * clears those bits in one locked step before acting.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.fragments.PreparationVideoFragment;

/**
 * Binds the video preparation layout, shaped like the OTS one: a font on the empty-state text and
 * a divider on the list on the first pass, and the network include executed on every pass.
 */
public class FragmentPreparationVideoBindingImpl extends FragmentPreparationVideoBinding {

    /**
     * The include table has 6 slots, one per binding index. Slot 1, the RelativeLayout, contains
     * layout_network, which is bound at index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {4},
            new int[] {R.layout.layout_network});
        // Lists views that have ids but no binding expression; the swipe refresh layout lands at
        // index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentPreparationVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 6-element array whose indexes match the
        // tables above, e.g. index 4 holds the network binding and index 5 the swipe layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreparationVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the network include, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clearing each bound view's tag drops the marker that mapBindings used to find it.
        this.coordinator.setTag(null);
        this.emptyTextView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child, so its invalidation and pending state roll up to this
        // binding.
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        setRootTag(root);
        // Starts the first pass; without it the font and divider in executeBindings would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it rather than OR-ing drops any pending
                // network bit, which is harmless because executeBindings runs the include on every
                // pass anyway.
                mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the include also rebinds all of its own expressions.
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included network binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is recognised. Any other id returns false so the caller can report an
        // unknown variable.
        if (BR.fragment == variableId) {
            setFragment((PreparationVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable PreparationVideoFragment Fragment) {
        // Stores the fragment only; it sets no dirty bit and schedules no rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the network include; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only a whole-object invalidation (BR._all) sets bit 0x1. Finer property ids return
        // false, so no rebind is requested for them.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by another thread during the
            // pass stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full pass. For example, the first pass after construction has flags 0x4,
        // so the empty text gets the regular sans font and the list gets a divider; a later
        // network-only pass with flags 0x1 skips both.
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.emptyTextView, this.emptyTextView.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_doubts));
        }
        // Runs whatever the flags are; the include checks its own state.
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 2 (0x4L): null
    flag mapping end*/
}
