/*
 * Builds the bookmark question binding. The include table records that the relative layout in slot
 * 1 contains tool_bar_trans and layout_solution, stored in slots 2 and 3 of a four-slot array, and
 * the constructor casts those slots into the two child fields. This binding binds no view values
 * of its own. Its dirty mask only feeds hasPendingBindings, and every executeBindings clears it
 * and runs both children. invalidateAll and hasPendingBindings forward to the toolbar and solution
 * children.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityBookmarkQuestionBindingImpl extends ActivityBookmarkQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_trans", "layout_solution"},
            new int[] {2, 3},
            new int[] { R.layout.tool_bar_trans,
                            R.layout.layout_solution});
        // No id table is needed, because all four slots (root, relative layout and the two
        // includes) are filled through the include table and the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBookmarkQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: local field 0 is the solution layout and local field 1 the toolbar,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[2]
            , (com.talvivik.databinding.LayoutSolutionBinding) bindings[3]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.mToolbar);
        // The relative layout holding both includes has no public field, so it is kept privately
        // from slot 1.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.solutionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x8, kept apart from the 0x1 and 0x2 bits set by the two
                // child-change handlers.
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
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
        // Children are checked after the local flags; if either child has pending work, the whole
        // screen reports pending.
        if (mToolbar.hasPendingBindings()) {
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
        // Only id 2 is accepted and routed to setActivity; other ids return false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.BookmarkQuestionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.BookmarkQuestionActivity Activity) {
        // Stores the reference only, without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a field id 0 change reported for local field 1 reaches onChangeMToolbar and
        // sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeSolutionLayout((com.talvivik.databinding.LayoutSolutionBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.talvivik.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because no view in this layout depends on it;
        // only the children have work to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // On every pass the toolbar's bindings run before the solution layout's.
        executeBindingsOn(mToolbar);
        executeBindingsOn(solutionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
