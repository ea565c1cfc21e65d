/*
 * Maps the extra-question dialog into a three-slot array: the root linear layout goes to slot 0,
 * and the content layout and recycler, found by ID, go to slots 1 and 2. No expressions are bound.
 * The fragment is only stored, and executeBindings just clears the pending flag that invalidateAll
 * set.
 */
package com.talvivik.databinding;

import android.view.View;
import com.talvivik.R;

public class DialogFragmentExtraQuestionBindingImpl extends DialogFragmentExtraQuestionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no binding tags, so their IDs place them at slots 1 and 2.
        sViewsWithIds.put(R.id.mainContent, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentExtraQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentExtraQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind; the pass that follows only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; every other id returns false.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.ExtraQuestionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.talvivik.ui.fragments.dialogs.ExtraQuestionDialogFragment Fragment) {
        // No dirty bit is set and no rebind is requested here; executeBindings does not read the
        // fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
