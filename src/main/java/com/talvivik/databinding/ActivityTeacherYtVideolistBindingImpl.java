/*
 * Connects the layout bound to TeacherYoutubeVideoList with its views and, only on a full
 * invalidation, applies a font to the empty-description text and a divider to the list. The static
 * tables give mapBindings a 10-slot layout, and the constructor unpacks those slots, registers the
 * toolbar and network child bindings and calls invalidateAll. Dirty bits set by invalidateAll or
 * by child changes schedule executeBindings, which drains them under the lock and then runs the
 * children's bindings.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

public class ActivityTeacherYtVideolistBindingImpl extends ActivityTeacherYtVideolistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 to 4 are tagged views, 5 and 6 are the included layouts, and 7
        // to 9 are views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {5},
            new int[] {R.layout.tool_bar_teacher_profile});
        // Here the network include sits inside the LinearLayout at slot 2, and its binding lands
        // at slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {6},
            new int[] {R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.teacherImage, 8);
        sViewsWithIds.put(R.id.dataOuter, 9);
    }
    /**
     * Container of the network include; it has no id, so it is held privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // 0x1: toolbar include changed, 0x2: network include changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ActivityTeacherYtVideolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same slot count as the IncludedLayouts table; the private constructor reads
        // indexes 0 to 9 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherYtVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers mToolbar in slot 0 and network in slot 1, as onFieldChange
        // expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.talvivik.databinding.ToolBarTeacherProfileBinding) bindings[5]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending child bits; they are still covered because both
                // children are invalidated as well.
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
        // Id 2 is the only accepted variable; any other id returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TeacherYoutubeVideoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.TeacherYoutubeVideoList Activity) {
        // Stores the reference only; no dirty bit changes, so nothing is rebound.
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
        // Only BR._all marks the include dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared together under the lock, so a change racing this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8 and both adapter calls run; a later
        // network change gives only 0x2, which skips them while the child still rebinds below.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_search));
        }
        // Children are executed on every pass, so their own pending work is applied regardless of
        // this binding's bits.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
}
