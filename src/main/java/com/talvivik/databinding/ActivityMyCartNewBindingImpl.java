/*
 * Connects the cart screen's layout to Java fields and sets fonts on its text views. The public
 * constructor has mapBindings fill a 53-slot array, using the include table and the id table from
 * the static block. It hands most slots to the superclass constructor and keeps eleven unnamed
 * views in private fields. Pending work lives in mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets the full-rebind bit 0x4, and a change reported by the included address
 * binding sets bit 0x1. executeBindings reads and clears the flags, sets fonts only on a full
 * rebind, and then always forwards to the address binding.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ActivityMyCartNewBindingImpl extends ActivityMyCartNewBinding {

    /**
     * Records that slot 1 of the bindings array is the container holding the include named
     * layout_new_address, whose binding is placed in slot 36. The 53 passed here must match the
     * count given to mapBindings in the constructor, or slots 36 to 52 would not fit.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 37 to 52, for views that mapBindings finds by id rather than by a
     * binding tag. For example, R.id.toolbar lands in slot 37, which the constructor then casts to
     * Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_address"},
            new int[] {36},
            new int[] {R.layout.layout_new_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.navIcon, 38);
        sViewsWithIds.put(R.id.mainContent, 39);
        sViewsWithIds.put(R.id.offerHeader, 40);
        sViewsWithIds.put(R.id.cardDiscount, 41);
        sViewsWithIds.put(R.id.devider, 42);
        sViewsWithIds.put(R.id.rlCouponList, 43);
        sViewsWithIds.put(R.id.rvCouponList, 44);
        sViewsWithIds.put(R.id.promoApplyLl, 45);
        sViewsWithIds.put(R.id.videoPriceLl, 46);
        sViewsWithIds.put(R.id.testPriceLl, 47);
        sViewsWithIds.put(R.id.notesPriceLl, 48);
        sViewsWithIds.put(R.id.enotesPriceLl, 49);
        sViewsWithIds.put(R.id.prePaperPriceLl, 50);
        sViewsWithIds.put(R.id.counselingPriceLl, 51);
        sViewsWithIds.put(R.id.llDiscount, 52);
    }
    /**
     * Slot 0, the root NestedScrollView, is kept here so its tag can be cleared. The other private
     * views have slots but no public field in the superclass, and executeBindings uses them only
     * to set their fonts.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * Has mapBindings build the bindings array from root, then passes it to the private
     * constructor. The count 53 covers slots 0 to 52: tagged views and the include take 0 to 36,
     * and views found by id take 37 to 52.
     */
    public ActivityMyCartNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the address binding, reached
        // in onFieldChange as localFieldId 0. The casts take slots in the order the superclass
        // declares its parameters, not in slot order. A reordered parameter list therefore needs
        // these casts reordered with it, or a cast fails at runtime.
        super(bindingComponent, root, 1
            , (com.talvivik.databinding.LayoutNewAddressBinding) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[46]
            );
        // Links the included address binding to this one, so that a rebind it requests runs
        // through this binding's scheduling.
        setContainedBinding(this.address);
        // Clears the tag that mapBindings used to find each view, so that the views carry no
        // binding tags once the array has been mapped.
        this.btnSubmit.setTag(null);
        this.cbCounceling.setTag(null);
        this.cbENotes.setTag(null);
        this.cbNotes.setTag(null);
        this.cbPrePaper.setTag(null);
        this.cbTest.setTag(null);
        this.cbVideo.setTag(null);
        this.counsellingPrice.setTag(null);
        this.enotesPrice.setTag(null);
        this.etPromoCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notesPrice.setTag(null);
        this.prePaperPrice.setTag(null);
        this.subjectName.setTag(null);
        this.testPrice.setTag(null);
        this.tvApply.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGst.setTag(null);
        this.tvHrs.setTag(null);
        this.tvItemTotal.setTag(null);
        this.tvMin.setTag(null);
        this.tvNetAmount.setTag(null);
        this.tvPerDiscount.setTag(null);
        this.tvSec.setTag(null);
        this.videoPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones start value of mDirtyFlags with 0x4.
        // This ensures the first executeBindings applies every font.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit 0x4 rather than OR-ing it in, which drops any pending 0x1. It
     * also invalidates the address binding, so the child rebinds fully too, and then schedules
     * executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        address.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's flags is set or if the address binding has
     * work of its own. The lock covers only the read of mDirtyFlags, not the child's check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 35 and passes it to setItem. Any other id returns false and changes
     * nothing. Under id 35, an object that is not an OtsItem fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.OtsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item reference only. It sets no dirty bit and does not request a rebind.
     */
    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        this.mItem = Item;
    }

    /**
     * Routes change notices by local field index. Only index 0, the address binding, is handled,
     * so any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.talvivik.databinding.LayoutNewAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the address binding as changed by setting bit 0x1, and returns true so a
     * rebind follows; other field ids return false. For example, flags at 0 become 0x1, which
     * executeBindings treats as a pass without fonts.
     */
    private boolean onChangeAddress(com.talvivik.databinding.LayoutNewAddressBinding Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one locked step means a change reported while fonts are
     * being set arrives as a fresh bit for the next pass. Without that step, the change would be
     * wiped by a later reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fonts are applied once, on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Each font name is read from a string resource through the view's own Resources.
            // Flags of 0x1, an address change only, give 0x1 & 0x4 = 0, so every call here is
            // skipped. Flags of 0x5 pass the test.
            DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.cbCounceling, this.cbCounceling.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.cbENotes, this.cbENotes.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.cbNotes, this.cbNotes.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.cbPrePaper, this.cbPrePaper.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.cbTest, this.cbTest.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.cbVideo, this.cbVideo.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.counsellingPrice, this.counsellingPrice.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.enotesPrice, this.enotesPrice.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.etPromoCode, this.etPromoCode.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView27, this.mboundView27.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView29, this.mboundView29.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView31, this.mboundView31.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView33, this.mboundView33.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.notesPrice, this.notesPrice.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.prePaperPrice, this.prePaperPrice.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.subjectName, this.subjectName.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.testPrice, this.testPrice.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvApply, this.tvApply.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvCourseName, this.tvCourseName.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvDiscount, this.tvDiscount.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvGst, this.tvGst.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvHrs, this.tvHrs.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvItemTotal, this.tvItemTotal.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvMin, this.tvMin.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvNetAmount, this.tvNetAmount.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvPerDiscount, this.tvPerDiscount.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvSec, this.tvSec.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.videoPrice, this.videoPrice.getResources().getString(R.string.font_sans_regular));
        }
        // Runs the address binding's pending work on every pass, whatever bits were set, after the
        // fonts above.
        executeBindingsOn(address);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
