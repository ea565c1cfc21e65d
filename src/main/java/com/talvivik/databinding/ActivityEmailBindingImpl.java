/*
 * Connects the email form layout to its activity: clicks on the back, next, submit, forgot and
 * Google views all reach the activity's onClick. setActivity ORs dirty bit 0x1 and requests a
 * rebind. executeBindings then wraps the activity in one reused OnClickListenerImpl and attaches
 * it to all five views, or attaches null when the activity is null. invalidateAll sets bit 0x2, so
 * the first pass runs even before any activity is set.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEmailBindingImpl extends ActivityEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four text fields are found by id. Slots 0 to 5 hold the root and the clickable
        // views, whose tags the constructor clears once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.etFullName, 6);
        sViewsWithIds.put(com.talvivik.R.id.etEmail, 7);
        sViewsWithIds.put(com.talvivik.R.id.etMobile, 8);
        sViewsWithIds.put(com.talvivik.R.id.etPassword, 9);
    }
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the root and the clickable views, 6 to 9 for the text fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backBtn.setTag(null);
        this.btnNext.setTag(null);
        this.btnSubmit.setTag(null);
        this.coordinator.setTag(null);
        this.llGoogle.setTag(null);
        this.tvForgot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests 0x3, so either this bit or the activity bit 0x1 leads to the
            // listeners being rewired.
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
        // Variable id 2 is the activity; any other id is refused and false is returned.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.EmailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.EmailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 2, the activity, changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read after the flags are cleared, so a setActivity arriving later sets
        // bit 0x1 again and causes another pass.
        com.talvivik.ui.activities.EmailActivity activity = mActivity;
        OnClickListenerImpl activityOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // The listener object is created once and reused; setValue only swaps the activity
                // it forwards to.
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a null activity setValue returns null, so activityOnClick stays null and the
                // views lose their listeners.
                activityOnClick = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            // The same listener goes to all five views; the activity's onClick tells them apart by
            // the View it receives.
            this.backBtn.setOnClickListener(activityOnClick);
            this.btnSubmit.setOnClickListener(activityOnClick);
            this.tvForgot.setOnClickListener(activityOnClick);
            this.llGoogle.setOnClickListener(activityOnClick);
            this.btnNext.setOnClickListener(activityOnClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.talvivik.ui.activities.EmailActivity value;
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.EmailActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller assign the result straight to a
            // click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the activity stored most recently by setValue.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
