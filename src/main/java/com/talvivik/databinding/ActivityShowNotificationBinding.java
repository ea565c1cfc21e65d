/*
 * Abstract binding for the notification-details screen layout. It holds final references to the
 * back control, image, toolbar, title and description views, and offers static inflate methods
 * that build the concrete binding from R.layout.activity_show_notification. Subclasses find the
 * views and pass them to the protected constructor, which only stores them.
 */
package com.talvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public abstract class ActivityShowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final ImageView imge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved by the subclass, and the local field count is passed straight to
   * ViewDataBinding.
   */
  protected ActivityShowNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView back, ImageView imge, Toolbar toolbar,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imge = imge;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view itself; inflateInternal picks the binding class registered for this layout id.
    return ViewDataBinding.<ActivityShowNotificationBinding>inflateInternal(inflater, R.layout.activity_show_notification, null, false, component);
  }
}
