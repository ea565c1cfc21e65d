/*
 * Holds the quality text view and the DownloadVideoItem variable for one row of a quality list;
 * the concrete subclass sets both up.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.model.DownloadVideoItem;

public abstract class QualityListBinding extends ViewDataBinding {
  public final AppCompatTextView quality;

  protected DownloadVideoItem mItem;

  protected QualityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView quality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quality = quality;
  }
}
