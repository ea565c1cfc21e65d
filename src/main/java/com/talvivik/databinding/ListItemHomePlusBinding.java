/*
 * Declares the binding type for a row whose only view reference is the LinearLayout dataOuter. It
 * also holds protected color, current date, index, item and click listener fields for a concrete
 * subclass, and the constructor only stores the view.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListItemHomePlusBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout dataOuter;
  // variables
  protected java.lang.String mColor;
  protected java.lang.String mCurrentDate;
  protected int mIndex;
  protected com.talvivik.ui.model.PlusItem mItem;
  protected com.talvivik.ui.adapter.HomePlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemHomePlusBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout dataOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
  }
}
