/*
 * Maps the bookmark list layout onto its base-class fields and keeps them bound. mapBindings fills
 * a five-slot array from the include table and id map, supplying the root, the toolbar host and
 * three views. Dirty bits under the object lock connect setActivity and invalidateAll with
 * executeBindings, which only forwards each pass to the toolbar binding.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityQuesBookmarkBindingImpl extends ActivityQuesBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a RelativeLayout, hosts the toolbar include, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"tool_bar_back_sync"},
            new int[] {2},
            new int[] {com.talvivik.R.layout.tool_bar_back_sync});
        // The recycler and empty-list text carry no binding tag and are placed by id into slots 3
        // and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.recyclerBookList, 3);
        sViewsWithIds.put(com.talvivik.R.id.nobookmark, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityQuesBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuesBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talvivik.databinding.ToolBarBackSyncBinding) bindings[2]
            );
        this.coordinator.setTag(null);
        // The toolbar host has no base-class field, so it is kept here and its tag cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass binds the toolbar child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets bit 0x2 and also invalidates the toolbar child.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits set here, pending work can only come from the toolbar child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MyBookmarkQueList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.MyBookmarkQueList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps earlier bits: right after invalidateAll the flags move from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
