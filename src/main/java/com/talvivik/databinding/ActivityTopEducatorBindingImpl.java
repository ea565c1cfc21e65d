/*
 * Binds the top educator layout. mapBindings fills nine slots, and the constructor casts them to
 * fields, clears tags, registers the toolbar and network child bindings and schedules a first
 * pass. A bit mask tracks pending work: bit 0x8 marks a full pass, and 0x1 or 0x2 marks a
 * whole-object change reported by the toolbar or network binding. The binding's only work of its
 * own is setting a vertical divider on the list during a full pass, while both children are
 * executed on every pass.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;

public class ActivityTopEducatorBindingImpl extends ActivityTopEducatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 to 3 are tagged views, 4 and 5 are the included toolbar and
        // network bindings, and 6 to 8 are views found by id. The toolbar is included inside slot
        // 1, the collapsing toolbar, and the network layout inside slot 2, the unnamed
        // LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {4},
            new int[] {com.talvivik.R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {5},
            new int[] {com.talvivik.R.layout.layout_network});
        // Maps ids to slots 6, 7 and 8, which become appBarLayout, teacherImage and dataOuter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.teacherImage, 7);
        sViewsWithIds.put(R.id.dataOuter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityTopEducatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopEducatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local id 0 is mToolbar and local id 1 is network, the order that onFieldChange relies
        // on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.talvivik.databinding.ToolBarTeacherProfileBinding) bindings[4]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.mToolbar);
        // Slot 2 has no public field but is kept and has its tag cleared; it is the container into
        // which the network layout is included.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, then invalidates both children so all three bindings
                // redo their work on the next pass.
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
        // Only id 2 is accepted. Any other id returns false, and a value under id 2 that is not a
        // TeacherYoutubeVideoList throws ClassCastException.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TeacherYoutubeVideoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit and requests no rebind, and no binding reads
     * mActivity.
     */
    public void setActivity(@Nullable com.talvivik.ui.activities.TeacherYoutubeVideoList Activity) {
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
    /**
     * A BR._all change on the toolbar sets bit 0x1 and returns true to request a rebind; any other
     * field id returns false.
     */
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeMToolbar but sets bit 0x2 for the network binding.
     */
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after a network change the mask is 0x2, and 0x2 & 0x8 is 0, so the divider is
        // not set again and only the child bindings run.
        if ((dirtyFlags & 0x8L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, RecyclerView.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_list));
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
