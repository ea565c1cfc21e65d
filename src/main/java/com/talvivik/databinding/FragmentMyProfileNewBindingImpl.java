/*
 * Binds the profile screen's views to user details read from AppPreferenceManager and sends their
 * clicks to a MyProfileFragment. The constructor collects the inflated views through mapBindings,
 * hands most of them to the generated superclass fields, then calls invalidateAll. A long of dirty
 * bits records what changed: 0x1 when setFragment is called and 0x2 on invalidateAll. Reads and
 * writes of these bits synchronize on the binding. executeBindings takes and clears the bits,
 * re-attaches one shared click listener when either bit is set, and re-reads every preference
 * value only when 0x2 is set.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.MyProfileFragment;

public class FragmentMyProfileNewBindingImpl extends FragmentMyProfileNewBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that have no binding expression to fixed slots 35 to 47 of the
        // 48-entry array built by mapBindings; the lower slots hold the root and the views that do
        // carry expressions. The constructor reads each view back by these numbers, so a slot here
        // must match the slot and cast used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCard, 35);
        sViewsWithIds.put(R.id.spinner, 36);
        sViewsWithIds.put(R.id.spinnerState, 37);
        sViewsWithIds.put(R.id.spinnerCity, 38);
        sViewsWithIds.put(R.id.mobile_img, 39);
        sViewsWithIds.put(R.id.imgEmail, 40);
        sViewsWithIds.put(R.id.emailLine, 41);
        sViewsWithIds.put(R.id.passwordImg, 42);
        sViewsWithIds.put(R.id.logoutImg, 43);
        sViewsWithIds.put(R.id.rlContactImg, 44);
        sViewsWithIds.put(R.id.rlAboutUsImg, 45);
        sViewsWithIds.put(R.id.rlPrivacyImg, 46);
        sViewsWithIds.put(R.id.rlTcImg, 47);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * These private views only receive the regular sans font in executeBindings; each one's name
     * ends in its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView appCompatTextView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView appCompatTextView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView appCompatTextView15;
    @NonNull
    private final android.widget.TextView textView27;
    @NonNull
    private final android.widget.TextView textView29;
    @NonNull
    private final android.widget.TextView textView31;
    @NonNull
    private final android.widget.TextView textView33;
    // listeners
    private OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; invalidateAll in the constructor then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentMyProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 48 is the size of the bindings array, one slot for each tagged or id-mapped view,
        // indices 0 to 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private FragmentMyProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched. The remaining arguments
        // must follow the superclass constructor's parameter order, so reordering either list
        // would put the wrong view into a field or fail a cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
                , (android.view.View) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[40]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[43]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[39]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[42]
                , (android.widget.RelativeLayout) bindings[28]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[45]
                , (android.widget.RelativeLayout) bindings[26]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[44]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[30]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[46]
                , (android.widget.RelativeLayout) bindings[32]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[47]
                , (android.widget.Spinner) bindings[36]
                , (android.widget.Spinner) bindings[38]
                , (android.widget.Spinner) bindings[37]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[34]
        );
        // Clears the binding tags these views carried now that mapBindings has located them.
        this.circleView.setTag(null);
        this.detail.setTag(null);
        this.dob.setTag(null);
        this.dobLayout.setTag(null);
        this.email.setTag(null);
        this.emailid.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        // Slot 0 is the root CoordinatorLayout, kept private because only its tag is touched.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.appCompatTextView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.appCompatTextView12.setTag(null);
        this.appCompatTextView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.appCompatTextView14.setTag(null);
        this.appCompatTextView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.appCompatTextView15.setTag(null);
        this.textView27 = (android.widget.TextView) bindings[27];
        this.textView27.setTag(null);
        this.textView29 = (android.widget.TextView) bindings[29];
        this.textView29.setTag(null);
        this.textView31 = (android.widget.TextView) bindings[31];
        this.textView31.setTag(null);
        this.textView33 = (android.widget.TextView) bindings[33];
        this.textView33.setTag(null);
        this.numb.setTag(null);
        this.number.setTag(null);
        this.rlAboutUs.setTag(null);
        this.rlContact.setTag(null);
        this.rlLogout.setTag(null);
        this.rlPassword.setTag(null);
        this.rlPrivacy.setTag(null);
        this.rlTc.setTag(null);
        this.tvEmailChange.setTag(null);
        this.tvGender.setTag(null);
        this.tvLogoutChange.setTag(null);
        this.tvMobileChan.setTag(null);
        this.tvMobileChange.setTag(null);
        this.tvPassChange.setTag(null);
        this.tvPhoto.setTag(null);
        this.userName.setTag(null);
        this.versionNumber.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll comes last so that
        // the first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit, but 0x2 alone still reaches
            // the listener block because executeBindings tests that block with the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable is known; any other id returns false and changes nothing, and
        // a value that is not a MyProfileFragment fails the cast.
        if (BR.fragment == variableId) {
            setFragment((MyProfileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which in executeBindings refreshes only the click listeners; the
     * preference-driven text and fonts are not re-read by this call.
     */
    public void setFragment(@Nullable MyProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so new data reaches the views only through
        // setFragment or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl fragmentOnClickListener = null;
        MyProfileFragment fragment = this.mFragment;
        android.content.Context context = getRoot().getContext();

        if ((dirtyFlags & 0x2L) != 0) {
            // record which branch each preference-based expression takes
            dirtyFlags |= AppPreferenceManager.getUserName(context).split(" ").length == 0 ? 0x20L : 0x10L;
            dirtyFlags |= AppPreferenceManager.getUserBirthday(context).split(" ").length == 0 ? 0x8L : 0x4L;
            if (AppPreferenceManager.getUserPhone(context).length() > 0) {
                dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
            } else {
                dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L;
            }
            dirtyFlags |= AppPreferenceManager.getUserName(context).split(" ").length > 1 ? 0x80L : 0x40L;
        }
        // One listener instance is reused across passes. With a null fragment the local listener
        // stays null, so the block below removes the click handlers from all fourteen views.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            if (this.clickListener == null) {
                this.clickListener = new OnClickListenerImpl();
            }
            fragmentOnClickListener = this.clickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All fourteen views share one listener, so any distinction between them has to be
            // made from the View passed on to the fragment's onClick.
            this.circleView.setOnClickListener(fragmentOnClickListener);
            this.dob.setOnClickListener(fragmentOnClickListener);
            this.dobLayout.setOnClickListener(fragmentOnClickListener);
            this.numb.setOnClickListener(fragmentOnClickListener);
            this.rlAboutUs.setOnClickListener(fragmentOnClickListener);
            this.rlContact.setOnClickListener(fragmentOnClickListener);
            this.rlLogout.setOnClickListener(fragmentOnClickListener);
            this.rlPassword.setOnClickListener(fragmentOnClickListener);
            this.rlPrivacy.setOnClickListener(fragmentOnClickListener);
            this.rlTc.setOnClickListener(fragmentOnClickListener);
            this.tvEmailChange.setOnClickListener(fragmentOnClickListener);
            this.tvMobileChan.setOnClickListener(fragmentOnClickListener);
            this.tvMobileChange.setOnClickListener(fragmentOnClickListener);
            this.tvPhoto.setOnClickListener(fragmentOnClickListener);
        }
        // Runs only after invalidateAll, reading each preference again. After stored profile data
        // changes, call invalidateAll to show it; setFragment alone will not.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setProfileUrl(this.circleView, AppPreferenceManager.getUserThumb(context));
            TextViewBindingAdapter.setText(this.detail,
                    AppPreferenceManager.getUserGroupName(context) + " | "
                            + AppPreferenceManager.getSelectedCat(context));
            // The birthday is cut at its first space, so "12/05/1990 10:30" shows "12/05/1990".
            // "D/M/Y" appears only when split returns an empty array, which happens for a string
            // made only of spaces; an empty string splits to one empty element and shows as blank.
            TextViewBindingAdapter.setText(this.dob,
                    AppPreferenceManager.getUserBirthday(context).split(" ").length == 0 ? "D/M/Y"
                            : getFromArray(AppPreferenceManager.getUserBirthday(context).split(" "), 0));
            DataBindingAdapter.setFont(this.dob, this.dob.getResources().getString(R.string.font_sans_regular));
            TextViewBindingAdapter.setText(this.email, AppPreferenceManager.getUserEmail(context));
            DataBindingAdapter.setFont(this.email, this.email.getResources().getString(R.string.font_sans_regular));
            TextViewBindingAdapter.setText(this.emailid, AppPreferenceManager.getUserEmail(context));
            DataBindingAdapter.setFont(this.emailid, this.emailid.getResources().getString(R.string.font_sans_regular));
            // First and last names come from splitting the stored name on single spaces: "alpha
            // beta" gives "alpha" and "beta", "alpha beta gamma" drops "gamma", a one-word name
            // leaves lastName empty, and "alpha  beta" with two spaces also leaves it empty
            // because element 1 is "".
            TextViewBindingAdapter.setText(this.firstName,
                    AppPreferenceManager.getUserName(context).split(" ").length == 0 ? ""
                            : getFromArray(AppPreferenceManager.getUserName(context).split(" "), 0));
            DataBindingAdapter.setFont(this.firstName, this.firstName.getResources().getString(R.string.font_sans_regular));
            TextViewBindingAdapter.setText(this.lastName,
                    AppPreferenceManager.getUserName(context).split(" ").length > 1
                            ? getFromArray(AppPreferenceManager.getUserName(context).split(" "), 1) : "");
            DataBindingAdapter.setFont(this.lastName, this.lastName.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.textView10, this.textView10.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.textView11, this.textView11.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.appCompatTextView12, this.appCompatTextView12.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.appCompatTextView14, this.appCompatTextView14.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.appCompatTextView15, this.appCompatTextView15.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.textView27, this.textView27.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.textView29, this.textView29.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.textView31, this.textView31.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.textView33, this.textView33.getResources().getString(R.string.font_sans_regular));
            // With no stored phone, both number views show the add_mobile_number prompt, and numb
            // also switches to the hint colour so the prompt reads as a placeholder.
            TextViewBindingAdapter.setText(this.numb,
                    AppPreferenceManager.getUserPhone(context).length() > 0
                            ? AppPreferenceManager.getUserPhone(context)
                            : this.numb.getResources().getString(R.string.add_mobile_number));
            this.numb.setTextColor(getColorFromResource(this.numb,
                    AppPreferenceManager.getUserPhone(context).length() > 0 ? R.color.colorPrimaryText : R.color.text_hint));
            DataBindingAdapter.setFont(this.numb, this.numb.getResources().getString(R.string.font_sans_regular));
            TextViewBindingAdapter.setText(this.number,
                    AppPreferenceManager.getUserPhone(context).length() > 0
                            ? AppPreferenceManager.getUserPhone(context)
                            : this.number.getResources().getString(R.string.add_mobile_number));
            DataBindingAdapter.setFont(this.number, this.number.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvEmailChange, this.tvEmailChange.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvGender, this.tvGender.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvLogoutChange, this.tvLogoutChange.getResources().getString(R.string.font_sans_regular));
            // The two visibility conditions are equivalent because a length is never negative:
            // both change links are visible exactly when a phone number is stored.
            this.tvMobileChan.setVisibility(AppPreferenceManager.getUserPhone(context).length() > 0
                    ? View.VISIBLE : View.GONE);
            DataBindingAdapter.setFont(this.tvMobileChan, this.tvMobileChan.getResources().getString(R.string.font_sans_regular));
            this.tvMobileChange.setVisibility(AppPreferenceManager.getUserPhone(context).length() <= 0
                    ? View.GONE : View.VISIBLE);
            DataBindingAdapter.setFont(this.tvMobileChange, this.tvMobileChange.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvPassChange, this.tvPassChange.getResources().getString(R.string.font_sans_regular));
            // userName shows the whole stored name, unlike the split first and last name fields.
            TextViewBindingAdapter.setText(this.userName, AppPreferenceManager.getUserName(context));
            DataBindingAdapter.setFont(this.versionNumber, this.versionNumber.getResources().getString(R.string.font_sans_regular));
        }
    }

    /**
     * Forwards every click to the fragment held in value. onClick relies on value being non-null,
     * which holds here because executeBindings attaches this listener only after setValue received
     * a non-null fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.talvivik.ui.fragments.MyProfileFragment value;

        /**
         * Returning null for a null fragment lets the result go straight to setOnClickListener,
         * clearing the handler instead of attaching one that would fail.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.fragments.MyProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
