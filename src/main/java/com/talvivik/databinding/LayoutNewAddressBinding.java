/*
 * Base binding for the new-address form, exposing its views as final fields. These are the Next
 * button, the address heading text, the root card, and ten EditText fields, each with a matching
 * TextInputLayout: Name, Email, Mobile, Pincode, Hn, Sn, Landmark, City, State and Country. Unlike
 * the other base bindings here, it declares no static bind method. Objects are built through a
 * subclass, which passes every view to the protected constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  /**
   * Typed TextView, unlike the other et-prefixed fields, which are all EditText.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etHn;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final EditText etState;

  @NonNull
  public final CardView layoutAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilHn;

  @NonNull
  public final TextInputLayout tilLandmark;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilSn;

  @NonNull
  public final TextInputLayout tilState;

  /**
   * Each argument is stored in the field of the same name. Many parameters share a type, so a
   * caller that swaps two of them still compiles but wires the wrong views.
   */
  protected LayoutNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, TextView etAddress, EditText etCity, EditText etCountry,
      EditText etEmail, EditText etHn, EditText etLandmark, EditText etMobile, EditText etName,
      EditText etPincode, EditText etSn, EditText etState, CardView layoutAddress,
      TextInputLayout tilCity, TextInputLayout tilCountry, TextInputLayout tilEmail,
      TextInputLayout tilHn, TextInputLayout tilLandmark, TextInputLayout tilMobile,
      TextInputLayout tilName, TextInputLayout tilPincode, TextInputLayout tilSn,
      TextInputLayout tilState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etHn = etHn;
    this.etLandmark = etLandmark;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPincode = etPincode;
    this.etSn = etSn;
    this.etState = etState;
    this.layoutAddress = layoutAddress;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilHn = tilHn;
    this.tilLandmark = tilLandmark;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tilPincode = tilPincode;
    this.tilSn = tilSn;
    this.tilState = tilState;
  }
}
