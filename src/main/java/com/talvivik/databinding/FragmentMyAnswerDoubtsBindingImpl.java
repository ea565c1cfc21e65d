/*
 * Keeps a fragment layout in sync with its views through a bitmask of dirty flags: two relative
 * layouts, two included sub-layouts, a shimmer recycler view and a swipe refresh layout. The
 * constructor resolves the views into six slots, registers both included bindings and asks for a
 * full first pass. Each later pass applies the list divider only when the full-pass bit is set,
 * then runs both included bindings. The flags are always read and written under the instance lock.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentMyAnswerDoubtsBindingImpl extends FragmentMyAnswerDoubtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used: 0 and 1 are the relative layouts, 2 is the recycler, 3 and 4 are the
        // included bindings, and 5 is the swipe layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network"},
            new int[] {4},
            new int[] {com.talvivik.R.layout.layout_network});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {com.talvivik.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMyAnswerDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyAnswerDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Network is field 0 and noData is field 1,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(network);
        setContainedBinding(noData);
        this.rvDoubts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any partial bits, because 0x8 already makes
                // the next pass redo everything.
                mDirtyFlags = 0x8L;
        }
        noData.invalidateAll();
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
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted and any other id returns false. A value of the wrong type
        // fails the cast.
        if (com.talvivik.BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.MyAnswerDoubtFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.MyAnswerDoubtFragment Fragment) {
        // No flag is set and no rebind is requested, because executeBindings reads nothing from
        // the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding NetworkObj, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the network bit. Any other field id is
            // ignored and returns false.
            case com.talvivik.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoDataObj, int fieldId) {
        switch (fieldId) {
            case com.talvivik.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed under the lock. A change that arrives while bindings
            // run then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after invalidateAll the snapshot is 0x8, so the divider is applied. A
        // snapshot of only 0x1 or 0x2 skips it, and only the included bindings run.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setDivider(this.rvDoubts, 1, AppCompatResources.getDrawable(this.rvDoubts.getContext(), R.drawable.divider_doubts));
        }
        executeBindingsOn(noData);
        executeBindingsOn(network);
    }
    // dirty flags: 0x1L network, 0x2L noData, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
