/*
 * Wires the post layout into twelve slots, with the toolbar included inside the LinearLayout at
 * slot 1. The toolbar is the single observed field. Its change sets bit 0x1, while invalidateAll
 * sets the static bit 0x4. executeBindings applies the input fonts only when 0x4 is set, and
 * always runs the toolbar's own bindings afterwards.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityCommunityPostBindingImpl extends ActivityCommunityPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts one tool_bar_back include whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {4},
            new int[] {R.layout.tool_bar_back});
        // Id-only views take slots 5 to 11, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 5);
        sViewsWithIds.put(R.id.doubtPostImg, 6);
        sViewsWithIds.put(R.id.clearImg, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
        sViewsWithIds.put(R.id.footerLayout, 9);
        sViewsWithIds.put(R.id.doubtTakeImg, 10);
        sViewsWithIds.put(R.id.doubtAsk, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCommunityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.edtComment.setTag(null);
        this.edtTitle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one so that it rebinds as part of this binding.
        setContainedBinding(this.toolbar);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the static bit; bit 0x2 is never
                // used in this class.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; id 1 or any other id returns false without storing anything.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.CommunityPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.CommunityPostActivity Activity) {
        // Stores the activity without setting a dirty bit, so this alone schedules no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talvivik.databinding.ToolBarBackBinding Toolbar, int fieldId) {
        // Field id 0 reports a change to the toolbar binding as a whole; it sets bit 0x1 and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation applies fonts; a pass caused by the toolbar alone (0x1) skips
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.edtTitle, this.edtTitle.getResources().getString(R.string.font_sans_semibold));
        }
        // Runs on every pass, because the toolbar tracks its own dirty state.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
