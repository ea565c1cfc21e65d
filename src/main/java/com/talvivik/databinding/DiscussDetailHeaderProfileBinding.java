/*
 * Abstract binding that holds the ten views of a discussion header profile layout as public final
 * fields: ImageViews, a LinearLayout, TextViews and a RoundedCornerLayout. The constructor assigns
 * them once, in the order the subclass passes them. The class declares no bindable variables.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;

public abstract class DiscussDetailHeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final LinearLayout linearLeftView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileImageName;

  @NonNull
  public final RoundedCornerLayout roundColorLayout;

  @NonNull
  public final TextView tvDoubtId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Parameter order is fixed and must match the casts in the subclass's super call. For example,
   * dropDownIcon comes first and is filled from bindings[8].
   */
  protected DiscussDetailHeaderProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dropDownIcon, LinearLayout linearLeftView,
      ImageView profileImage, TextView profileImageName, RoundedCornerLayout roundColorLayout,
      TextView tvDoubtId, TextView tvTime, TextView tvTotalView, TextView tvUserName,
      TextView txtStatus) {
    // _localFieldCount is the number of observable local fields;
    // DiscussDetailHeaderProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownIcon = dropDownIcon;
    this.linearLeftView = linearLeftView;
    this.profileImage = profileImage;
    this.profileImageName = profileImageName;
    this.roundColorLayout = roundColorLayout;
    this.tvDoubtId = tvDoubtId;
    this.tvTime = tvTime;
    this.tvTotalView = tvTotalView;
    this.tvUserName = tvUserName;
    this.txtStatus = txtStatus;
  }
}
