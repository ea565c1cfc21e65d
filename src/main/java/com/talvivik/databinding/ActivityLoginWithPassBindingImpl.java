/*
 * Connects the password login layout to its views. Once per full refresh it sets the fonts of the
 * number field, password field, submit button and forgot-password text. There are no includes and
 * no observed fields, so the only dirty bit in use is 0x2, set by invalidateAll. mapBindings fills
 * 14 slots: the root coordinator in 0, the four styled views in 1 to 4, and views found by id in 5
 * to 13. The constructor casts the slots into the superclass fields and calls invalidateAll, and
 * executeBindings then reads and clears the flags and applies fonts only when 0x2 is set.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.hms.roomkit.R;

public class ActivityLoginWithPassBindingImpl extends ActivityLoginWithPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so no include table is built.
        sIncludes = null;
        // Views with ids but no expressions, mapped to slots 5 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerOuter, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.welTxt, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.bottomContainer, 10);
        sViewsWithIds.put(R.id.cvLogin, 11);
        sViewsWithIds.put(R.id.logLay, 12);
        sViewsWithIds.put(R.id.btnHelp, 13);
    }

    public ActivityLoginWithPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13, as used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that let mapBindings find the views used by expressions.
        this.btnSubmit.setTag(null);
        this.coordinator.setTag(null);
        this.etPassword.setTag(null);
        this.mobileNumber.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits, including the all-ones start value, with 0x2, the
                // full-refresh bit tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // With no includes to invalidate, only this binding's rebind is requested.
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
        // Id 2 is the activity; any other id returns false.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.dashboard_new.activity.LoginWithPassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talvivik.ui.dashboard_new.activity.LoginWithPassActivity Activity) {
        // Only stores the activity; nothing is marked dirty.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a refresh asked for during the bind is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all four fonts are set; nothing else
        // sets bits, so later passes skip the block until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                android.widget.TextView view = this.btnSubmit;

                com.talvivik.binding.DataBindingAdapter.setFont(view, view.getResources().getString(R.string.font_sans_semibold));
                // The edit text is used through its TextView superclass type, like the other three
                // views.
                android.widget.TextView view1 = this.etPassword;

                // Both input fields and the forgot-password text get the regular font; the submit
                // button above gets semibold.
                com.talvivik.binding.DataBindingAdapter.setFont(view1, view1.getResources().getString(R.string.font_sans_regular));
                android.widget.TextView view2 = this.mobileNumber;

                com.talvivik.binding.DataBindingAdapter.setFont(view2, view2.getResources().getString(R.string.font_sans_regular));
                android.widget.TextView view3 = this.tvForgotPassword;

                com.talvivik.binding.DataBindingAdapter.setFont(view3, view3.getResources().getString(R.string.font_sans_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
