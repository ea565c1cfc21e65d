/*
 * Declares the binding for a home toolbar layout and exposes seven views: four ImageViews, two
 * TextViews and the Toolbar. It holds no variables; a subclass finds each view and passes it to
 * the constructor, which stores it in a final public field for direct access.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView date;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeStory;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView selectGroup;

  @NonNull
  public final TextView tabname;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the subclass's call, because swapping two of the ImageView
   * parameters would go unnoticed at compile time.
   */
  protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView date, ImageView homeIcon, ImageView homeStory, ImageView search,
      TextView selectGroup, TextView tabname, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.homeIcon = homeIcon;
    this.homeStory = homeStory;
    this.search = search;
    this.selectGroup = selectGroup;
    this.tabname = tabname;
    this.toolbar = toolbar;
  }
}
