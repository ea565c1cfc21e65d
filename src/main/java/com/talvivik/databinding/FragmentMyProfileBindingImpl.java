/*
 * Binds a profile screen layout to a MyProfileFragment and to values read from
 * AppPreferenceManager. The constructor takes the views out of the array that mapBindings fills,
 * clears their tags and calls invalidateAll, which marks bit 0x2 dirty and asks for a rebind.
 * executeBindings takes a copy of mDirtyFlags and clears it under the lock. Bit 0x2 refreshes the
 * avatar, texts, fonts, the number's colour and the visibility of tvMobileChange from preferences.
 * Either bit in 0x3 attaches one shared click listener that forwards every click to the fragment.
 * setFragment sets only bit 0x1, so it rewires listeners without re-reading preferences.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.preferences.AppPreferenceManager;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings receives nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots 22 to 32 in the bindings
        // array, after the bound views in slots 0 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameImg, 22);
        sViewsWithIds.put(R.id.nameLine, 23);
        sViewsWithIds.put(R.id.mobile_img, 24);
        sViewsWithIds.put(R.id.imgEmail, 25);
        sViewsWithIds.put(R.id.emailLine, 26);
        sViewsWithIds.put(R.id.passwordImg, 27);
        sViewsWithIds.put(R.id.logoutImg, 28);
        sViewsWithIds.put(R.id.rlContactImg, 29);
        sViewsWithIds.put(R.id.rlAboutUsImg, 30);
        sViewsWithIds.put(R.id.rlPrivacyImg, 31);
        sViewsWithIds.put(R.id.rlTcImg, 32);
    }
    /**
     * The root layout plus four text views that exist only here; executeBindings gives them fonts
     * and nothing else.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Created once, on the first bind with a non-null fragment, then reused; each rebind only
     * swaps the fragment it forwards to.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, one slot for each index 0 to 32 used in the tables and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, and the argument order must match the
     * superclass constructor. A local field count of 0 means no observable fields are tracked,
     * which is why onFieldChange always returns false.
     */
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[25]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[28]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[24]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[29]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag each bound view carried in the layout, so the view keeps no binding
        // marker once it is mapped.
        this.circleView.setTag(null);
        this.emailid.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.number.setTag(null);
        this.rlAboutUs.setTag(null);
        this.rlContact.setTag(null);
        this.rlLogout.setTag(null);
        this.rlPassword.setTag(null);
        this.rlPrivacy.setTag(null);
        this.rlTc.setTag(null);
        this.tvEmailChange.setTag(null);
        this.tvLogoutChange.setTag(null);
        this.tvMobileChange.setTag(null);
        this.tvNameChange.setTag(null);
        this.tvPassChange.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvUser.setTag(null);
        this.versionNumber.setTag(null);
        // Registers this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops a pending 0x1, which does no harm because 0x2 alone still passes
        // the 0x3 test, so listeners are rebound too.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setFragment reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A value of another
        // type throws ClassCastException at the cast.
        if (20 == variableId) {
            setFragment((com.talvivik.ui.fragments.MyProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: on the next bind the listener stays null, and every clickable view loses
     * its click handler.
     */
    public void setFragment(@Nullable com.talvivik.ui.fragments.MyProfileFragment Fragment) {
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
        // Copying and clearing under the lock means a setter that runs during binding marks its
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same fragment.
        com.talvivik.ui.fragments.MyProfileFragment fragment = mFragment;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI21 = 0;

        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        int androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI11 = 0;
        // Runs for a new fragment (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    // setValue returns the listener itself here because fragment is non-null.
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Only invalidateAll sets 0x2, so preference values are re-read only on a full refresh,
        // never after setFragment alone.
        if ((dirtyFlags & 0x2L) != 0) {

                // True when the stored phone is non-empty. Example: phone "" gives false, so the
                // number shows the fallback string in the second colour and tvMobileChange is
                // GONE; a non-empty phone is shown in the first colour with tvMobileChange
                // VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI2 = androidx.databinding.ViewDataBinding.safeUnbox(AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0);
            if (androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI2) {
                    dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L;
            }

                // The same emptiness test, evaluated again to drive the visibility below.
                androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI3 = androidx.databinding.ViewDataBinding.safeUnbox(AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0);
                if(androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // Text color of the number depends on whether a phone number is stored
                androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI11 = ((androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI2) ? (getColorFromResource(number, R.color.colorPrimaryText)) : (getColorFromResource(number, R.color.text_hint)));

                // Gives VISIBLE only when a phone number is stored, otherwise GONE, which also
                // removes the view from layout.
                androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI21 = ((androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Loads the avatar from the stored thumbnail value through the app's own adapter.
                DataBindingAdapter.setProfileUrl(this.circleView, AppPreferenceManager.getUserThumb(getRoot().getContext()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailid, AppPreferenceManager.getUserEmail(getRoot().getContext()));
                // Every styled text view gets the font named by the same string resource.
                DataBindingAdapter.setFont(this.emailid, this.emailid.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.mboundView14, this.mboundView14.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.mboundView16, this.mboundView16.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.mboundView20, this.mboundView20.getResources().getString(R.string.font_sans_regular));
                // When the stored phone is empty, the text falls back to a string resource instead
                // of showing blank.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, AppPreferenceManager.getUserPhone(getRoot().getContext()).length() > 0 ? AppPreferenceManager.getUserPhone(getRoot().getContext()) : this.number.getResources().getString(R.string.add_mobile_number));
                this.number.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI11);
                DataBindingAdapter.setFont(this.number, this.number.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.tvEmailChange, this.tvEmailChange.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.tvLogoutChange, this.tvLogoutChange.getResources().getString(R.string.font_sans_regular));
                this.tvMobileChange.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFragmentTvMobileChangeGetContextComSkillUtilsAppPreferenceManagerGetUserPhoneLengthI21);
                DataBindingAdapter.setFont(this.tvMobileChange, this.tvMobileChange.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.tvNameChange, this.tvNameChange.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.tvPassChange, this.tvPassChange.getResources().getString(R.string.font_sans_regular));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, AppPreferenceManager.getUserName(getRoot().getContext()));
                DataBindingAdapter.setFont(this.tvUser, this.tvUser.getResources().getString(R.string.font_sans_regular));
                DataBindingAdapter.setFont(this.versionNumber, this.versionNumber.getResources().getString(R.string.font_sans_regular));
        }
        // Set on every bind with bit 0x1 or 0x2. When the fragment is null, the listener is null
        // and these views stop handling clicks.
        if ((dirtyFlags & 0x3L) != 0) {

            this.circleView.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.number.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlAboutUs.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlContact.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlLogout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlPassword.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlPrivacy.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.rlTc.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvEmailChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvMobileChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvNameChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvPhoto.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it holds only the fragment and no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.fragments.MyProfileFragment value;
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.MyProfileFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a caller that chains on the result gets no
            // listener rather than one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the fragment's single onClick can tell which view was
            // pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
