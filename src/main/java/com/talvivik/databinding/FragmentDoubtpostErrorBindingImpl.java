/*
 * Binds the doubt-post error dialog layout to a DoubtPostErrorFragment. Clicks on the submit
 * button, the message text and the title text all go to the fragment's onClick, and two fonts are
 * applied once. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and runs only the work
 * each bit covers. One OnClickListenerImpl is created lazily and repointed at whichever fragment
 * is current, so a rebind never builds a new listener.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentDoubtpostErrorBindingImpl extends FragmentDoubtpostErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the outer layout is found through this id table, and it is put into slot 4 of the
        // bindings array. The other views fill slots 0 to 3 by their position in the layout.
        sViewsWithIds.put(R.id.mobileOuterLayout, 4);
    }

    private OnClickListenerImpl fragmentClickListenerProvider;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView messageView;

    // Full data binding constructor
    public FragmentDoubtpostErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns five views: slot 0 is the coordinator root,
        // 1 the title text, 2 the message, 3 the submit button and 4 the outer layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtpostErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after mapping leaves the views carrying no binding markers once they
        // are bound.
        this.btnSubmit.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starting with the all-bindings bit makes the first pass set both the fonts and the
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 alone already passes every mask
                // tested in executeBindings.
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

    /**
     * Only variable id 20 is accepted, and the value is cast to the fragment type. Any other id
     * returns false so the caller can try elsewhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 reruns only the listener blocks on the next pass; the font block, gated on
            // 0x2, is skipped.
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
        synchronized(this) {
            // Reading and zeroing together under the lock keeps any bit set by another thread
            // during the pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener fragmentClickListener = null;
        com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment Fragment = mFragment;

        // Mask 0x3 fires for a new fragment or a full rebind. With a null fragment the listener
        // stays null, so the next block removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Fragment != null) {
                    // read fragment::onClick
                    fragmentClickListener = (((fragmentClickListenerProvider == null) ? (fragmentClickListenerProvider = new OnClickListenerImpl()) : fragmentClickListenerProvider).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, so the fragment must tell them apart by the view
            // it receives.
            this.btnSubmit.setOnClickListener(fragmentClickListener);
            this.messageView.setOnClickListener(fragmentClickListener);
            this.textView.setOnClickListener(fragmentClickListener);
        }
        // Fonts depend only on string resources, so they are set on a full rebind and not when
        // just the fragment changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.textView, this.textView.getResources().getString(R.string.font_sans_semibold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment value;
        /**
         * Returning null for a null fragment lets the caller install no listener; otherwise the
         * same instance comes back each time.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
