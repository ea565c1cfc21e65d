/*
 * Declares the typed handles for a small dialog layout: a submit text button, an outer linear
 * container and a message text view, plus a bindable DoubtPostErrorFragment. A subclass fills the
 * final fields once and implements setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment;

public abstract class FragmentDoubtpostErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout mobileOuterLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected DoubtPostErrorFragment mFragment;

  /**
   * Views arrive in field order and are assigned exactly once.
   */
  protected FragmentDoubtpostErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, LinearLayout mobileOuterLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mobileOuterLayout = mobileOuterLayout;
    this.textView = textView;
  }

  public abstract void setFragment(@Nullable DoubtPostErrorFragment fragment);
}
