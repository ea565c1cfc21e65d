/*
 * Binds the forgot-password layout to a ForgotPasswordFragment. Clicks on the back text and the
 * submit button go to the fragment's onClick, and fonts are set on five text views. setFragment
 * marks bit 0x1, and invalidateAll replaces the state with 0x2; each then requests a rebind.
 * executeBindings takes and clears the flags under the lock: the listener blocks run on either
 * bit, and the font block runs only on 0x2. A single lazily created OnClickListenerImpl is
 * repointed at each new fragment.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is found through this table, landing in slot 6; the other views
        // fill slots 0 to 5 from the layout.
        sViewsWithIds.put(R.id.layoutContent, 6);
    }

    private OnClickListenerImpl fragmentClickListenerProvider;
    // views
    @NonNull
    private final android.widget.TextView titleView;

    // Full data binding constructor
    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views: 0 coordinator, 1 back, 2 title, 3 email field, 4
        // submit, 5 message, 6 content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.coordinator.setTag(null);
        this.etEmail.setTag(null);
        this.forgetPassMsg.setTag(null);
        // The title view is held only here because the base class does not expose it, yet it still
        // needs a font.
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The all-bindings bit makes the first pass apply both the fonts and the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this layout takes; any other id returns false. A value of the
        // wrong type throws on the cast.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.ForgotPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 causes only the listeners to be rebuilt; fonts stay as set.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that variable 20 changed, before the rebind is
        // scheduled.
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
        synchronized(this) {
            // Copying and zeroing in one locked step keeps bits raised during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener fragmentClickListener = null;
        com.talvivik.ui.fragments.ForgotPasswordFragment Fragment = mFragment;

        // If the fragment is null, the listener remains null, and the block below clears the
        // clicks on both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Fragment != null) {
                    // read fragment::onClick
                    fragmentClickListener = (((fragmentClickListenerProvider == null) ? (fragmentClickListenerProvider = new OnClickListenerImpl()) : fragmentClickListenerProvider).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Back and submit share one listener, so the fragment separates them by the view
            // passed to onClick.
            this.back.setOnClickListener(fragmentClickListener);
            this.btnSubmit.setOnClickListener(fragmentClickListener);
        }
        // Five views get fonts: back is bold, the title semibold, and the rest regular. This is
        // done only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.back, this.back.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.forgetPassMsg, this.forgetPassMsg.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.titleView, this.titleView.getResources().getString(R.string.font_sans_semibold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.ForgotPasswordFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.ForgotPasswordFragment value) {
            this.value = value;
            // A null fragment yields a null listener, so no handler is installed; otherwise the
            // same instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
