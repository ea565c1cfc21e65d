/*
 * Declares the binding base for a notes list row. It holds the bound item, the row's list position
 * and the click listener, and it exposes the row's image view to callers.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.NotesItemAdapter;
import com.talvivik.ui.model.OtsItem;

public abstract class NotesItemBinding extends ViewDataBinding {

  protected OtsItem mItem;

  protected int mIndex;

  protected NotesItemAdapter.OnNotesItemClickListener mItemClickListener;

  public final ImageView image;

  protected NotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
