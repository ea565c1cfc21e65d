/*
 * Declares the notification dialog's views as an abstract data-binding base. Five final view
 * fields are set at construction, along with a protected fragment variable that the subclass
 * writes through setFragment and uses to route clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.NotificationDialogFragment;

public abstract class DialogFragmentNotificationBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final TextView heading;

  public final ImageView icCross;

  public final TextView mesage;

  public final AppCompatImageView offerImg;

  protected NotificationDialogFragment mFragment;

  /**
   * Stores views the subclass cast from the inflated root; none is reassigned later.
   */
  protected DialogFragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, TextView heading, ImageView icCross, TextView mesage,
      AppCompatImageView offerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.heading = heading;
    this.icCross = icCross;
    this.mesage = mesage;
    this.offerImg = offerImg;
  }

  public abstract void setFragment(NotificationDialogFragment fragment);
}
