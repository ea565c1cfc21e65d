/*
 * Holds typed references to a card item's views and four bindable variables. The subclass setters
 * assign the variables. Its binding pass reads item and type, and a click reads item, index and
 * listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.PlusListAdapter;
import com.talvivik.ui.model.OtsItem;

public abstract class ListPlusBinding extends ViewDataBinding {

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final AppCompatImageView postImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView titleOuter;

  @Bindable
  protected OtsItem mItem;

  /**
   * The index is never shown on screen; it is passed to the click listener together with the item.
   */
  @Bindable
  protected int mIndex;

  /**
   * Type 0 and any other value choose different visibility rules for the card.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected PlusListAdapter.OnItemClickListener mItemClickListener;

  protected ListPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, AppCompatImageView postImage, TextView title, CardView titleOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.postImage = postImage;
    this.title = title;
    this.titleOuter = titleOuter;
  }
}
