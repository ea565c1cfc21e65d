/*
 * Base binding for a profile-completion screen with name, email and phone inputs, state and city
 * pickers and a submit button. It holds seventeen final view references, supplied positionally by
 * a generated subclass, plus one bindable activity variable. Its static inflate methods build an
 * instance from R.layout.activity_complete_profile through ViewDataBinding.inflateInternal, so
 * callers get the generated subclass without naming it.
 */
package com.talvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.ui.activities.CompleteProfileActivity;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RelativeLayout headerOuter;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCityArrow;

  @NonNull
  public final AppCompatEditText llEmail;

  @NonNull
  public final AppCompatEditText llPhone;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final Spinner spCityName;

  @NonNull
  public final Spinner spStateName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvStateTitle;

  /**
   * Written only through setActivity, which the subclass implements.
   */
  @Bindable
  protected CompleteProfileActivity mActivity;

  /**
   * All view arguments are positional, and many share a type (three AppCompatEditText, three
   * RelativeLayout, two Spinner), so a reordered subclass call compiles but wires the wrong views.
   */
  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomContainer, TextView btnSubmit,
      CoordinatorLayout coordinator, CardView cvLogin, AppCompatEditText etName,
      RelativeLayout headerOuter, ImageView imgArrow, ImageView imgCityArrow,
      AppCompatEditText llEmail, AppCompatEditText llPhone, RelativeLayout rlCity,
      RelativeLayout rlState, Spinner spCityName, Spinner spStateName, TextView title,
      TextView tvCityTitle, TextView tvStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnSubmit = btnSubmit;
    this.coordinator = coordinator;
    this.cvLogin = cvLogin;
    this.etName = etName;
    this.headerOuter = headerOuter;
    this.imgArrow = imgArrow;
    this.imgCityArrow = imgCityArrow;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.rlCity = rlCity;
    this.rlState = rlState;
    this.spCityName = spCityName;
    this.spStateName = spStateName;
    this.title = title;
    this.tvCityTitle = tvCityTitle;
    this.tvStateTitle = tvStateTitle;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
  }

  /**
   * Implemented by the generated subclass, where it stores the activity for the layout's variable.
   */
  public abstract void setActivity(@Nullable CompleteProfileActivity activity);
}
