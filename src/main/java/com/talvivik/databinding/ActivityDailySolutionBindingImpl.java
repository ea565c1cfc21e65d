/*
 * Binds the daily solution layout by mapping its views into a fifteen-slot array and tracking
 * changes from three included bindings in mDirtyFlags. The static tables place each include and
 * id-located view into a slot, and the private constructor casts the slots into the parent's
 * fields. onFieldChange sets one bit per child, while invalidateAll sets the full-refresh bit
 * 0x10. Nothing on this screen depends on those bits: executeBindings clears them and then only
 * rebinds the network, empty data and solution children in that order.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;
import com.talvivik.ui.activities.DailySolutionActivity;

public class ActivityDailySolutionBindingImpl extends ActivityDailySolutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds two includes, network in slot 3 and empty data in slot 4, and slot 2 holds
        // the solution include in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {5},
            new int[] {R.layout.layout_solution});
        // Nine views are located by id into slots 6 to 14; the constructor's casts decide which
        // field each slot becomes, so the slot numbers here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.icThemeChange, 8);
        sViewsWithIds.put(R.id.img_language, 9);
        sViewsWithIds.put(R.id.sol_que_bookmark, 10);
        sViewsWithIds.put(R.id.indexRecyclerOuter, 11);
        sViewsWithIds.put(R.id.indexRecycler, 12);
        sViewsWithIds.put(R.id.expandArrow, 13);
        sViewsWithIds.put(R.id.viewTab, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDailySolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDailySolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed child bindings; note the root, slot 0, becomes solutionOuter.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.talvivik.databinding.LayoutSolutionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        this.dataOuter.setTag(null);
        setContainedBinding(this.emptyData);
        // mboundView1 has no public field; it is kept only so its lookup tag can be cleared like
        // the others.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.solutionLayout);
        this.solutionOuter.setTag(null);
        setRootTag(root);
        // Runs last so all three child bindings exist before invalidateAll calls them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x10.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each child in turn, returning at the first pending one.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; another id returns false and the value is ignored, while
        // a wrong type for id 2 throws ClassCastException.
        if (2 == variableId) {
            setActivity((DailySolutionActivity) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    public void setActivity(@Nullable DailySolutionActivity Activity) {
        // Stores the reference without setting a dirty bit; executeBindings reads nothing from
        // mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the children were observed, not the include order:
        // empty data is 0, network 1, solution layout 2.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeSolutionLayout((com.talvivik.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.talvivik.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed without being read, because no view here depends on them; any
            // bit set during the pass survives to the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
