/*
 * Binds a coordinator layout with four included bindings and a single ShimmerRecyclerView. On a
 * full refresh it sets the date text's font and the list's vertical divider. mapBindings fills a
 * 10-slot array: tagged views in slots 0 to 4, includes in slots 5 to 8, and the
 * SwipeRefreshLayout, found by id, in slot 9. Child-change callbacks each set one low bit of
 * mDirtyFlags, but only bit 0x20, set by invalidateAll, makes executeBindings touch this binding's
 * own views. Included bindings are always processed after this binding's views, in a fixed order.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.PlusOtsExamFragment;

public class FragmentPlusOtsExamBindingImpl extends FragmentPlusOtsExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // setIncludes takes the parent view's slot first: the root (slot 0) holds the exam bottom
        // sheet in slot 8, mboundView1 (slot 1) holds the network and empty-data layouts in slots
        // 5 and 6, and dataOuter (slot 2) holds the toolbar in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_exam_wise"},
            new int[] {8},
            new int[] {R.layout.bottom_sheet_exam_wise});
        sIncludes.setIncludes(1,
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(2,
            new String[] {"tool_bar_trans"},
            new int[] {7},
            new int[] {R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        // swipeRefreshLayout is located by id, which is why the constructor does not clear its
        // tag.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentPlusOtsExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlusOtsExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, one per include, matching onFieldChange cases 0
        // to 3.
        super(bindingComponent, root, 4
            , (BottomSheetExamWiseBinding) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LayoutEmptyDataBinding) bindings[6]
            , (LayoutNetworkBinding) bindings[5]
            , (ShimmerRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[9]
            , (ToolBarTransBinding) bindings[7]
            );
        setContainedBinding(this.bottmSheet);
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Last step, so every field is assigned before the first full pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20, the full-refresh bit that executeBindings
                // checks.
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
            // Checks its own flags before each included binding; any pending child makes this
            // binding pending.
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
        // Only variable id 20 is handled; any other id returns false, and a
        // non-PlusOtsExamFragment value fails the cast.
        if (20 == variableId) {
            setFragment((PlusOtsExamFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PlusOtsExamFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow registration order: 0 testToolbar, 1 emptyData, 2 bottmSheet, 3
        // network; only fieldId 0, a change of the whole included binding, sets a bit.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests these child bits; they keep hasPendingBindings
                    // true until the next pass clears mDirtyFlags.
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
    private boolean onChangeBottmSheet(com.talvivik.databinding.BottomSheetExamWiseBinding BottmSheet, int fieldId) {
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
        // Copy and reset under the lock, so bits set during binding are kept for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Constant values, applied only on a full refresh. Example: a toolbar change leaves flags
        // at 0x1, and 0x1 & 0x20 is zero, so the font and divider are not reapplied.
        if ((dirtyFlags & 0x20L) != 0) {
            String dateFont = date.getResources().getString(R.string.font_sans_bold);

            DataBindingAdapter.setFont(this.date, dateFont);
            DataBindingAdapter.setDivider(this.recyclerOnlineTest, LinearLayout.VERTICAL,
                    AppCompatResources.getDrawable(recyclerOnlineTest.getContext(), R.drawable.divider_thin));
        }
        // Included bindings run after this binding's views, in the same order as invalidateAll.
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
