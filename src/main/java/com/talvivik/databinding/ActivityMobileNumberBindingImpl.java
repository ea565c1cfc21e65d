/*
 * Binds the mobile-number screen's layout. The public constructor maps the inflated view tree into
 * seven slots, hands them to the base binding and schedules a first bind. The real work is in
 * executeBindings, whose body runs only when the 0x2 dirty bit is set, and only invalidateAll sets
 * that bit. It then applies fonts from string resources to the submit button, number field and
 * title, and picks the title text from the stored login type. The dirty-flag word is shared state
 * guarded by synchronizing on this binding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ActivityMobileNumberBindingImpl extends ActivityMobileNumberBinding {

    /**
     * The layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots: home_logo goes to index 4, container to 5 and input_otp to 6,
     * while slots 0 to 3 are found through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_logo, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.input_otp, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMobileNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one slot for each index 0 to 6 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnSubmit.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass; without it the fonts and title text are never
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 is the only bit executeBindings tests on
                // entry.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; false for any other id tells the caller this layout has no such
        // variable.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MobileNumberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.MobileNumberActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count passed to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving mid-pass sets bits
            // for the next pass instead of being lost; after construction the snapshot is 0x2 and
            // mDirtyFlags becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the title text depends on the login type
        if ((dirtyFlags & 0x2L) != 0) {
            if (com.talvivik.preferences.AppPreferenceManager.getLoginType((getRoot()).getContext()).equalsIgnoreCase("GOOGLE")) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.etNumber, this.etNumber.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.etNumber, this.etNumber.getResources().getString(R.string.font_sans_regular));
            // The login type is read again at bind time, and a value equal to GOOGLE in any letter
            // case selects the first title string, any other value the second.
            if(com.talvivik.preferences.AppPreferenceManager.getLoginType((getRoot()).getContext()).equalsIgnoreCase("GOOGLE")) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(R.string.add_a_mobile_number));
            }
            else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(R.string.change_mobile_number));
            }
                com.talvivik.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_bold));
        }
    }
}
