/*
 * Base binding for the empty-data layout. It exposes the description, title, image and outer
 * container as final fields set once by the constructor, and offers static bind methods that
 * attach to an already inflated view.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout emptyLayoutOuter;

  @NonNull
  public final AppCompatImageView promotionImage;

  @NonNull
  public final TextView title;

  protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, RelativeLayout emptyLayoutOuter, AppCompatImageView promotionImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.emptyLayoutOuter = emptyLayoutOuter;
    this.promotionImage = promotionImage;
    this.title = title;
  }

  public static LayoutEmptyDataBinding bind(@NonNull View view) {
    // Delegates with the default binding component obtained from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyDataBinding bind(@NonNull View view, Object component) {
    // The layout id picks the binding to build for this view. The cast expects the view to have
    // been inflated from layout_empty_data.
    return (LayoutEmptyDataBinding)bind(component, view, R.layout.layout_empty_data);
  }
}
