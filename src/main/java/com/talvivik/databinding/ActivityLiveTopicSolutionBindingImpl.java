/*
 * Binds the live-topic solution layout to its views and to three included layouts (network, empty
 * data, solution), and keeps their refreshes in step. The static tables tell mapBindings where
 * each view goes in a 15-slot array. Includes sit inside slots 1 and 2, and views known only by id
 * sit in slots 6 to 14. The private constructor casts those slots into the superclass fields,
 * links the included bindings as children and marks everything dirty. Each change sets a bit in
 * mDirtyFlags. executeBindings clears the bits and hands the work to the included bindings, since
 * this layout has no expressions of its own.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.razorpay.R;

public class ActivityLiveTopicSolutionBindingImpl extends ActivityLiveTopicSolutionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 slots that the public constructor also passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The layout in slot 1 hosts two includes: layout_network lands in slot 3 and
        // layout_empty_data in slot 4, which the constructor later casts to their binding classes.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // Slot 2 hosts layout_solution, which lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {5},
            new int[] {R.layout.layout_solution});
        // Views that have an id but no binding expression; each id is mapped to its slot, 6 to 14,
        // so mapBindings can store the view found by that id.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ActivityLiveTopicSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTopicSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per included binding, matching ids 0 to 2 in
        // onFieldChange; slot 0 is the root LinearLayout.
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
            , (View) bindings[14]
            );
        // Clears the layout tag that let mapBindings find this view.
        this.dataOuter.setTag(null);
        // Links the included binding to this one, so its changes come back through onFieldChange
        // and its rebinds run from executeBindings here.
        setContainedBinding(this.emptyData);
        // Slot 1 has no id, so it is held privately as the container of the network and empty-data
        // includes.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.solutionLayout);
        this.solutionOuter.setTag(null);
        setRootTag(root);
        // Sets the first dirty state and schedules the first bind; it must run after every field
        // above is assigned, because invalidateAll calls into the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits, including the all-ones start value, with 0x10, the
                // full-refresh bit; 0x1, 0x2 and 0x4 are the change bits of emptyData, network and
                // solutionLayout.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so a full refresh reaches every part of the
        // screen.
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use; any set bit means a bind is
            // due even if the includes are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes one after another and stops at the first with work pending.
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
        // Only variable id 2 is known here, taken as the activity; any other id returns false so
        // the caller can tell the variable is not part of this layout, and a wrong object type for
        // id 2 fails the cast.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.LiveTopicSolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.LiveTopicSolutionActivity Activity) {
        // Stores the activity without marking anything dirty or asking for a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for emptyData, network and solutionLayout; any other id
        // reports no change.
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
        // Only field id 0 sets the bit; other field ids return false and schedule nothing.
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
    private boolean onChangeSolutionLayout(com.talvivik.databinding.LayoutSolutionBinding solutionLayout, int fieldId) {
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
            // All bits are cleared before the includes run, so a change raised while they bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in the order network, empty data, solution.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
