/*
 * Declares typed references to the views of a profile layout plus a bindable fragment reference,
 * for a concrete subclass to fill in. The constructor receives every view already resolved and
 * stores it in a public final field, so callers reach views directly without lookups. Most fields
 * are relative-layout rows, card views or text views. The rest are a circular image view, two
 * editable text fields, an image view and two plain View instances.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleView;
    /**
     * emailLine and nameLine are typed only as View, so callers get nothing beyond the base View
     * API through them.
     */
    @NonNull
    public final View emailLine;
    /**
     * tvUser is an editable field like emailid, not a plain TextView, despite its prefix.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailid;
    /**
     * Nine fields use the app's own card view class. They are distinct from the six RelativeLayout
     * rows and are paired with them only by name.
     */
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView imgEmail;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView logoutImg;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView mobileImg;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView nameImg;
    @NonNull
    public final View nameLine;
    @NonNull
    public final TextView number;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView passwordImg;
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView rlAboutUsImg;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView rlContactImg;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlPrivacy;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView rlPrivacyImg;
    @NonNull
    public final RelativeLayout rlTc;
    @NonNull
    public final com.talvivik.extra.customCardView.AppCardView rlTcImg;
    @NonNull
    public final TextView tvEmailChange;
    @NonNull
    public final TextView tvLogoutChange;
    @NonNull
    public final TextView tvMobileChange;
    @NonNull
    public final TextView tvNameChange;
    @NonNull
    public final TextView tvPassChange;
    /**
     * tvPhoto is an image view despite its prefix, so TextView setters are not available on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText tvUser;
    @NonNull
    public final TextView versionNumber;
    /**
     * The fragment is protected and bindable. Only subclasses and this package assign it, and they
     * report changes through notifyPropertyChanged with its BR id.
     */
    @Bindable
    protected com.talvivik.ui.fragments.MyProfileFragment mFragment;

    /**
     * Argument order must match exactly what the subclass passes. Nine parameters share the card
     * view type and six share RelativeLayout, so a swap would compile but bind the wrong view.
     */
    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView circleView
        , View emailLine
        , androidx.appcompat.widget.AppCompatEditText emailid
        , com.talvivik.extra.customCardView.AppCardView imgEmail
        , com.talvivik.extra.customCardView.AppCardView logoutImg
        , com.talvivik.extra.customCardView.AppCardView mobileImg
        , com.talvivik.extra.customCardView.AppCardView nameImg
        , View nameLine
        , TextView number
        , com.talvivik.extra.customCardView.AppCardView passwordImg
        , RelativeLayout rlAboutUs
        , com.talvivik.extra.customCardView.AppCardView rlAboutUsImg
        , RelativeLayout rlContact
        , com.talvivik.extra.customCardView.AppCardView rlContactImg
        , RelativeLayout rlLogout
        , RelativeLayout rlPassword
        , RelativeLayout rlPrivacy
        , com.talvivik.extra.customCardView.AppCardView rlPrivacyImg
        , RelativeLayout rlTc
        , com.talvivik.extra.customCardView.AppCardView rlTcImg
        , TextView tvEmailChange
        , TextView tvLogoutChange
        , TextView tvMobileChange
        , TextView tvNameChange
        , TextView tvPassChange
        , androidx.appcompat.widget.AppCompatImageView tvPhoto
        , androidx.appcompat.widget.AppCompatEditText tvUser
        , TextView versionNumber
    ) {
        // The base ViewDataBinding sizes its table of observed local fields from _localFieldCount.
        // Each field is assigned once here and never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.emailLine = emailLine;
        this.emailid = emailid;
        this.imgEmail = imgEmail;
        this.logoutImg = logoutImg;
        this.mobileImg = mobileImg;
        this.nameImg = nameImg;
        this.nameLine = nameLine;
        this.number = number;
        this.passwordImg = passwordImg;
        this.rlAboutUs = rlAboutUs;
        this.rlAboutUsImg = rlAboutUsImg;
        this.rlContact = rlContact;
        this.rlContactImg = rlContactImg;
        this.rlLogout = rlLogout;
        this.rlPassword = rlPassword;
        this.rlPrivacy = rlPrivacy;
        this.rlPrivacyImg = rlPrivacyImg;
        this.rlTc = rlTc;
        this.rlTcImg = rlTcImg;
        this.tvEmailChange = tvEmailChange;
        this.tvLogoutChange = tvLogoutChange;
        this.tvMobileChange = tvMobileChange;
        this.tvNameChange = tvNameChange;
        this.tvPassChange = tvPassChange;
        this.tvPhoto = tvPhoto;
        this.tvUser = tvUser;
        this.versionNumber = versionNumber;
    }

}
