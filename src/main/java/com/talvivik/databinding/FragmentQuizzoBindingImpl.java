/*
 * Connects the quiz layout to its binding and routes clicks on its three buttons to the bound
 * fragment. The constructor maps 16 slots, hands 15 to the base class, registers the network
 * include as a child and calls invalidateAll. setFragment sets bit 0x2 and requests a rebind.
 * executeBindings then builds or reuses one OnClickListenerImpl holding the fragment, sets it on
 * all three buttons, and always executes the include's bindings. Every method that touches
 * mDirtyFlags holds the object's lock while doing so.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentQuizzoBindingImpl extends FragmentQuizzoBinding  {

    /**
     * Size 16 matches the slot count. Slot 0, the root RelativeLayout, contains layout_network at
     * slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network"},
            new int[] {4},
            new int[] {R.layout.layout_network});
        // Views bound by id only fill slots 5 to 15. Slots 1 to 3 are the buttons, found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.dataOuter, 6);
        sViewsWithIds.put(R.id.progressBar1, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.newTestOuter, 9);
        sViewsWithIds.put(R.id.txtHour, 10);
        sViewsWithIds.put(R.id.txtMin, 11);
        sViewsWithIds.put(R.id.txtSec, 12);
        sViewsWithIds.put(R.id.testOverOuter, 13);
        sViewsWithIds.put(R.id.updateVersionOuter, 14);
        sViewsWithIds.put(R.id.comingSoonOuter, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickListener;

    public FragmentQuizzoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuizzoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the network include, as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.webkit.WebView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker that mapBindings matched it by.
        this.btnMenti.setTag(null);
        this.btnPlayStore.setTag(null);
        this.btnWinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include's changes and pending state count as this binding's own.
        setContainedBinding(this.layoutNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass. Because executeBindings tests the mask 0x6, a full pass
                // also reapplies the button listeners.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own expressions rebind on the next pass.
        layoutNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 20 must match the one passed to notifyPropertyChanged in setFragment; any other
        // id returns false.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.QuizzoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talvivik.ui.fragments.QuizzoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed, so the next pass rebuilds the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property 20 that the fragment changed before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetwork(com.talvivik.databinding.LayoutNetworkBinding LayoutNetwork, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1. That bit lies outside the mask
        // 0x6, so it never reaches the listener code.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set during the pass pending for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.fragments.QuizzoFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClick = null;
        // The mask 0x6 covers the fragment bit and the full-rebind bit. For example, flags 0x2
        // after setFragment or 0x4 after invalidateAll enter this block, but flags 0x1 from the
        // include do not.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null fragment the listener stays null, and the buttons lose their click
            // handlers.
            if (fragment != null) {
                // read fragment::onClick(android.view.View)
                fragmentOnClick = ((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setValue(fragment);
            }
            // The same listener goes to all three buttons, so each click reaches fragment.onClick
            // with the clicked view as its argument.
            this.btnWinner.setOnClickListener(fragmentOnClick);
            this.btnPlayStore.setOnClickListener(fragmentOnClick);
            this.btnMenti.setOnClickListener(fragmentOnClick);
        }
        // Always runs; the include checks its own flags.
        executeBindingsOn(layoutNetwork);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The fragment clicks are forwarded to. It is replaced in place on each setValue, so one
         * instance is reused across passes.
         */
        private com.talvivik.ui.fragments.QuizzoFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * that would dereference null.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.QuizzoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null fragment; executeBindings only
            // installs this listener in that case.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetwork
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
