/*
 * Binds the home design layout. It finds every view once, fills the constant texts, fonts and list
 * dividers, and wires the fragment as click handler for three views. A 64-bit dirty mask,
 * mDirtyFlags, records what changed: setFragment, invalidateAll and the child-change callbacks set
 * bits and request a rebind, and executeBindings later consumes the mask under the object lock and
 * updates only the matching views. Three included layouts (network, toolbar, search toolbar) are
 * observed child bindings. Each pass ends by running the pending work of all four included
 * bindings, including the customer support dialog.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.preferences.AppPreferenceManager;

import live.hms.roomkit.R;

public class FragmentHomeDesignBindingImpl extends FragmentHomeDesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table of 22 binding slots. Each setIncludes entry gives the parent slot holding an
        // include, the include tag names, the slot that receives each inner binding, and its
        // layout resource. For example, the view in slot 2 holds both toolbars, which land in
        // slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {14},
            new int[] {R.layout.layout_network});
        sIncludes.setIncludes(2, 
            new String[] {"home_toolbar", "home_search_toolbar"},
            new int[] {12, 13},
            new int[] {R.layout.home_toolbar,
                R.layout.home_search_toolbar});
        sIncludes.setIncludes(11, 
            new String[] {"dialog_customer_support"},
            new int[] {15},
            new int[] {R.layout.dialog_customer_support});
        // Views that have only an id and no binding expression are found by id and mapped to slots
        // 16 through 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 16);
        sViewsWithIds.put(R.id.vp_intro, 17);
        sViewsWithIds.put(R.id.SliderDots, 18);
        sViewsWithIds.put(R.id.dataOuter, 19);
        sViewsWithIds.put(R.id.cardView, 20);
        sViewsWithIds.put(R.id.lottie_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the customer support dialog included inside rlQuiz (slot 11). It is refreshed
     * together with the other includes, but onFieldChange has no case for it, so its own changes
     * are not observed here.
     */
    @Nullable
    private final DialogCustomerSupportBinding mboundView11;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll immediately narrows it to
     * the full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 22-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root DrawerLayout. The 3 passed to the base class is the count of observed
     * child bindings, matching the three cases in onFieldChange.
     */
    private FragmentHomeDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.talvivik.databinding.HomeSearchToolbarBinding) bindings[13]
            , (com.talvivik.databinding.HomeToolbarBinding) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.talvivik.extra.MetalRecyclerViewPager) bindings[17]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.drawerLayout.setTag(null);
        this.homeLive.setTag(null);
        // Registers the included bindings as children of this one, so a rebind request from a
        // child is routed through this binding.
        setContainedBinding(this.homeSearchToolbar);
        setContainedBinding(this.homeToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talvivik.databinding.DialogCustomerSupportBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recommendedTxt.setTag(null);
        this.recyclerCat.setTag(null);
        this.recyclerData.setTag(null);
        this.recyclerSubject.setTag(null);
        this.rlQuiz.setTag(null);
        this.viewAll.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind. Every view field must be assigned before this call,
        // because executeBindings and invalidateAll touch them.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10 instead of OR-ing into it, because 0x10 alone selects every
     * update in executeBindings: it matches both the 0x18 and the 0x10 tests. The included
     * bindings are invalidated as well, so they redraw fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        homeToolbar.invalidateAll();
        homeSearchToolbar.invalidateAll();
        network.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this mask has any bit set or when any of the four included
     * bindings has pending work. The mask is read under the same lock used wherever it is written.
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
        if (homeSearchToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 20, telling the caller the variable does not belong to
     * this layout. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "fragment" variable
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.HomeFragmentDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the fragment as changed. The next pass then rebuilds the click listener
     * without redoing the texts and dividers that are guarded by 0x10.
     */
    public void setFragment(@Nullable com.talvivik.ui.fragments.HomeFragmentDesign Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of this binding, then requests a rebind that runs
        // executeBindings later rather than immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed child binding reports a change. localFieldId is the slot (0 network,
     * 1 toolbar, 2 search toolbar), and a true result tells the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((com.talvivik.databinding.HomeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeHomeSearchToolbar((com.talvivik.databinding.HomeSearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change, and it sets bit 0x1. executeBindings never tests that
     * bit for this binding's own views, so its effect is the rebind that ends with
     * executeBindingsOn(network).
     */
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeNetwork, using bit 0x2 for the toolbar.
     */
    private boolean onChangeHomeToolbar(com.talvivik.databinding.HomeToolbarBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, using bit 0x4 for the search toolbar.
     */
    private boolean onChangeHomeSearchToolbar(com.talvivik.databinding.HomeSearchToolbarBinding HomeSearchToolbar, int fieldId) {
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
        // Copies and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentRecommendedTxtJavaLangStringRecommendedBatchFor = null;
        com.talvivik.ui.fragments.HomeFragmentDesign fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // The 0x18 test passes on either a new fragment (0x8) or a full refresh (0x10). A single
        // OnClickListenerImpl is created lazily and reused. With a null fragment, the local
        // listener stays null.
        if ((dirtyFlags & 0x18L) != 0) {
                    if (fragment != null) {
                        // read fragment::onClick
                        fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                    }
        }
        // Only a full refresh reads the group name from preferences, so a later change to the
        // stored name appears only after invalidateAll. For example, a stored name Physics becomes
        // the text "Recommended Batch for Physics".
        if ((dirtyFlags & 0x10L) != 0) {
                // read AppPreferenceManager.getUserGroupName(getRoot().getContext())
                androidxDatabindingViewDataBindingSafeUnboxFragmentRecommendedTxtJavaLangStringRecommendedBatchFor = AppPreferenceManager.getUserGroupName(getRoot().getContext());

                // read ("Recommended Batch for ") + (AppPreferenceManager.getUserGroupName(getRoot().getContext()))
                androidxDatabindingViewDataBindingSafeUnboxFragmentRecommendedTxtJavaLangStringRecommendedBatchFor = ("Recommended Batch for ") + (androidxDatabindingViewDataBindingSafeUnboxFragmentRecommendedTxtJavaLangStringRecommendedBatchFor);
        }
        // When the fragment has been cleared, the listener here is null, which removes the
        // listener from all three views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.homeLive.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlQuiz.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.viewAll.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Fixed work that runs only on a full refresh: a constant text, a font named by a string
        // resource, and list dividers. recyclerData gets the argument 1 with a thin divider, while
        // the other two lists get 0 with the horizontal divider.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "Explore more");
            com.talvivik.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(R.string.font_sans_regular));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendedTxt, androidxDatabindingViewDataBindingSafeUnboxFragmentRecommendedTxtJavaLangStringRecommendedBatchFor);
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerCat, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerCat.getContext(), R.drawable.divider_horizontal));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), R.drawable.divider_thin));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(), R.drawable.divider_horizontal));
        }
        // Included bindings are executed after this binding's own views, and each does work only
        // if it has pending changes.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(homeSearchToolbar);
        executeBindingsOn(network);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks. Each binding keeps one instance of this class and
         * swaps this reference.
         */
        private com.talvivik.ui.fragments.HomeFragmentDesign value;
        /**
         * Returns null instead of this when given null, so the caller ends up with no listener
         * rather than one that would call through a null fragment.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.HomeFragmentDesign value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along, so the fragment must tell homeLive, rlQuiz and
            // viewAll apart by the view itself.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): homeToolbar
        flag 2 (0x4L): homeSearchToolbar
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
