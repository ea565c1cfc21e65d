/*
 * Builds the paid solution screen's binding. The public constructor maps seventeen slots from the
 * inflated tree, and the private one casts them into the parent's fields and registers four
 * included layouts as contained bindings. The screen has no expressions of its own. mDirtyFlags
 * tracks change notices from the four children, plus one bit set by invalidateAll. executeBindings
 * clears the flags and rebinds network, emptyData, solutionLayout and sideBar in that order. The
 * activity variable is kept but never read during binding.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;

public class ActivityPaidSolutionBindingImpl extends ActivityPaidSolutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root drawer, 1 to 3 are containers of includes, 4 to 7 are the
        // included bindings, and 8 to 16 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 holds two includes, whose bindings go into slots 4 and 5. The name, slot and
        // layout arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {6},
            new int[] {R.layout.layout_solution});
        // Slot 3, later stored as mboundView3, holds the side bar include, whose binding goes into
        // slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_solution_side_bar"},
            new int[] {7},
            new int[] {R.layout.layout_solution_side_bar});
        // Maps resource ids to slots. For example, R.id.subjectRecycler goes into slot 16, which
        // the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.sideOuter, 10);
        sViewsWithIds.put(R.id.img_language, 11);
        sViewsWithIds.put(R.id.imgQueBookmark, 12);
        sViewsWithIds.put(R.id.icThemeChange, 13);
        sViewsWithIds.put(R.id.img_list, 14);
        sViewsWithIds.put(R.id.viewTab, 15);
        sViewsWithIds.put(R.id.subjectRecycler, 16);
    }
    /**
     * Containers of includes that the parent class has no field for. They are used here only to
     * clear their tags.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityPaidSolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaidSolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per included binding, matching the four cases in
        // onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order: back is slot 9 but is passed first.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (com.talvivik.databinding.LayoutSolutionSideBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.talvivik.databinding.LayoutSolutionBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Views found by tag drop their binding tags once mapped, while the root gets this binding
        // as its tag.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.sideBar);
        setContainedBinding(this.solutionLayout);
        setRootTag(root);
        // Runs last, because it invalidates each included binding, and those must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the four child bits (0x1 to 0x8). After this call, only
                // that marker is set until executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or any child with pending work, is enough to report true. The children
            // are checked outside the lock.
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
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        if (sideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts, and the caller gets false for any other
        // id.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PaidSolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.PaidSolutionActivity Activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here follow a different order from the OTS detail binding: 0 is sideBar, 1 is
        // emptyData, 2 is network and 3 is solutionLayout, as in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeSideBar((com.talvivik.databinding.LayoutSolutionSideBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeSolutionLayout((com.talvivik.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideBar(com.talvivik.databinding.LayoutSolutionSideBarBinding SideBarObj, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit. For example, sideBar changing and
        // then network changing leaves 0x1 | 0x4 = 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyDataObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding NetworkObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.talvivik.databinding.LayoutSolutionBinding SolutionLayoutObj, int fieldId) {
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
        synchronized(this) {
            // The bits are cleared without being read, since every pass rebinds all four children
            // whatever changed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
        executeBindingsOn(sideBar);
    }
    /**
     * Starts with all bits set, so the binding counts as pending before its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideBar
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): network
        flag 3 (0x8L): solutionLayout
    flag mapping end*/
}
