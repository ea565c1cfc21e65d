/*
 * Binds the change-mobile dialog's views to two variables, a fragment and a text, by recording
 * changes as bits in a mask and applying them in executeBindings. Each setter stores its value,
 * sets its bit and requests a rebind, while invalidateAll sets a separate bit that makes every
 * block run. executeBindings takes and clears the mask under the lock, then wires one shared click
 * listener to three buttons, sets fonts and fills the number field.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.dialogs.ChangeMobileDialogFragment;

public class DialogFragmentMobileChangeBindingImpl extends DialogFragmentMobileChangeBinding  {

    /**
     * Both tables are null, so mapBindings maps no included layouts and no views outside the
     * numbered bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks the fragment, 0x2 the text and 0x4 a full rebind; the constructor's
     * invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentMobileChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots: 0 is the root RelativeLayout, and 1 to 4 feed cancel,
        // mobileNumber, btnChange and btnCancel in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMobileChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[2]
            );
        // Clears the tag each view carried for mapping.
        this.btnCancel.setTag(null);
        this.btnChange.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.mobileNumber.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone matches both masks 0x5 and 0x6, so pending
                // fragment or text bits need not be kept.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((ChangeMobileDialogFragment) variable);
        }
        else if (62 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(ChangeMobileDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The lock guards the mask shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; setters called during the rest of this
        // pass set fresh bits for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so every block in this pass uses the same values.
        ChangeMobileDialogFragment fragment = mFragment;
        String text = mText;

        // Runs on the fragment bit or the full-rebind bit; setText alone gives 0x2, and 0x2 & 0x5
        // is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean fragmentNotNull = (fragment) != (null);

            if (fragmentNotNull) {
                    // One listener is created lazily, reused across passes and shared by all three
                    // buttons; the fragment's onClick receives the clicked view.
                    if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }

            // With a null fragment each button gets a null listener, clearing any earlier one.
            this.btnCancel.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
            this.btnChange.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
            this.cancel.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // font names come from string resources
            DataBindingAdapter.setFont(this.btnCancel, this.btnCancel.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.btnChange, this.btnChange.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.mobileNumber, this.mobileNumber.getResources().getString(R.string.font_sans_regular));
        }
        // Runs on text or full rebind; invalidateAll's 0x4 & 0x6 is 4, so the field is filled on
        // the first pass even when the text is null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mobileNumber, text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChangeMobileDialogFragment value;
        /**
         * Returns null for a null fragment and itself otherwise; the binding ignores the result
         * and only calls this with a non-null fragment.
         */
        public OnClickListenerImpl setValue(ChangeMobileDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards each click to the fragment's onClick with the tapped view.
            this.value.onClick(view); 
        }
    }
}
