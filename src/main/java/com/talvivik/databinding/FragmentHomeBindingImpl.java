/*
 * Binds the home screen layout and drives three included child bindings: two toolbars and the
 * network layout. The constructor registers each child with setContainedBinding so their changes
 * come back through onFieldChange, where each child sets its own dirty bit. invalidateAll and
 * hasPendingBindings reach into the children as well. executeBindings applies a font and two
 * recycler dividers only on a full rebind, then always runs any pending work on the three
 * children. setFragment only stores the fragment.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries match the size of the bindings array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The outer layout at index 1 includes layout_network, whose binding goes into slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {8},
            new int[] {R.layout.layout_network});
        // The content layout at index 2 includes both toolbars: home_toolbar at slot 6 and
        // home_search_toolbar at slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"home_toolbar", "home_search_toolbar"},
            new int[] {6, 7},
            new int[] {R.layout.home_toolbar,
                R.layout.home_search_toolbar});
        // These four views carry no binding tags and are found by id into slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_outer, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.popup_bubble, 11);
        sViewsWithIds.put(R.id.help_support, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout outerLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    // Full data binding constructor
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields mean three observed children, with ids 0 to 2 matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.talvivik.databinding.HomeSearchToolbarBinding) bindings[7]
            , (com.talvivik.databinding.HomeToolbarBinding) bindings[6]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.webianks.library.PopupBubble) bindings[11]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        this.coordinator.setTag(null);
        // Registering each child links it to this parent, so a change in the child reaches
        // onFieldChange here.
        setContainedBinding(this.homeSearchToolbar);
        setContainedBinding(this.homeToolbar);
        this.outerLayout = (android.widget.LinearLayout) bindings[1];
        this.outerLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.recyclerSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone replaces the state; the child bits are not needed because each
                // child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so its own first pass reapplies all its bindings.
        homeToolbar.invalidateAll();
        homeSearchToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts as pending here, so the parent pass also runs the
        // child passes.
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (homeSearchToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, and it is cast to HomeFragment; other ids return false.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talvivik.ui.fragments.HomeFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are mapped to children: 0 is the search toolbar, 1 the network layout and 2
        // the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSearchToolbar((com.talvivik.databinding.HomeSearchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeHomeToolbar((com.talvivik.databinding.HomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeSearchToolbar(com.talvivik.databinding.HomeSearchToolbarBinding HomeSearchToolbar, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole child, sets the bit; other
        // field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 only keep hasPendingBindings true and trigger a pass;
                    // no block in executeBindings tests them, because the children rebind
                    // themselves.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.talvivik.databinding.HomeToolbarBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps any bit set during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Fonts and dividers depend only on resources, so they are set only on a full rebind (bit
        // 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_sans_regular));
            // recyclerData gets the thin divider with argument 1, and recyclerSubject gets the
            // horizontal divider with argument 0.
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_thin));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(), R.drawable.divider_horizontal));
        }
        // These run on every pass regardless of the parent's flags, so pending work in a child is
        // applied whenever the parent rebinds.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(homeSearchToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSearchToolbar
        flag 1 (0x2L): network
        flag 2 (0x4L): homeToolbar
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
