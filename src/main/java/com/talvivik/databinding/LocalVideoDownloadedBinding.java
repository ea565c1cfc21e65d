package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.VideoDownloadAdapter;
import com.talvivik.ui.model.LocalVideodownload;

/**
 * Row of a downloaded video file; the model, listener and position are bound into it.
 */
public abstract class LocalVideoDownloadedBinding extends ViewDataBinding {
  @Bindable
  protected LocalVideodownload mModel;

  @Bindable
  protected VideoDownloadAdapter.OnItemClickListener mItemClickListener;

  @Bindable
  protected int mPosition;

  protected LocalVideoDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
