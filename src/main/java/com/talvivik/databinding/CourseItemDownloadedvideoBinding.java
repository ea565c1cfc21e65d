package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DownloadCourseAdapter;

/**
 * A course row of the downloads screen: the name is bound, the adapter colours the marker view and
 * takes the clicks.
 */
public abstract class CourseItemDownloadedvideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View view;

  @Bindable
  protected String mCourseName;

  @Bindable
  protected int mIndex;

  @Bindable
  protected DownloadCourseAdapter.CourseClick mListener;

  protected CourseItemDownloadedvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.view = view;
  }
}
