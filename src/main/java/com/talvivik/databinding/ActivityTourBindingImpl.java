/*
 * Resolves the tour screen's nineteen views from an inflated root and applies fonts to five of
 * them. The constructor maps the views into slots, passes them to the parent, clears tags and
 * calls invalidateAll, which sets bit 0x2 and schedules a rebind. executeBindings then takes the
 * flags under the lock and clears them. If bit 0x2 was set, it applies a semibold font to three
 * text views and a regular font to the two edit texts. No observable fields are registered, so
 * only invalidateAll marks this binding dirty.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import live.hms.roomkit.R;

public class ActivityTourBindingImpl extends ActivityTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 18 are located by view id. Slots 0 to 5 are absent from this table and hold
        // the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerOuter, 6);
        sViewsWithIds.put(R.id.welTxt, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.bottomContainer, 10);
        sViewsWithIds.put(R.id.cvLogin, 11);
        sViewsWithIds.put(R.id.tvForgotPassword, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.cardGoogle, 14);
        sViewsWithIds.put(R.id.llGoogle, 15);
        sViewsWithIds.put(R.id.cardFb, 16);
        sViewsWithIds.put(R.id.llFacebook, 17);
        sViewsWithIds.put(R.id.logLay, 18);
    }

    public ActivityTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indices 0 to 18 as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to locate the six bound views, the root among them.
        this.btnHelp.setTag(null);
        this.btnLoginTrueCaller.setTag(null);
        this.btnSubmit.setTag(null);
        this.coordinator.setTag(null);
        this.etPassword.setTag(null);
        this.llEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings tests just that bit, so the next pass
                // reapplies all five fonts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TourActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.activities.TourActivity Activity) {
        // Stores the reference only. No flag bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidation that arrives during
        // the font work stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass after construction reads 0x2 and sets the fonts. A later
        // pass that reads 0 skips this block, so fonts are applied once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnHelp, this.btnHelp.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnLoginTrueCaller, this.btnLoginTrueCaller.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etPassword, this.etPassword.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.llEmail, this.llEmail.getResources().getString(R.string.font_sans_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
