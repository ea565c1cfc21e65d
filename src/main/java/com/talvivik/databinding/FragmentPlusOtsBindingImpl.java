/*
 * Binds a coordinator layout that nests four included bindings, and on a full refresh applies a
 * font to the date text and dividers to two lists. mapBindings fills an 11-slot array, by tag for
 * the root and slots 1 to 5, by include for slots 6 to 9 and by id for the SwipeRefreshLayout in
 * slot 10. The constructor clears tags, registers the includes and forces a first full pass
 * through invalidateAll. Each child-change callback sets its own low bit in mDirtyFlags, while
 * only bit 0x20 makes executeBindings touch this binding's views. The included bindings are
 * invalidated, polled and executed in the same order every time: network, emptyData, testToolbar,
 * bottmSheet.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.PlusOtsFragment;

public class FragmentPlusOtsBindingImpl extends FragmentPlusOtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the slot of the parent view: the root (slot 0)
        // holds the bottom sheet in slot 9, mboundView1 (slot 1) holds the network and empty-data
        // layouts in slots 6 and 7, and dataOuter (slot 2) holds the toolbar in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_group"},
            new int[] {9},
            new int[] {R.layout.bottom_sheet_group});
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_trans"},
            new int[] {8},
            new int[] {R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        // Only swipeRefreshLayout is found by id, so the constructor leaves its tag untouched.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentPlusOtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlusOtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, one per included binding, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (BottomSheetGroupBinding) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LayoutEmptyDataBinding) bindings[7]
            , (LayoutNetworkBinding) bindings[6]
            , (RecyclerView) bindings[4]
            , (ShimmerRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[10]
            , (ToolBarTransBinding) bindings[8]
            );
        setContainedBinding(this.bottmSheet);
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerCategory.setTag(null);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Called after every field and contained binding is set, so the first pass sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, the only bit executeBindings tests for its
                // own views.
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
            // Own flags first, then each included binding; pending work in any of them makes the
            // whole tree pending.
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
        // Only id 20 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (20 == variableId) {
            setFragment((PlusOtsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PlusOtsFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 testToolbar, 1 emptyData, 2 bottmSheet, 3
        // network; fieldId 0 means the included binding itself changed.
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
    private boolean onChangeTestToolbar(com.talvivik.databinding.ToolBarTransBinding TestToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bits set by these handlers (0x1, 0x2, 0x4, 0x8) are not tested in
                    // executeBindings; they keep hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottmSheet(com.talvivik.databinding.BottomSheetGroupBinding BottmSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during binding lands in the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These values depend on no variable, so they run only on a full refresh. Example: a
        // change in emptyData leaves flags at 0x2, so 0x2 & 0x20 is zero and only the included
        // bindings below are executed.
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingAdapter.setFont(this.date, date.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setDivider(this.recyclerCategory, LinearLayout.HORIZONTAL,
                    AppCompatResources.getDrawable(recyclerCategory.getContext(), R.drawable.divider_horizontal));
            DataBindingAdapter.setDivider(this.recyclerOnlineTest, LinearLayout.VERTICAL,
                    AppCompatResources.getDrawable(recyclerOnlineTest.getContext(), R.drawable.divider_thin));
        }
        // Included bindings run after this binding's own views, in the same order used by
        // invalidateAll.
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
