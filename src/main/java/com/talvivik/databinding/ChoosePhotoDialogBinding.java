/*
 * Exposes the camera and gallery TextViews as public final fields so the dialog code can attach
 * its own click handling. No data variables are declared, and the constructor only stores the
 * views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Camera or gallery choice for a picture.
 */
public abstract class ChoosePhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraOption;

  @NonNull
  public final TextView galleryOption;

  protected ChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraOption, TextView galleryOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraOption = cameraOption;
    this.galleryOption = galleryOption;
  }
}
