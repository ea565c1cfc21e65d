/*
 * Binds the notification dialog's views to a single fragment variable with a two-bit dirty mask:
 * 0x1 when the fragment changes, 0x2 for a full rebind. executeBindings clears the mask under a
 * lock and routes clicks from the submit button, the cross icon and the offer image to the
 * fragment through one shared listener. On a full rebind it also applies fonts to the submit
 * button, heading and message.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.dialogs.NotificationDialogFragment;

public class DialogFragmentNotificationBindingImpl extends DialogFragmentNotificationBinding  {

    /**
     * Both null: no included layouts and no views outside the numbered bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 btnSubmit, 2 offerImg, 3 icCross, 4 heading, 5 mesage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.heading.setTag(null);
        this.icCross.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mesage.setTag(null);
        this.offerImg.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass wires listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both masks 0x3 and 0x2, so a pending fragment bit need not be
                // kept.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((NotificationDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(NotificationDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock; later setter calls mark fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationDialogFragment fragment = mFragment;

        // setFragment gives 0x1, and 0x1 & 0x3 is 1, so the listeners are rewired while the font
        // block (mask 0x2) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean fragmentNotNull = (fragment) != (null);

            if (fragmentNotNull) {
                    // Created once and reused on later passes; all three views share it.
                    if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }

            // A null fragment leaves all three views with no listener.
            this.btnSubmit.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
            this.icCross.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
            this.offerImg.setOnClickListener((((fragmentNotNull) ? (mFragmentOnClickAndroidViewViewOnClickListener) : ((View.OnClickListener)null))));
        }
        // Runs only on a full rebind: on the first pass and after later invalidateAll calls, never
        // on a fragment change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // font names come from string resources
            DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.heading, this.heading.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.mesage, this.mesage.getResources().getString(R.string.font_sans_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NotificationDialogFragment value;
        public OnClickListenerImpl setValue(NotificationDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment; the binding ignores the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the click, with its view, to the fragment.
            this.value.onClick(view); 
        }
    }
}
