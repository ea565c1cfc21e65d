/*
 * Declares the three views of a NotificationItem list row: an outer RelativeLayout, a dot image
 * and a text. It also holds the item, index and click listener fields, and its constructor stores
 * the views after the base ViewDataBinding setup.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DoubtNotificationAdapter;
import com.talvivik.ui.model.NotificationItem;

public abstract class ListItemDoubtNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final TextView notText;

  protected NotificationItem mItem;

  protected int mIndex;

  protected DoubtNotificationAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views follow the base arguments in the order dataOuter, dot, notText.
   */
  protected ListItemDoubtNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dataOuter, AppCompatImageView dot, TextView notText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.dot = dot;
    this.notText = notText;
  }
}
