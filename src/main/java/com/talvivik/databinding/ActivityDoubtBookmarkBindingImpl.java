/*
 * Binds the bookmark-list layout. The constructor maps views into a 5-slot array, passes them to
 * the base class, adopts the included toolbar as a child binding and forces a full bind. One dirty
 * bitmask, declared near the bottom and guarded by this object's lock, collects bits from
 * invalidateAll and toolbar callbacks. executeBindings clears it, runs the one-time font and
 * divider setup on bit 0x8, then rebinds the toolbar. index and activity are only stored.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityDoubtBookmarkBindingImpl extends ActivityDoubtBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Position 1 hosts the included toolbar layout at index 4, which the constructor casts to
        // ToolBarBackSyncBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back_sync"},
            new int[] {4},
            new int[] {R.layout.tool_bar_back_sync});
        // No id-only views are mapped; the four views and the toolbar fill slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDoubtBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 1: the toolbar is the only observed slot, reported to onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talvivik.databinding.ToolBarBackSyncBinding) bindings[4]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nobookmark.setTag(null);
        this.recyclerBookList.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the setup-only bit; no method here sets 0x2 or 0x4, so those bits
                // come only from the initial all-ones value.
                mDirtyFlags = 0x8L;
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
        // Also reports work still pending inside the toolbar binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setIndex through an unboxing cast, so a null or non-Integer value throws;
        // id 2 goes to setActivity; any other id returns false.
        if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MyDoubtBookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // Stored only: no dirty bit is set and no rebind follows.
        this.mIndex = Index;
    }
    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.MyDoubtBookmarkActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((com.talvivik.databinding.ToolBarBackSyncBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talvivik.databinding.ToolBarBackSyncBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed. It sets 0x1, so the next pass calls
        // executeBindingsOn(toolbar).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after full invalidation: the empty-state text gets the font named by a string
        // resource, and the list gets a divider with spacing value 1.
        if ((dirtyFlags & 0x8L) != 0) {

                com.talvivik.binding.DataBindingAdapter.setFont(this.nobookmark, nobookmark.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerBookList, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerBookList.getContext(), R.drawable.divider_thin));
        }
        // The toolbar is rebound on every pass, including passes caused only by its own 0x1 bit.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar._all
        flag 3 (0x8L): null
    flag mapping end*/
}
