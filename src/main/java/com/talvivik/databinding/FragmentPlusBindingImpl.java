/*
 * Binds a fragment layout whose root RelativeLayout holds two included layouts and a
 * ShimmerRecyclerView, and routes clicks on four of its views to one PlusFragment. mapBindings
 * finds the views once, by tag for slots 1 to 5 and by id for slots 8 to 16, and the
 * FragmentPlusBinding constructor receives them. setFragment, invalidateAll and the
 * included-binding callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits,
 * reattaching listeners when the fragment bit or the full-refresh bit is set and applying the list
 * divider only on a full refresh. Included bindings are always handled after this binding's own
 * views.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.razorpay.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.PlusFragment;

public class FragmentPlusBindingImpl extends FragmentPlusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: slot 0 is the root, and its children include two layouts stored in
        // slots 6 and 7, listed with their layout resource ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // Views located by resource id rather than by tag, each mapped to its slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 8);
        sViewsWithIds.put(R.id.infoOuter, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.subTitle, 11);
        sViewsWithIds.put(R.id.courseLayout, 12);
        sViewsWithIds.put(R.id.ongoingView, 13);
        sViewsWithIds.put(R.id.upcomingView, 14);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.plusImage, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl fragmentClickListener;

    public FragmentPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, one per included binding, matching cases 0 and 1
        // of onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (LayoutEmptyDataBinding) bindings[7]
            , (RelativeLayout) bindings[9]
            , (LayoutNetworkBinding) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[16]
            , (ShimmerRecyclerView) bindings[5]
            , (TextView) bindings[11]
            , (SwipeRefreshLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[14]
            );
        // Clears the tags mapBindings used to find views; only tag-located views are cleared here.
        this.customerSupport.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.layoutNetwork);
        this.learnInfo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onGoingTxt.setTag(null);
        this.recyclerOnlineTest.setTag(null);
        this.upComingTxt.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the full-refresh bit
                // 0x8, which also passes the 0xc listener mask.
                mDirtyFlags = 0x8L;
        }
        layoutNetwork.invalidateAll();
        emptyData.invalidateAll();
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
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is taken, the same id setFragment announces; any other id returns false. A
        // value that is not a PlusFragment fails the cast with ClassCastException.
        if (20 == variableId) {
            setFragment((PlusFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PlusFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is emptyData and 1 is layoutNetwork; fieldId 0 means the included binding
        // itself changed, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests bit 0x1; it only keeps hasPendingBindings true
                    // until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetwork(com.talvivik.databinding.LayoutNetworkBinding LayoutNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits set while binding runs belong to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fragmentOnClickListener = null;
        PlusFragment fragment = mFragment;
        // Example: after setFragment alone the flags are 0x4, so 0x4 & 0xc is nonzero and
        // listeners are reattached, while 0x4 & 0x8 is zero and the divider is skipped; after
        // invalidateAll the flags are 0x8 and both run.
        long fragmentDirty = dirtyFlags & 0xcL;

        if (fragmentDirty != 0 && fragment != null) {
            if (fragmentClickListener == null) {
                fragmentClickListener = new OnClickListenerImpl();
            }
            fragmentOnClickListener = fragmentClickListener.setValue(fragment);
        }
        // With a null fragment the listener stays null, so these four views lose any earlier
        // listener.
        if (fragmentDirty != 0) {
            this.customerSupport.setOnClickListener(fragmentOnClickListener);
            this.learnInfo.setOnClickListener(fragmentOnClickListener);
            this.onGoingTxt.setOnClickListener(fragmentOnClickListener);
            this.upComingTxt.setOnClickListener(fragmentOnClickListener);
        }
        // The divider reads no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setDivider(this.recyclerOnlineTest, LinearLayout.VERTICAL,
                    AppCompatResources.getDrawable(recyclerOnlineTest.getContext(), R.drawable.divider_doubts));
        }
        executeBindingsOn(layoutNetwork);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talvivik.ui.fragments.PlusFragment value;
        /**
         * Returns null for a null fragment, so no listener is installed; otherwise it returns this
         * same reused instance.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.PlusFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this instance, so the fragment tells them apart by the view
            // passed in.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): layoutNetwork
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
