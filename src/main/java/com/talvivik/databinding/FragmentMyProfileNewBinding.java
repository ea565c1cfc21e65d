/*
 * Holds typed references to the views of a profile layout and the MyProfileFragment variable the
 * layout binds to. A concrete subclass finds the views, passes them to the constructor in a fixed
 * order, and implements setFragment. Callers then reach each view directly through its public
 * final field, which never changes after construction.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.fragments.MyProfileFragment;

/**
 * Abstract because the binding logic and the fragment setter come from a subclass.
 */
public abstract class FragmentMyProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final View emailLine;

  @NonNull
  public final AppCompatTextView emailid;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final AppCardView imgEmail;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final AppCardView logoutImg;

  @NonNull
  public final AppCardView mobileImg;

  @NonNull
  public final TextView numb;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCardView passwordImg;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final AppCardView rlAboutUsImg;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final AppCardView rlContactImg;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final AppCardView rlPrivacyImg;

  @NonNull
  public final RelativeLayout rlTc;

  @NonNull
  public final AppCardView rlTcImg;

  /**
   * Three spinners are kept as separate fields, so each one can be given its own adapter and
   * listener.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView tvEmailChange;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLogoutChange;

  @NonNull
  public final TextView tvMobileChan;

  @NonNull
  public final TextView tvMobileChange;

  @NonNull
  public final TextView tvPassChange;

  @NonNull
  public final AppCompatImageView tvPhoto;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionNumber;

  @Bindable
  protected MyProfileFragment mFragment;

  /**
   * Arguments are matched by position, so a subclass must pass its views in exactly this order;
   * swapping two of the same type compiles but puts each view in the wrong field.
   */
  protected FragmentMyProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleView, TextView detail, TextInputEditText dob, TextInputLayout dobLayout,
      AppCompatEditText email, View emailLine, AppCompatTextView emailid,
      TextInputEditText firstName, CardView imgCard, AppCardView imgEmail,
      TextInputEditText lastName, AppCardView logoutImg, AppCardView mobileImg, TextView numb,
      AppCompatTextView number, AppCardView passwordImg, RelativeLayout rlAboutUs,
      AppCardView rlAboutUsImg, RelativeLayout rlContact, AppCardView rlContactImg,
      RelativeLayout rlLogout, RelativeLayout rlPassword, RelativeLayout rlPrivacy,
      AppCardView rlPrivacyImg, RelativeLayout rlTc, AppCardView rlTcImg, Spinner spinner,
      Spinner spinnerCity, Spinner spinnerState, TextView tvEmailChange, TextView tvGender,
      TextView tvLogoutChange, TextView tvMobileChan, TextView tvMobileChange, TextView tvPassChange,
      AppCompatImageView tvPhoto, TextView userName, TextView versionNumber) {
    // The local field count tells ViewDataBinding how many observable slots to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.detail = detail;
    this.dob = dob;
    this.dobLayout = dobLayout;
    this.email = email;
    this.emailLine = emailLine;
    this.emailid = emailid;
    this.firstName = firstName;
    this.imgCard = imgCard;
    this.imgEmail = imgEmail;
    this.lastName = lastName;
    this.logoutImg = logoutImg;
    this.mobileImg = mobileImg;
    this.numb = numb;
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
    this.spinner = spinner;
    this.spinnerCity = spinnerCity;
    this.spinnerState = spinnerState;
    this.tvEmailChange = tvEmailChange;
    this.tvGender = tvGender;
    this.tvLogoutChange = tvLogoutChange;
    this.tvMobileChan = tvMobileChan;
    this.tvMobileChange = tvMobileChange;
    this.tvPassChange = tvPassChange;
    this.tvPhoto = tvPhoto;
    this.userName = userName;
    this.versionNumber = versionNumber;
  }

  /**
   * The subclass stores the fragment, which may be null, and schedules a rebind so bound views
   * pick it up.
   */
  public abstract void setFragment(@Nullable MyProfileFragment Fragment);
}
