/*
 * Abstract binding for the notification layout, holding the back icon, the empty-state container
 * and the list. Its static inflate builds the concrete binding from a LayoutInflater.
 */
package com.talvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llEmptyNotification;

  @NonNull
  public final RecyclerView rvRecycler;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llEmptyNotification, RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llEmptyNotification = llEmptyNotification;
    this.rvRecycler = rvRecycler;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default
    // DataBindingComponent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, com.talvivik.R.layout.activity_notification,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
