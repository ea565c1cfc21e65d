/*
 * Exposes the RecyclerView with id searchList from dialog_share as a public final field. The
 * generated subclass finds it in the inflated tree and passes it to this constructor.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the dialog_share layout; DialogShareBindingImpl binds them.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchList;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
  }
}
