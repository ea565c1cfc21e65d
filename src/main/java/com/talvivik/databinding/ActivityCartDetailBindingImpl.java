/*
 * Binds the cart-detail layout and keeps it up to date. The public constructor walks the inflated
 * tree once into a 27-slot array, then passes typed views and six included-layout bindings to the
 * base class. All change tracking goes through mDirtyFlags, guarded by synchronized(this).
 * invalidateAll and onFieldChange set bits in it. executeBindings snapshots and clears it, applies
 * fixed fonts and a list divider when the static bit is set, then runs each included binding. The
 * constructor must assign every field before its final invalidateAll, because that call
 * dereferences the included bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;

public class ActivityCartDetailBindingImpl extends ActivityCartDetailBinding  {

    /**
     * For each parent slot, lists the include tags, the array slots their bindings go into and
     * their layout resources. mapBindings uses it to build nested bindings; slot 2, for example,
     * hosts three includes that land in slots 8, 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size, 27, must equal the count given to mapBindings, or include slot indexes could
        // fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {7},
            new int[] {R.layout.tool_bar_back});
        sIncludes.setIncludes(2, 
            new String[] {"layout_background", "layout_network", "layout_empty_data"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_background, R.layout.layout_network,
                R.layout.layout_empty_data});
        sIncludes.setIncludes(3, 
            new String[] {"list_item_cartview", "layout_new_address"},
            new int[] {11, 12},
            new int[] {R.layout.list_item_cartview, R.layout.layout_new_address});
        // Views that have ids but no binding expression are placed in slots 13 to 26, so the
        // constructor can pick them out of the array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 13);
        sViewsWithIds.put(R.id.featureLayour, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.emailSupport, 16);
        sViewsWithIds.put(R.id.contactText, 17);
        sViewsWithIds.put(R.id.contactTextOne, 18);
        sViewsWithIds.put(R.id.contactTextSec, 19);
        sViewsWithIds.put(R.id.cbCoupon, 20);
        sViewsWithIds.put(R.id.couponInfo, 21);
        sViewsWithIds.put(R.id.coupon, 22);
        sViewsWithIds.put(R.id.btnApply, 23);
        sViewsWithIds.put(R.id.couponMsgOuter, 24);
        sViewsWithIds.put(R.id.couponMsg, 25);
        sViewsWithIds.put(R.id.cancel, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Bound views that have no public field are kept here; mboundView5 is needed by
     * executeBindings for its font.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityCartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array element per slot, including the nested binding objects for
        // the includes, and the private constructor below only casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count: one observed slot per included binding, numbered 0 to 5
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (com.talvivik.databinding.LayoutNewAddressBinding) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.talvivik.databinding.LayoutBackgroundBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (com.talvivik.databinding.ListItemCartviewBinding) bindings[11]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[7]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links each included binding to this one as its container, so it takes part in this
        // binding's rebinding.
        setContainedBinding(this.address);
        // Clears the layout tags that mapBindings used to find these views, so the tags are free
        // for other use.
        this.appBarLayout.setTag(null);
        setContainedBinding(this.background);
        this.btnSubmit.setTag(null);
        setContainedBinding(this.cartviewLyaout);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.recycler.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Runs last because invalidateAll calls into every included binding, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the initial all-ones value with just
                // the static bit; the included bindings are invalidated directly instead of
                // through their bits.
                mDirtyFlags = 0x100L;
        }
        mToolbar.invalidateAll();
        background.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        cartviewLyaout.invalidateAll();
        address.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then each included binding in turn, and
        // returns true at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (background.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (cartviewLyaout.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects Mainitem and id 2 selects Activity; a value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows this layout has
        // no such variable.
        if (1 == variableId) {
            setMainitem((com.talvivik.ui.model.PreparationItem) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MyCartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainitem(@Nullable com.talvivik.ui.model.PreparationItem Mainitem) {
        // Only stores the value; no dirty bit is set and executeBindings never reads it, so
        // calling this schedules no rebind.
        this.mMainitem = Mainitem;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.MyCartActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag table below, 0 to 5 for the six included bindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCartviewLyaout((com.talvivik.databinding.ListItemCartviewBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeAddress((com.talvivik.databinding.LayoutNewAddressBinding) object, fieldId);
            case 3 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
            case 4 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 5 :
                return onChangeBackground((com.talvivik.databinding.LayoutBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartviewLyaout(com.talvivik.databinding.ListItemCartviewBinding CartviewLyaout, int fieldId) {
        // Field id 0 reports a change to the included binding as a whole. It sets that binding's
        // bit and returns true, so a rebind is requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(com.talvivik.databinding.LayoutNewAddressBinding Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(com.talvivik.databinding.LayoutBackgroundBinding Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on full invalidation. After invalidateAll the flags are 0x100, so the fonts
        // and divider are applied; a pass triggered by network alone (0x2) skips them.
        if ((dirtyFlags & 0x100L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_regular));
            // The divider drawable is resolved through AppCompatResources against the recycler's
            // own context.
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recycler, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recycler.getContext(), R.drawable.divider_doubts));
        }
        // The included bindings run on every pass whatever the bits say; each one decides from its
        // own dirty state whether it has work.
        executeBindingsOn(mToolbar);
        executeBindingsOn(background);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(cartviewLyaout);
        executeBindingsOn(address);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartviewLyaout
        flag 1 (0x2L): network
        flag 2 (0x4L): address
        flag 3 (0x8L): mToolbar
        flag 4 (0x10L): emptyData
        flag 5 (0x20L): background
        flag 8 (0x100L): static bindings
    flag mapping end*/
}
