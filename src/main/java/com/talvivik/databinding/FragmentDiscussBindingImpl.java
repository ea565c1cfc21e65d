/*
 * Binds the discussion screen. The constructor maps 16 slots, adopts three included bindings as
 * children and triggers a full rebind. executeBindings attaches one reusable click listener, which
 * forwards to the fragment's onClick, to the add-comment text and the six social icons. On a full
 * rebind it also sets a font and a list divider, and it then runs the toolbar, network and
 * empty-data bindings in that order. mDirtyFlags is guarded by synchronized(this): bits 0x1, 0x2
 * and 0x4 mark changes in the three children, 0x8 a new fragment and 0x10 a full rebind.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentDiscussBindingImpl extends FragmentDiscussBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the root in slot 0 includes home_toolbar, layout_network and
        // layout_empty_data in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"home_toolbar", "layout_network", "layout_empty_data"},
            new int[] {9, 10, 11},
            new int[] {com.talvivik.R.layout.home_toolbar,
                com.talvivik.R.layout.layout_network,
                com.talvivik.R.layout.layout_empty_data});
        // These four views are found by id in slots 12 to 15; slots 1 to 8 (the icons, the
        // add-comment text and the recycler) are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.dataOuter, 12);
        sViewsWithIds.put(com.talvivik.R.id.horizental, 13);
        sViewsWithIds.put(com.talvivik.R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(com.talvivik.R.id.addCommentLl, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one per child. The field numbers here (emptyData 0, network 1,
        // homeToolbar 2) are the ones onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.talvivik.databinding.HomeToolbarBinding) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[10]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.addComment.setTag(null);
        setContainedBinding(this.emptyData);
        this.fb.setTag(null);
        setContainedBinding(this.homeToolbar);
        this.insta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        this.telegram.setTag(null);
        this.twitter.setTag(null);
        this.whatsapp.setTag(null);
        this.youtube.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Because the mask 0x18 includes it, the listeners are rebound too, and
     * all three children are invalidated before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        homeToolbar.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own bit is set or any child still has work; the children are checked in toolbar,
     * network, empty-data order, and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 20 is the only one accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.DiscussFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, so the next pass rewires the listeners without reapplying the font or the
     * divider.
     */
    public void setFragment(com.talvivik.ui.fragments.DiscussFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeHomeToolbar((com.talvivik.databinding.HomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each child handler acts only on fieldId 0 and sets its own bit (0x1, 0x2 or 0x4). These bits
     * lie outside 0x18 and 0x10, so such a change leads only to the executeBindingsOn calls for
     * the children.
     */
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding NetworkBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.talvivik.databinding.HomeToolbarBinding HomeToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and cleared under the lock. Example: if setFragment runs before the first
     * pass, the flags are 0x18, so listeners, font and divider all apply. A later
     * setFragment(null) gives 0x8 with a null listener, which clears all seven click handlers. A
     * network change alone (0x2) skips both blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;
        com.talvivik.ui.fragments.DiscussFragment fragment = mFragment;

        if (((dirtyFlags & 0x18L) != 0) && (fragment != null)) {
            // read Fragment::onClick
            OnClickListenerImpl listener = mFragmentOnClickAndroidViewViewOnClickListener;
            // The listener object is created once and reused; only its fragment changes.
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mFragmentOnClickAndroidViewViewOnClickListener = listener;
            }
            FragmentOnClickAndroidViewViewOnClickListener = listener.setValue(fragment);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.addComment.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                this.fb.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                this.insta.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                this.telegram.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                this.twitter.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                this.whatsapp.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
                this.youtube.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.addComment, this.addComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_thin));
        }
        // The children are bound after this binding's own views, in toolbar, network, empty-data
        // order.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.DiscussFragment value;
        /**
         * Returns null for a null fragment, so the setOnClickListener calls remove the handlers.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.DiscussFragment value) {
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
}
