/*
 * Builds the pdf download binding from a five-slot array whose slots 1 and 2 hold the included
 * toolbar and empty-data bindings, and keeps four dirty bits. The children are local fields 0 and
 * 1, so onFieldChange turns a full change in either into its bit. invalidateAll sets bit 0x8 and
 * invalidates both children. hasPendingBindings and executeBindings cover the children too,
 * toolbar before noData. setVariable routes one variable id to setFragment, which only stores the
 * reference.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentPdfDownloadBindingImpl extends FragmentPdfDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar binding 1 and empty-data binding 2 included under the root,
        // then swipeRefreshLayout 3 and recyclerVideoList 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_trans", "layout_empty_data"},
            new int[] {1, 2},
            new int[] {R.layout.tool_bar_trans, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerVideoList, 4);
    }

    public FragmentPdfDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPdfDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange's cases 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[1]
            );
        // The root is held in cordinatorLayout, so its tag is cleared through that field.
        this.cordinatorLayout.setTag(null);
        // Both children are registered as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit, 0x8, is set here; the toolbar and noData bits are set
                // only in onFieldChange.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before noData; either one having pending work makes this binding
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted and sent to setFragment; any other id returns false. A non-null
        // value of another type fails the cast.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.PdfDownload) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.PdfDownload Fragment) {
        // The setter only stores the reference: it sets no dirty bit, notifies no listener and
        // requests no rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talvivik.databinding.ToolBarTransBinding Toolbar, int fieldId) {
        // Only BR._all marks the binding. Example: flags of 0x8 become 0x9 and true is returned;
        // any other field id returns false.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoData, int fieldId) {
        // Same rule for the empty-data child with bit 0x2, so flags of 0x1 become 0x3.
        if (fieldId == com.talvivik.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run after the flags are cleared, toolbar first and then noData, within the
        // same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): noData
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
