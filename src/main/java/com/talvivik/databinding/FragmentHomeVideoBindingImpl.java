/*
 * Connects an inflated home-video screen layout to typed fields. The static tables tell
 * mapBindings which slots hold the four included sub-layouts and the swipe-refresh view, and the
 * private constructor casts those slots into the superclass fields. Change tracking is the bit
 * mask mDirtyFlags, guarded by synchronizing on this. invalidateAll and onFieldChange set bits,
 * and executeBindings reads and clears them in one step before doing its work. The only view-level
 * work is setting the date font and the list divider on a full rebind; every pass then forwards to
 * the four child bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

public class FragmentHomeVideoBindingImpl extends FragmentHomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings. The first argument to setIncludes
        // is the slot of the parent view, and the int arrays give the slots the included bindings
        // land in, so slots 5 to 8 end up holding child bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_exam_wise"},
            new int[] {8},
            new int[] {R.layout.bottom_sheet_exam_wise});
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_trans"},
            new int[] {7},
            new int[] {R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        // The swipe-refresh view is found by its id and placed in slot 9, the last of the ten
        // slots.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-element array using the two static
        // tables; the private constructor below then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of locally observed fields, which are the four included
        // bindings numbered 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.talvivik.databinding.BottomSheetExamWiseBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[6]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[7]
            );
        // setContainedBinding makes each included binding hand its rebind scheduling to this
        // binding. Clearing a view's tag removes the marker mapBindings used to locate it.
        setContainedBinding(this.bottmSheet);
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Starting from invalidateAll means the first executeBindings sees the full-rebind bit and
        // applies the font and divider once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending child bits, which loses nothing because
                // executeBindings never tests them; the children are invalidated separately just
                // below.
                mDirtyFlags = 0x20L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        bottmSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if any of the four child bindings reports
            // pending work; the checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (testToolbar.hasPendingBindings()) {
            return true;
        }
        if (bottmSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted and routed to setFragment; any other id leaves state untouched
        // and returns false, so the caller knows this layout does not take that variable.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.HomeVideoFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.HomeVideoFragment Fragment) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, and nothing in
        // executeBindings reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the four observed child bindings: 0 toolbar, 1 empty
        // data, 2 bottom sheet, 3 network. Each handler sets its own bit from the flag mapping at
        // the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeTestToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeBottmSheet((com.talvivik.databinding.BottomSheetExamWiseBinding) object, fieldId);
            case 3 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestToolbar(com.talvivik.databinding.ToolBarTransBinding TestToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the toolbar dirty; any other field id
            // returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottmSheet(com.talvivik.databinding.BottomSheetExamWiseBinding BottmSheet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x20 applies the font and divider. A child-only change such as
        // 0x1 gives 0x1 & 0x20 = 0, so it skips this block and just runs the child bindings below.
        if ((dirtyFlags & 0x20L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_sans_bold));
                com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_thin));
        }
        // The children run on every pass, whichever bits were set, because each child keeps its
        // own dirty state.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
        executeBindingsOn(bottmSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: testToolbar
        0x2L: emptyData
        0x4L: bottmSheet
        0x8L: network
        0x20L: full rebind
    flag mapping end*/
}
