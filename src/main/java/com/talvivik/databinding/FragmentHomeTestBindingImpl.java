/*
 * Binds the home test layout, whose only own expressions set fonts on three text views once per
 * full refresh. The bit mask mDirtyFlags is set by invalidateAll and by change callbacks from the
 * two observed included bindings, network and empty data. executeBindings consumes the mask and
 * then runs any pending work of both includes. The fragment variable is stored, but no expression
 * reads it, so setting it schedules nothing.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentHomeTestBindingImpl extends FragmentHomeTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The root (slot 0) includes the network layout into slot 6, and the view
        // in slot 4 includes the empty-data layout into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network"},
            new int[] {6},
            new int[] {R.layout.layout_network});
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty_data"},
            new int[] {5},
            new int[] {R.layout.layout_empty_data});
        // Id-only views are mapped to slots 7 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.navIcon, 9);
        sViewsWithIds.put(R.id.examLl, 10);
        sViewsWithIds.put(R.id.arrowDown, 11);
        sViewsWithIds.put(R.id.recyclerCourseTimeline, 12);
        sViewsWithIds.put(R.id.helpSupport, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * All bits are set until the constructor's call to invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings, matching the two cases of onFieldChange.
        // Slot 0 is the root CoordinatorLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[6]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[5]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.coordinator.setTag(null);
        this.liveTest.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links the two includes to this binding, so their rebind requests go through it.
        setContainedBinding(this.network);
        setContainedBinding(this.noData);
        this.subjectName.setTag(null);
        this.tvSubCat.setTag(null);
        setRootTag(root);
        // Must come after all field assignments, because it invalidates noData and network.
        invalidateAll();
    }

    /**
     * Bit 0x8 alone selects the font updates. The includes are invalidated too, so they also
     * redraw fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        noData.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    /**
     * True when this mask has any bit set or when either included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 20 returns false and leaves the fragment unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "fragment" variable
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.HomeTestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty bit or rebind request, because nothing in
     * executeBindings reads the fragment. As a result, bit 0x4 in the flag mapping is never set.
     */
    public void setFragment(@Nullable com.talvivik.ui.fragments.HomeTestFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * Slot 0 is network and slot 1 is noData. A true result makes the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeNoData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. executeBindings never tests that bit, so the rebind's effect comes
     * from executeBindingsOn(network).
     */
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeNetwork, with bit 0x2 for noData.
     */
    private boolean onChangeNoData(com.talvivik.databinding.LayoutEmptyDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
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
        // Reads and clears the mask together under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only on a full refresh, and the font names come from string resources.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.liveTest, this.liveTest.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.subjectName, this.subjectName.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvSubCat, this.tvSubCat.getResources().getString(R.string.font_sans_semibold));
        }
        // Included bindings run after this binding's own views, each only if it has pending
        // changes.
        executeBindingsOn(noData);
        executeBindingsOn(network);
    }
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): noData
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
