/*
 * Implements the doubt posting binding. It locates the screen's views, nests the toolbar binding
 * inside a LinearLayout, and sets the regular font on the comment editor when a full invalidation
 * occurs. invalidateAll, hasPendingBindings and executeBindings are forwarded to the toolbar so
 * the two stay in step. The activity passed to setActivity is only stored.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityDoubtPostBindingImpl extends ActivityDoubtPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. Slot 1, the LinearLayout, contains the tool_bar_back layout, and its
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
                , new String[] {"tool_bar_back"}
                , new int[] {3}
                , new int[] {R.layout.tool_bar_back});
        // Views found by id take slots 4 to 10. Slot 0 is the root ConstraintLayout and slot 2 is
        // the comment editor, both found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.doubtPostImg, 5);
        sViewsWithIds.put(R.id.clearImg, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.doubtTakeImg, 9);
        sViewsWithIds.put(R.id.doubtAsk, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityDoubtPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDoubtPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.talvivik.databinding.ToolBarBackBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.edtComment.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the mask to 0x4 and invalidates the toolbar, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.DoubtPostActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity with no dirty bit and no rebind.
     */
    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.DoubtPostActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true. Other ids are ignored.
     */
    private boolean onChangeToolbar(com.talvivik.databinding.ToolBarBackBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock. The font is set only when bit 0x4 is present. The
     * toolbar's pending bindings run afterwards on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_sans_regular));
        }
        executeBindingsOn(toolbar);
    }
}
