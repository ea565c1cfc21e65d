/*
 * Wires the report dialog's close icon and submit text to a ReportDialogFragment. The constructor
 * maps eleven view slots, three by binding tag and eight by ID, passes them to the base type and
 * queues a full rebind. setFragment or setVariable stores the fragment and sets its dirty bit;
 * executeBindings then either attaches one shared OnClickListenerImpl to both views or, with no
 * fragment, clears their click listeners.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

/**
 * Binds the report dialog: the close icon and the submit text call the fragment's onClick.
 */
public class DialogFragmentReportBindingImpl extends DialogFragmentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are views found by ID; slots 0 to 2 (root, close icon, submit text) come
        // from binding tags, which is why the array holds 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn2, 4);
        sViewsWithIds.put(R.id.btn3, 5);
        sViewsWithIds.put(R.id.btn4, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.popupMessage, 8);
        sViewsWithIds.put(R.id.popupTitle, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
    }

    /**
     * Created on the first bind that has a fragment and reused on later passes, re-pointed each
     * time by setValue.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // bit 0x1: fragment, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogFragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type takes the views in its own field order, not slot order: the submit text is
        // slot 2 but comes before the close icon in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            );
        this.btnSubmit.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type for BR.fragment fails the cast with
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.ReportDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.ReportDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered for the fragment before the rebind is
        // requested.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.dialogs.ReportDialogFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the fragment bit and the full rebind bit. Example: the constructor leaves
        // 0x2, setFragment adds 0x1, so the pass reads 0x3 and sets both listeners once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
            // With a null fragment the listener stays null, so both views lose any earlier click
            // listener.
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    /** Forwards clicks to the fragment's onClick; setValue(null) gives no listener. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talvivik.ui.fragments.dialogs.ReportDialogFragment value;

        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.ReportDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue(null) returns
            // null and that null is what gets set on the views.
            this.value.onClick(arg0);
        }
    }
}
