/*
 * Binds a screen that includes a toolbar sub-binding, and applies font strings to a button and
 * eight text views. Construction maps the inflated tree into a 19-slot array and passes the typed
 * slots to the parent class. It then calls invalidateAll so the first executeBindings pass runs.
 * All scheduling goes through mDirtyFlags, guarded by this object's lock: invalidateAll sets bit
 * 0x2 and a change reported by the toolbar sets bit 0x1. executeBindings snapshots and clears the
 * flags, applies fonts only when 0x2 was set, and always forwards the pass to the toolbar binding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityPlusDetailBindingImpl extends ActivityPlusDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 hosts the included layout "tool_bar_teacher_profile", whose binding
        // object is placed in slot 11 of the 19-slot array.
        sIncludes.setIncludes(1,
                new String[]{"tool_bar_teacher_profile"},
                new int[]{11},
                new int[]{R.layout.tool_bar_teacher_profile});
        // Views that have ids but no binding tag are mapped by id to slots 12 to 18, and the
        // constructor reads those slots back with matching casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.ua, 15);
        sViewsWithIds.put(R.id.liveCourse, 16);
        sViewsWithIds.put(R.id.plusEductor, 17);
        sViewsWithIds.put(R.id.plusClassRoom, 18);
    }

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set; Java runs this initializer after the parent constructor returns,
     * and invalidateAll in the constructor body then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPlusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings walks root and fills an Object array of 19 slots, using sIncludes and
        // sViewsWithIds to decide where each view or included binding lands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPlusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included toolbar
        // binding, handled as local field id 0 in onFieldChange. Slot 0 is the root coordinator
        // layout.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.talvivik.databinding.ToolBarTeacherProfileBinding) bindings[11]
                , (com.talvivik.customviews.KKViewPager) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.getSubscriptionButton.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests come here and its work runs through executeBindingsOn; mToolbar must already be
        // assigned by super().
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Must come last, because executeBindings reads every mboundView field, and all of them
        // are assigned only by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, so any pending 0x1 is dropped. The
            // toolbar is invalidated too, so both rebind fully in the same pass.
            mDirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a pending toolbar pass counts even when this
        // binding's own flags are zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here: every id is reported as accepted, nothing is stored and
        // no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTeacherProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only toolbar field id 0 sets 0x1 and returns true so that a rebind is scheduled.
        // executeBindings tests only 0x2, so this bit leads only to the toolbar pass at the end.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a flag another thread
            // sets after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. The button and mboundView2, 4, 6 and 8 get one string
        // resource, and mboundView3, 5, 7 and 9 get the other, each read through that view's own
        // Resources.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.getSubscriptionButton, this.getSubscriptionButton.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_sans_regular));
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending work is flushed
        // together with this binding's.
        executeBindingsOn(mToolbar);
    }
}
