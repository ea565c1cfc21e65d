/*
 * Abstract holder for the bookmark dialog's close icon, add button, list and empty text: a
 * subclass finds these views and hands them to the constructor. setFragment, which the subclass
 * implements, stores the dialog that receives the clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.fragments.dialogs.VideoBookmarkDialog;

/**
 * Bookmarks of a video: the list or a no-data text; close and add go to the fragment.
 */
public abstract class DialogBookmarkVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddBookmark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerBookmark;

  @NonNull
  public final TextView tvNodata;

  /**
   * Protected so the subclass can read it at click time; while it is null, clicks are dropped.
   */
  @Bindable
  protected VideoBookmarkDialog mFragment;

  protected DialogBookmarkVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddBookmark, ImageView ivClose, RecyclerView recyclerBookmark,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBookmark = btnAddBookmark;
    this.ivClose = ivClose;
    this.recyclerBookmark = recyclerBookmark;
    this.tvNodata = tvNodata;
  }

  public abstract void setFragment(@Nullable VideoBookmarkDialog fragment);
}
