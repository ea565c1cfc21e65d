/*
 * Binds the plus-video layout by locating eleven mapped views and included layouts in an inflated
 * tree. On the first pass it applies a fixed font and two list dividers, and it passes
 * invalidation, pending checks and execution on to the four nested bindings. One long of dirty
 * bits, guarded by synchronized(this), is shared by invalidateAll, the onChange handlers and
 * executeBindings. The constructor ends with invalidateAll so that the first pass sees the 0x20
 * bit that drives the static setup.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.fragments.PlusVideoFragment;

public class FragmentPlusVideoBindingImpl extends FragmentPlusVideoBinding {

    /**
     * For each parent slot, records which included layouts sit inside it and which slot receives
     * each include's binding; mapBindings reads it once per construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: slot 0, the coordinator root, holds the bottom-sheet include
        // (slot 9); slot 1 holds the network and empty-data includes (6, 7); slot 2 holds the
        // toolbar include (8).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_group"},
            new int[] {9},
            new int[] {R.layout.bottom_sheet_group});
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_trans"},
            new int[] {8},
            new int[] {R.layout.tool_bar_trans});
        // The swipe layout is matched by its view id rather than by a binding tag, so it lands in
        // slot 10 and the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and returns an Object array indexed as the static block
     * describes; the private constructor then casts each slot to its type.
     */
    public FragmentPlusVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlusVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one per include, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.talvivik.databinding.BottomSheetGroupBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[7]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[8]
            );
        // Linking each include as contained routes the include's own rebind requests through this
        // binding.
        setContainedBinding(this.bottmSheet);
        // Clears the marker tag mapBindings relied on, leaving the view's tag free for other use.
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerCategory.setTag(null);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them, so only 0x20 remains; the includes are
     * invalidated too, so the next pass rebinds the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        bottmSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include has pending work; the lock covers only
     * the read of this binding's own flags.
     */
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

    /**
     * Only variable id 20 is handled, and any other id returns false with state untouched. A
     * non-null value of another type fails the cast, while null is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((PlusVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable PlusVideoFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeBottmSheet((com.talvivik.databinding.BottomSheetGroupBinding) object, fieldId);
            case 3 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and returns true, and single-field changes are
     * ignored; the other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeTestToolbar(com.talvivik.databinding.ToolBarTransBinding TestToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottmSheet(com.talvivik.databinding.BottomSheetGroupBinding BottmSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and reset happen together under the lock, so a change arriving mid-pass sets a
     * fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x20, so this block runs. A later pass caused
        // only by the toolbar carries 0x1 and skips it, since 0x1 & 0x20 is 0.
        if ((dirtyFlags & 0x20L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerCategory, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerCategory.getContext(), R.drawable.divider_horizontal));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_thin));
        }
        // Every include is run on each pass whatever bits were set, and each runs only its own
        // pending bindings.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
        executeBindingsOn(bottmSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testToolbar
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): bottmSheet
        flag 3 (0x8L): network
        flag 5 (0x20L): null
    flag mapping end*/
}
