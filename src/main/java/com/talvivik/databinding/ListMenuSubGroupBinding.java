/*
 * Holds final references to the three views of a menu sub-group row; a subclass finds them and
 * passes them to the constructor, and no bindable variables are declared.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListMenuSubGroupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout rlGroupOuter;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Each view argument is stored after the base constructor runs.
   */
  protected ListMenuSubGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSettings, LinearLayout rlGroupOuter, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSettings = imgSettings;
    this.rlGroupOuter = rlGroupOuter;
    this.tvGroupName = tvGroupName;
  }
}
