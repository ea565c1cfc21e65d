/*
 * Wires the teacher detail layout to its views and applies fixed fonts and a list divider once per
 * full invalidation. The static tables tell mapBindings which slot of the 14-entry bindings array
 * receives each view and each included layout. The private constructor hands those slots to the
 * base class, registers the toolbar and network child bindings and calls invalidateAll. After
 * that, a dirty bit set by invalidateAll or by a child change leads through requestRebind to
 * executeBindings, which takes and clears the flags under this object's lock and then runs the
 * children's own bindings.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

public class ActivityTeacherDetailBindingImpl extends ActivityTeacherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: 0 is the root, 1 to 7 are views tagged for binding, 8 and 9 hold the two
        // included layouts, and 10 to 13 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits inside the view at slot 1, and its binding is placed at slot 8,
        // which the constructor casts to ToolBarTeacherProfileBinding.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {8},
            new int[] {R.layout.tool_bar_teacher_profile});
        // The network include sits inside the LinearLayout at slot 5, and its binding lands at
        // slot 9.
        sIncludes.setIncludes(5, 
            new String[] {"layout_network"},
            new int[] {9},
            new int[] {R.layout.layout_network});
        // Views that have an id but no binding expression, keyed by id and mapped to slots 10 to
        // 13, which fill appBarLayout, teacherImage, llSideIcons and dataOuter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.teacherImage, 11);
        sViewsWithIds.put(R.id.llSideIcons, 12);
        sViewsWithIds.put(R.id.dataOuter, 13);
    }
    /**
     * Bound views without an id in the layout, so they are held privately and reachable only from
     * this class.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // 0x1: toolbar include changed, 0x2: network include changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ActivityTeacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for mToolbar and slot 1 for
        // network, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talvivik.databinding.ToolBarTeacherProfileBinding) bindings[8]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Registers the include as a child, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.mToolbar);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.teacherName.setTag(null);
        this.teacherSubject.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings,
        // replacing the initial -1 flags, which are seen only while the constructor runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped; the full rebind still
        // covers them because both children are invalidated too.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the children are asked only when this
            // binding has nothing pending, and their answers are read outside the lock.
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
        // Only variable id 2 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TeacherDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.TeacherDetailActivity Activity) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads
        // mActivity, so assigning it schedules no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the two slots fixed by the constructor's count of 2; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; any other field id returns
        // false and sets nothing.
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
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit reapplies the fonts and divider. For example, after
        // construction the flags are 0x8, so all five adapter calls run, while a later toolbar
        // change leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_search));
            com.talvivik.binding.DataBindingAdapter.setFont(this.teacherName, this.teacherName.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.teacherSubject, this.teacherSubject.getResources().getString(R.string.font_sans_regular));
        }
        // The children run after the parent on every pass, whatever bits were set, so pending
        // toolbar or network bindings are applied even when the block above was skipped.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
}
