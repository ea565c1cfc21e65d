/*
 * Binds the question-doubts screen, which has one expression of its own, a divider drawable on the
 * ShimmerRecyclerView, plus two included layouts for the network and empty states. The included
 * bindings are registered as local fields 0 and 1, so a full change in either sets its dirty bit
 * here. invalidateAll, hasPendingBindings and executeBindings each also pass through to both
 * children. Bit 0x8 marks a full invalidation and is the only bit that re-applies the divider.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.MyQuestionDoubtFragment;

public class FragmentMyQuestionDoubtsBindingImpl extends FragmentMyQuestionDoubtsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots match the bindings array size. layout_network is included inside the view in
        // slot 0 and its binding is stored in slot 4; layout_empty_data is included inside slot 1
        // with its binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_network"}, new int[]{4}, new int[]{com.talvivik.R.layout.layout_network});
        sIncludes.setIncludes(1, new String[]{"layout_empty_data"}, new int[]{3}, new int[]{com.talvivik.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The SwipeRefreshLayout has no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout0;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout1;

    private long dirtyFlags = -1L;

    public FragmentMyQuestionDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyQuestionDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots that onFieldChange uses for the two
        // included bindings.
        super(bindingComponent, root, 2
                , (LayoutNetworkBinding) bindings[4]
                , (LayoutEmptyDataBinding) bindings[3]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.relativeLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout0.setTag(null);
        this.relativeLayout1 = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout1.setTag(null);
        // Registers each included binding as a child of this one, so its pending work runs
        // together with this binding's.
        setContainedBinding(this.network);
        setContainedBinding(this.noData);
        this.rvDoubts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full refresh; the children are invalidated too so that their own views
            // rebind in the same pass.
            dirtyFlags = 0x8L;
        }
        noData.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((MyQuestionDoubtFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable MyQuestionDoubtFragment Fragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 stand for the network and empty-data bindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeNetwork((LayoutNetworkBinding) object, fieldId);
            case 1:
                return onChangeNoData((LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetwork(LayoutNetworkBinding network, int fieldId) {
        // Only a whole-binding change counts; a change to a single property of the child returns
        // false and leaves dirtyFlags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(LayoutEmptyDataBinding noData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The divider is set only after invalidateAll; the child-change bits 0x1 and 0x2 do not
        // re-apply it.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setDivider(this.rvDoubts, 1,
                    AppCompatResources.getDrawable(this.rvDoubts.getContext(), R.drawable.divider_doubts));
        }
        // Runs the included bindings' pending work after this binding's own.
        executeBindingsOn(noData);
        executeBindingsOn(network);
    }
}
