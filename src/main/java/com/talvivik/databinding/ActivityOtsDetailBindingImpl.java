/*
 * Binds the OTS detail screen's views. The constructor collects views and three included layouts
 * from the inflated tree, and each rebind is then passed on to those included bindings. The screen
 * has no expressions of its own, so its only state is mDirtyFlags. A change notice from a child
 * sets that child's bit, invalidateAll sets a separate bit, and executeBindings clears all bits
 * and rebinds the children in a fixed order. The activity variable is only stored. Callers use the
 * public constructor, so the private one always receives a fully mapped bindings array.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityOtsDetailBindingImpl extends ActivityOtsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots: 0 is the root, 1 and 2 hold includes, 3 to 5 hold the
        // included bindings, and 6 to 8 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The container at slot 1 hosts two includes, whose bindings go into slots 3 and 4. The
        // name, slot and layout arrays are matched by position, so they must keep the same length
        // and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {3, 4},
            new int[] {R.layout.item_preparation_header, R.layout.tool_bar_trans});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {5},
            new int[] {R.layout.layout_network});
        // Views found by resource id rather than by tag. For example, R.id.pager goes into slot 8,
        // which the constructor casts to WiFiViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityOtsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, and it matches
        // the three cases in onFieldChange. Each cast must agree with the slot map above, or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talvivik.databinding.ItemPreparationHeaderBinding) bindings[3]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[4]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
            , (com.talvivik.customviews.WiFiViewPager) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Views found by their binding tag have that tag cleared once they are mapped. The root
        // instead gets this binding as its tag, so the binding can be looked up from the view.
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        // Marks each included binding as contained by this one, so the child defers its rebinds to
        // this binding's schedule.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        setRootTag(root);
        // This must come last, because it calls invalidateAll on each included binding, and those
        // fields must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent with the other synchronized readers and writers.
        // The value 0x10 lies outside the three child bits, so it only marks that a full pass is
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        network.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock, and the children are asked
            // afterwards. Any one child with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, so the caller can tell it
        // was not handled.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.OtsDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.OtsDetailActivity Activity) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is network, 1 is layoutHeader and 2 is mToolbar,
        // matching the bit mapping below. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.talvivik.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding NetworkObj, int fieldId) {
        // Field id 0 stands for a change to the whole object, and only that case sets a bit. For
        // example, network changing and then layoutHeader changing leaves mDirtyFlags at 0x1 | 0x2
        // = 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.talvivik.databinding.ItemPreparationHeaderBinding LayoutHeaderObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTransBinding MToolbarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are dropped without being read, because every pass rebinds each child
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): mToolbar
    flag mapping end*/
}
