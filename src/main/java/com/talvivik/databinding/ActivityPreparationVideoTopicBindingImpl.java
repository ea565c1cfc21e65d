/*
 * Binds the preparation video-topic screen. Construction maps an 8-slot array, registers three
 * includes as children and schedules a full bind. Dirty bits 0x1, 0x2 and 0x4 record whole-object
 * changes from the network, toolbar and empty-data includes, and 0x10 records a full invalidate.
 * executeBindings takes a snapshot of the bits and clears them, sets the list divider only when
 * 0x10 was set, then runs each include's bindings; setActivity only stores the activity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityPreparationVideoTopicBindingImpl extends ActivityPreparationVideoTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two parents hold includes: slot 1, the inner RelativeLayout, holds network and
        // empty-data in slots 4 and 5, and slot 0, the root, holds the toolbar in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {com.talvivik.R.layout.layout_network,
                com.talvivik.R.layout.layout_empty_data});
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {3},
            new int[] {com.talvivik.R.layout.tool_bar_back});
        // Views with an id but no expressions take slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.data_outer, 6);
        sViewsWithIds.put(com.talvivik.R.id.swipeRefreshLayout, 7);
    }
    /**
     * Slot 1 has no public field, so it is kept here to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPreparationVideoTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields correspond to the three includes handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[5]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[3]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, the only bit executeBindings tests before setting
                // the divider.
                mDirtyFlags = 0x10L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, passing it to setActivity; any other id returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PreparationVideoTopicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.PreparationVideoTopicActivity Activity) {
        // Stores the reference without a dirty bit or a rebind, since executeBindings does not
        // read mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the field list: 0 is network, 1 is
        // mToolbar and 2 is emptyData, and the dirty bits 0x1, 0x2 and 0x4 follow that same order.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
            case 2 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only BR._all counts; any other property id returns false and leaves the flags alone.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets changes made during the pass set new bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable recyclerOnlineTestDivider = null;
        android.content.Context recyclerOnlineTestContext = null;

        // Example: the first pass after construction sees 0x10, so it loads divider_doubts from
        // the list's context and applies it; a later pass with only 0x2 from a toolbar change
        // skips both blocks and just runs the includes.
        if ((dirtyFlags & 0x10L) != 0) {
                    recyclerOnlineTestContext = recyclerOnlineTest.getContext();
                    recyclerOnlineTestDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerOnlineTestContext, R.drawable.divider_doubts);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The value 1 is passed through unchanged to DataBindingAdapter.setDivider.
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, recyclerOnlineTestDivider);
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    /**
     * The all-ones initial value is overwritten by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
