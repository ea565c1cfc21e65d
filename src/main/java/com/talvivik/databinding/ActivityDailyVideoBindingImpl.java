/*
 * Binds a layout's views from ten slots that mapBindings fills using the two static tables: two
 * slots hold included layouts, four hold views found by id, and the private constructor casts each
 * slot into a base-class field. A long of dirty bits records what must be redrawn. invalidateAll,
 * the two include change callbacks and executeBindings share that long under a lock on this
 * object. executeBindings applies the recycler divider only after a full invalidation and runs
 * both included bindings on every pass. The public constructor must be used, so that mapBindings
 * runs before the fields are filled.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityDailyVideoBindingImpl extends ActivityDailyVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten matches the slot count passed to mapBindings. Slot 1 hosts the toolbar include,
        // bound into slot 4, and slot 2 hosts the network include, bound into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {4},
            new int[] {com.talvivik.R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {5},
            new int[] {com.talvivik.R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 6 to 9. These numbers must agree with the bindings[]
        // indexes the private constructor casts, so slot 7 becomes the AppCompatImageView passed
        // last to super.
        sViewsWithIds.put(com.talvivik.R.id.app_bar, 6);
        sViewsWithIds.put(R.id.teacherImage, 7);
        sViewsWithIds.put(com.talvivik.R.id.outer_recyleview, 8);
        sViewsWithIds.put(com.talvivik.R.id.swipe_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a network change and 0x8 a full invalidation. Starting
     * at -1L sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDailyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDailyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (mToolbar) and 1 (network)
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.talvivik.databinding.ToolBarTeacherProfileBinding) bindings[4]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clearing the inflation tags on the bound views lets setRootTag mark the root as the only
        // tagged view. setContainedBinding links each include to this binding so their pending
        // work is tracked here.
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the divider would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending child bits, which is harmless
                // because both children are invalidated right after.
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here even when this binding's own
        // bits are zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.DailyVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.DailyVideoActivity Activity) {
        // Only stores the reference; no dirty bit is set and executeBindings reads nothing from
        // it, so no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only field id 0 of the include marks this binding dirty and returns true; other ids
        // return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableRecyclerDataContextDrawableIc_divider = null;

        // The divider drawable is resolved and applied only when bit 0x8 is set. Flags of 0x1 or
        // 0x2 alone skip it and only run the two child binds.
        if ((dirtyFlags & 0x8L) != 0) {

                androidxAppcompatResourcesGetDrawableRecyclerDataContextDrawableIc_divider = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerData.getContext(), com.talvivik.R.drawable.ic_divider);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidxAppcompatResourcesGetDrawableRecyclerDataContextDrawableIc_divider);
        }
        // Both includes are executed on every pass, whichever bits were set.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
}
