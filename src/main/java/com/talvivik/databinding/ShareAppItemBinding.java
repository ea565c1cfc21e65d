/*
 * Declares the icon, label and container views of one share-target row; the concrete subclass
 * fills them in through the constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareAppItemBinding extends ViewDataBinding {
  /**
   * The row declares no data variable, only these view references.
   */
  public final ImageView icon;

  public final TextView label;

  public final LinearLayout mainLayout;

  protected ShareAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.mainLayout = mainLayout;
  }
}
