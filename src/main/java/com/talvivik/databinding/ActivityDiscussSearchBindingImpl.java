/*
 * Binds a discuss-search layout. The constructor maps the inflated view tree into an 8-slot array,
 * hands the views to the base binding, adopts the included empty-data layout as a child binding
 * and forces a first full bind. All state lives in one dirty bitmask guarded by this object's
 * lock: invalidateAll and child change callbacks set bits, and executeBindings takes and clears
 * them. It then applies the one-time divider setup and rebinds the child. The activity variable is
 * only stored.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityDiscussSearchBindingImpl extends ActivityDiscussSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots; position 1 hosts one included layout placed at binding index 3,
        // which the constructor casts to LayoutEmptyDataBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {R.layout.layout_empty_data});
        // Views that have ids but no bound expressions get fixed indexes 4 to 7, so mapBindings
        // puts them in the slots the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.clear, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityDiscussSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The literal 1 is the local field count: the child binding is the one observed slot, and
        // its changes arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.coordinator.setTag(null);
        // Registering the included binding as a child ties its pending state to this one, which
        // hasPendingBindings relies on.
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the setup-only bit. Assignment replaces any pending 0x1, and the
                // child is invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is reported as pending if this binding has dirty bits or the child still has
            // unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false, so callers can tell the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.DiscussSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.DiscussSearchActivity Activity) {
        // Only stored: no dirty bit is raised and no rebind is requested, and executeBindings
        // never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData(((com.talvivik.databinding.LayoutEmptyDataBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // fieldId 0 means the whole child changed. It sets bit 0x1, which schedules a pass that
        // ends in executeBindingsOn(emptyData).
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
        // Copying and zeroing under the lock means a change that lands during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after full invalidation, so the divider, with spacing value 1 and a drawable
        // loaded by resource id, is applied once per invalidateAll and not on child changes.
        if ((dirtyFlags & 0x4L) != 0) {

                com.talvivik.binding.DataBindingAdapter.setDivider(this.searchList, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(searchList.getContext(), R.drawable.divider_search));
        }
        // The child is rebound on every pass, whichever bit caused it.
        executeBindingsOn(emptyData);
    }
    /* flag mapping
        flag 0 (0x1L): emptyData._all
        flag 2 (0x4L): null
    flag mapping end*/
}
