/*
 * Binds the test instructions screen: static tables put one included header layout and six
 * id-located views into 10 slots, the constructor unpacks them into the base class fields, and a
 * dirty word drives a single font expression on the terms checkbox. The header binding is
 * contained, so invalidation, pending checks and execution pass through to it, and its
 * whole-object changes set bit 0x1 via onFieldChange.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;

public class ActivityTestInstructionsBindingImpl extends ActivityTestInstructionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds the header include, whose binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_instruction_header"},
            new int[] {3},
            new int[] {R.layout.item_instruction_header});
        // Slots 4 to 9 are filled by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.multiicon, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.webInstructions, 7);
        sViewsWithIds.put(R.id.bottomLayer, 8);
        sViewsWithIds.put(R.id.btnStart, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTestInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTestInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the header binding, matching case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talvivik.databinding.ItemInstructionHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        // Only views found by binding tag (slots 0 to 2) get their tag reset to null.
        this.cbTerms.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.instructionHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one executeBindings tests to set the checkbox font; it also
                // replaces the all-ones start value on the constructor's call.
                mDirtyFlags = 0x4L;
        }
        instructionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (instructionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and cast to TestInstructionActivity; other ids return false and
        // store nothing. setActivity sets no bit, so no rebind follows.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TestInstructionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.TestInstructionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionHeader((com.talvivik.databinding.ItemInstructionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstructionHeader(com.talvivik.databinding.ItemInstructionHeaderBinding InstructionHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
        // are ignored.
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
        // Copy and clear under one lock, so bits set during the pass survive for the next one; a
        // header change alone yields 0x1, skipping the font and running only the header.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.cbTerms, this.cbTerms.getResources().getString(R.string.font_sans_regular));
        }
        executeBindingsOn(instructionHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructionHeader
    flag mapping end*/
}
