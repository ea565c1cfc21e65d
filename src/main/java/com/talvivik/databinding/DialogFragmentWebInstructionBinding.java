/*
 * Declares the instruction dialog's button container, close icon, title, skip text and WebView
 * along with the fragment variable. After ViewDataBinding receives component, root and field
 * count, the constructor stores each view as passed. mFragment is @Bindable and written through
 * the abstract setFragment, so a subclass decides what a new fragment does to the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.WebInstructionDialogFragment;

/**
 * The views and variables of the dialog_fragment_web_instruction layout; DialogFragmentWebInstructionBindingImpl binds them.
 */
public abstract class DialogFragmentWebInstructionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPsychoText;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final WebView web;

  @Bindable
  protected WebInstructionDialogFragment mFragment;

  protected DialogFragmentWebInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPsychoText,
      AppCompatImageView cancel,
      TextView popupTitle,
      TextView skipTxt,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPsychoText = btnPsychoText;
    this.cancel = cancel;
    this.popupTitle = popupTitle;
    this.skipTxt = skipTxt;
    this.web = web;
  }

  public abstract void setFragment(@Nullable WebInstructionDialogFragment fragment);
}
