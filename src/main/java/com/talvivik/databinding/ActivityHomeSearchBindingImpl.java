/*
 * Binds the home-search layout to a HomeSearchActivity, whose only effect on the views is the
 * click listener on the back and clear icons. The constructor maps six slots, adopts the included
 * empty-data binding at slot 3 and marks everything dirty. setActivity sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags and reattaches the listeners when bit 0x1 or the
 * invalidate-all bit 0x2 is set, then always runs the empty-data binding's pass.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root coordinator at 0, back and clear at 1 and 2, the included
        // empty-data binding at 3 inside the root (include index 0), and the search box and list
        // found by id at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {com.talvivik.R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.etSearch, 4);
        sViewsWithIds.put(com.talvivik.R.id.searchList, 5);
    }
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The three views located by tag have their tags cleared; the views found by id keep
        // theirs.
        this.back.setTag(null);
        this.clear.setTag(null);
        this.coordinator.setTag(null);
        // Makes the empty-data binding a child, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.emptyData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; together with the activity bit 0x1 it makes up the
            // mask 0x3 that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the empty-data binding counts as pending here.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false and leave the state unchanged.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.HomeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.HomeSearchActivity Activity) {
        // Bit 0x1 alone passes the 0x3 mask, so setting a new activity always reattaches both
        // listeners on the next pass.
        this.mActivity = Activity;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.talvivik.ui.activities.HomeSearchActivity activity = mActivity;
        OnClickListenerImpl activityOnClick = null;
        // For example, after setActivity(null) the flags are 0x1, so the mask matches,
        // activityOnClick stays null and both icons lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnClick = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            this.back.setOnClickListener(activityOnClick);
            this.clear.setOnClickListener(activityOnClick);
        }
        // Runs the included layout's bindings on every pass, regardless of the flags.
        executeBindingsOn(emptyData);
    }

    /**
     * Reused listener that forwards clicks on back and clear to the activity's onClick, together
     * with the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.talvivik.ui.activities.HomeSearchActivity value;
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.HomeSearchActivity value) {
            this.value = value;
            // A null activity yields a null listener, so setOnClickListener removes the listener
            // instead of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
