/*
 * Binds the plus-video screen layout to a PlusVideoDetailFragment. The constructor maps the
 * inflated view tree into a 14-slot array, hands the slots to the base class fields and schedules
 * a full bind. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them, attaches one shared click
 * listener to four views when the fragment changes, loads list dividers only on a full invalidate,
 * and runs the three included layouts. Changes reported by the included bindings only raise dirty
 * bits, which keep hasPendingBindings true until the next pass.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityPlusVideoBindingImpl extends ActivityPlusVideoBinding {

    /**
     * Describes the three layouts included under slot 1 (outerlayout) and the slots 8, 9 and 10
     * their bindings take; mapBindings reads this table during construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count, matching the size passed to mapBindings, so slots run from 0
        // to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_webview", "layout_network", "layout_empty_data"},
            new int[] {8, 9, 10},
            new int[] {com.talvivik.R.layout.layout_webview,
                com.talvivik.R.layout.layout_network,
                com.talvivik.R.layout.layout_empty_data});
        // Views that have an id but no expressions are placed by id into slots 11 to 13, so the
        // constructor can pick them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(com.talvivik.R.id.data_outer, 12);
        sViewsWithIds.put(R.id.infoOuter, 13);
    }
    /**
     * Cached listener reused across rebinds; it is created lazily the first time a non-null
     * fragment is bound.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public ActivityPlusVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an Object array indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlusVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three included bindings
        // handled in onFieldChange; each cast picks one slot, for example bindings[0] is the root
        // FrameLayout stored as cordinatorLayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.talvivik.databinding.LayoutWebviewBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setContainedBinding registers each included binding as a child of this one.
        this.aboutCourse.setTag(null);
        this.buyNow.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        this.fab.setTag(null);
        setContainedBinding(this.layoutWebview);
        this.loadMore.setTag(null);
        setContainedBinding(this.network);
        this.outerlayout.setTag(null);
        this.recyclerCategory.setTag(null);
        this.recyclerData.setTag(null);
        setRootTag(root);
        // Ends construction by scheduling a full first bind of this binding's own views and of its
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Assigning rather than OR-ing drops any pending
                // fragment or include bits, because the 0x18 mask in executeBindings already
                // treats 0x10 as covering the listeners.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they rebind in the same pass.
        layoutWebview.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local dirty bit is set or any include has pending work; the
        // includes are asked in order and the first true ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWebview.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled, and it goes to setFragment; any other id leaves the
        // state untouched and returns false, so the caller knows the variable was not accepted.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.PlusVideoDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.PlusVideoDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 marks the fragment as changed, so the next executeBindings rewires the click
            // listeners but does not reload the dividers.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the fragment property are notified before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes as 0 emptyData, 1 network and 2 layoutWebview; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeLayoutWebview((com.talvivik.databinding.LayoutWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any specific property id returns false
        // and sets no bit.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWebview(com.talvivik.databinding.LayoutWebviewBinding LayoutWebview, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.PlusVideoDetailFragment fragment = mFragment;
        android.graphics.drawable.Drawable recyclerCategoryDivider = null;
        android.graphics.drawable.Drawable recyclerDataDivider = null;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;
        android.content.Context recyclerDataContext = null;
        android.content.Context recyclerCategoryContext = null;

        // 0x18 is 0x8 or 0x10, so the listener is rebuilt when the fragment changes or on a full
        // invalidate. Example: after setFragment alone the flags are 0x8, so 0x8 & 0x18 is
        // non-zero and the listeners update, while 0x8 & 0x10 is zero and the dividers are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null fragment the listener local stays null, so the later
                // setOnClickListener calls remove the listeners from all four views.
                if (fragment != null) {
                    fragmentOnClickAndroidViewViewOnClickListener = (mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener;
                    // setValue points the cached listener at the current fragment and returns the
                    // listener itself, since the fragment here is non-null.
                    fragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Divider drawables come from each list's own context and depend on no variable, so they
        // load only on the full-invalidate bit.
        if ((dirtyFlags & 0x10L) != 0) {
                recyclerCategoryContext = recyclerCategory.getContext();
                recyclerCategoryDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerCategoryContext, R.drawable.divider_horizontal_small);
                recyclerDataContext = recyclerData.getContext();
                recyclerDataDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerDataContext, R.drawable.divider_list);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.aboutCourse.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.buyNow.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.fab.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.loadMore.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The second argument is 0 for recyclerCategory and 1 for recyclerData, passed through
            // to DataBindingAdapter.setDivider.
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerCategory, 0, recyclerCategoryDivider);
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, recyclerDataDivider);
        }
        // Included layouts run their own pending bindings after this binding's views are updated,
        // on every pass whichever bits were set.
        executeBindingsOn(layoutWebview);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    /**
     * A single instance serves aboutCourse, buyNow, fab and loadMore, forwarding each click with
     * the clicked view to the fragment's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.PlusVideoDetailFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.PlusVideoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
