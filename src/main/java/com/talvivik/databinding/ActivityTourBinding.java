/*
 * Holds the views of the tour screen as final fields: several cards, text views, two
 * AppCompatEditText inputs, an image view and the layouts around them. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then copies each argument into
 * its field. The screen's activity is kept in mActivity, which is set through the abstract
 * setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.TourActivity;

public abstract class ActivityTourBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnLoginTrueCaller;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardFb;

  @NonNull
  public final CardView cardGoogle;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final RelativeLayout headerOuter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatEditText llEmail;

  @NonNull
  public final TextView llFacebook;

  @NonNull
  public final TextView llGoogle;

  @NonNull
  public final LinearLayoutCompat logLay;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView welTxt;

  @Bindable
  protected TourActivity mActivity;

  /**
   * Parameters follow the alphabetical order of the field names. Callers must pass views in
   * exactly this order, because many share a type and a swapped argument would still compile.
   */
  protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomContainer, TextView btnHelp, TextView btnLoginTrueCaller, TextView btnSubmit,
      CardView card, CardView cardFb, CardView cardGoogle, CoordinatorLayout coordinator,
      CardView cvLogin, AppCompatEditText etPassword, RelativeLayout headerOuter, ImageView ivLogo,
      LinearLayoutCompat layout, AppCompatEditText llEmail, TextView llFacebook, TextView llGoogle,
      LinearLayoutCompat logLay, TextView tvForgotPassword, TextView welTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnHelp = btnHelp;
    this.btnLoginTrueCaller = btnLoginTrueCaller;
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.cardFb = cardFb;
    this.cardGoogle = cardGoogle;
    this.coordinator = coordinator;
    this.cvLogin = cvLogin;
    this.etPassword = etPassword;
    this.headerOuter = headerOuter;
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.logLay = logLay;
    this.tvForgotPassword = tvForgotPassword;
    this.welTxt = welTxt;
  }

  /**
   * Implementations store the activity reference, and null is allowed.
   */
  public abstract void setActivity(@Nullable TourActivity activity);
}
