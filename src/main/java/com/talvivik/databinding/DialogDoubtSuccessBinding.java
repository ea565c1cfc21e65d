/*
 * Holds the doubt success dialog's five views: the cancel icon, the main content container, the
 * message and title texts and the positive button. The constructor hands the binding component,
 * root and field count to ViewDataBinding and stores each view as given, taking the view arguments
 * in the same order as the fields.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_doubt_success layout; DialogDoubtSuccessBindingImpl binds them.
 */
public abstract class DialogDoubtSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView positiveButton;

  protected DialogDoubtSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancel,
      RelativeLayout mainContent,
      TextView popupMessage,
      TextView popupTitle,
      TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.positiveButton = positiveButton;
  }
}
