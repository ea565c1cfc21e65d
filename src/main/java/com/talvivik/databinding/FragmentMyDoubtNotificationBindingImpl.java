/*
 * Drives a doubt-notification fragment layout using dirty-flag bits. Construction maps the layout
 * into six slots, registers the network and empty-data includes as child bindings, and asks for a
 * full pass. When a pass runs, it sets the recycler divider only on a full rebind and always runs
 * both children afterwards. Flag access is synchronized on the instance.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class FragmentMyDoubtNotificationBindingImpl extends FragmentMyDoubtNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of six must match the count given to mapBindings below. Each index named in
        // setIncludes and sViewsWithIds is a slot that the private constructor reads.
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
        // The swipe layout carries no binding tag, so it is looked up by id and stored at slot 5.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMyDoubtNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once. It returns the filled slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyDoubtNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Registering each included binding makes it a child of this one, so its rebind requests
        // are routed here.
        setContainedBinding(network);
        setContainedBinding(noData);
        this.rvDoubts.setTag(null);
        setRootTag(root);
        // The flag field starts as all ones. This call narrows it to 0x8, which still makes the
        // first pass apply the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in either included binding counts as pending here too.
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
        if (com.talvivik.BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.MyDoubtNotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.MyDoubtNotificationFragment Fragment) {
        // Only the fragment is stored. executeBindings never reads it, so no flag or rebind is
        // needed.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is network and local field 1 is noData. Any other id reports no change.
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
            // Only a whole-object change marks noData dirty with bit 0x2. Any single field id
            // returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setDivider(this.rvDoubts, 1, AppCompatResources.getDrawable(this.rvDoubts.getContext(), R.drawable.divider_doubts));
        }
        // The included bindings run on every pass, so bits 0x1 and 0x2 have no work of their own
        // here.
        executeBindingsOn(noData);
        executeBindingsOn(network);
    }
    // dirty flags: 0x1L network, 0x2L noData, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
