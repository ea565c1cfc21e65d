/*
 * Implements the doubt list binding. It locates the screen's views, nests the toolbar binding
 * inside the app bar, and on a full invalidation loads the user's thumbnail from app preferences
 * into the camera image. invalidateAll, hasPendingBindings and executeBindings each pass through
 * to the toolbar binding, so the parent and the included layout refresh together.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import live.hms.roomkit.R;

public class ActivityDoubtListBindingImpl extends ActivityDoubtListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, matching the array length given to mapBindings. The include entry says
        // that slot 1, the app bar, contains the tool_bar_back layout, and that its binding lands
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
                , new String[] {"tool_bar_back"}
                , new int[] {3}
                , new int[] {R.layout.tool_bar_back});
        // Views found by id take slots 4 to 11. Slots 0 to 2 are the drawer, the app bar and the
        // camera image, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.lyrCommentLayout, 5);
        sViewsWithIds.put(R.id.edtComment, 6);
        sViewsWithIds.put(R.id.whatsapp, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewTab, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.fab, 11);
    }

    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityDoubtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 0 is the toolbar binding, whose notifications arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.talvivik.databinding.ToolBarBackBinding) bindings[3]
                , (com.talvivik.customviews.WiFiViewPager) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        this.drawerLayout.setTag(null);
        this.imgCameraImage.setTag(null);
        this.setContainedBinding(this.mToolbar);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the toolbar, so a full refresh reaches the included layout as well as the
     * profile image.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this mask or the toolbar binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and passed to setActivity. Every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.DoubtListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.DoubtListActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 from the toolbar sets bit 0x1 and returns true. Other ids return false.
     */
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The thumbnail is read from preferences only when bit 0x4 is set, so a thumbnail saved later
     * appears after the next invalidateAll. The toolbar's own pending bindings run at the end of
     * every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setProfileUrl(this.imgCameraImage, com.talvivik.preferences.AppPreferenceManager.getUserThumb(getRoot().getContext()));
        }
        executeBindingsOn(mToolbar);
    }
}
