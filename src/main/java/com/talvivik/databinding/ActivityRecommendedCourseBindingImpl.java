/*
 * Binds the recommended-course layout. The root itself hosts the empty-data include, and three
 * more views are found by id. Together they fill a five-slot array that the private constructor
 * hands to the base class. Dirty bits under the object lock link setActivity and invalidateAll to
 * executeBindings, which forwards each pass to the empty-data child.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRecommendedCourseBindingImpl extends ActivityRecommendedCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts the include, and its binding goes to slot 1. The id map fills
        // slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_data"},
            new int[] {1},
            new int[] {com.talvivik.R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.navIcon, 2);
        sViewsWithIds.put(com.talvivik.R.id.helpSupport, 3);
        sViewsWithIds.put(com.talvivik.R.id.recyclerRecommendedCourse, 4);
    }

    public ActivityRecommendedCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendedCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the child is registered; none of the id-mapped views has a tag to clear.
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets 0x2 and invalidates the empty-data child too.
            mDirtyFlags = 0x2L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; otherwise the child's pending state decides.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.dashboard_new.activity.RecommendedCourseActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.dashboard_new.activity.RecommendedCourseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2: after invalidateAll then setActivity the flags read 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass are kept.
            mDirtyFlags = 0;
        }
        // Nothing here reads the activity, so a pass only runs the child's pending bindings.
        executeBindingsOn(noData);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
