package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only exposes view references. It has no variables, listeners or fonts, so executeBindings has
 * nothing to apply.
 */
public class DiscussItemIncludeBindingImpl extends DiscussItemIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 27 hold id-only views. Slot 0 is the root lyrInclude, which is the only view
        // found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363214, 1);
        sViewsWithIds.put(2131363112, 2);
        sViewsWithIds.put(2131362338, 3);
        sViewsWithIds.put(2131363213, 4);
        sViewsWithIds.put(2131363107, 5);
        sViewsWithIds.put(2131361800, 6);
        sViewsWithIds.put(2131361836, 7);
        sViewsWithIds.put(2131363208, 8);
        sViewsWithIds.put(2131363216, 9);
        sViewsWithIds.put(2131363320, 10);
        sViewsWithIds.put(2131362497, 11);
        sViewsWithIds.put(2131364396, 12);
        sViewsWithIds.put(2131362336, 13);
        sViewsWithIds.put(2131363799, 14);
        sViewsWithIds.put(2131363079, 15);
        sViewsWithIds.put(2131364392, 16);
        sViewsWithIds.put(2131364390, 17);
        sViewsWithIds.put(2131364414, 18);
        sViewsWithIds.put(2131364380, 19);
        sViewsWithIds.put(2131364386, 20);
        sViewsWithIds.put(2131364393, 21);
        sViewsWithIds.put(2131363209, 22);
        sViewsWithIds.put(2131362337, 23);
        sViewsWithIds.put(2131362953, 24);
        sViewsWithIds.put(2131362601, 25);
        sViewsWithIds.put(2131362591, 26);
        sViewsWithIds.put(2131362964, 27);
    }

    private long mDirtyFlags = -1L;

    public DiscussItemIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering slots 0 to 27. It must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DiscussItemIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.talvivik.customviews.RoundedCornerLayout) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[18]
        );
        // lyrInclude is the root and the only tagged view, so it is the only tag cleared.
        lyrInclude.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable whose change needs tracking
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flags is still needed so hasPendingBindings reports false
        // after a pass instead of staying true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
