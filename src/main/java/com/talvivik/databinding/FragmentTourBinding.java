/*
 * Declares the tour page's binding: public references to its background layout, live-class button,
 * play icon and two text views, and five bindable variables (a fragment, a PlusItem and three
 * strings) whose setters subclasses implement. Subclasses pass the cast views in through the
 * constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.TourPageFragment;
import com.talvivik.ui.model.PlusItem;

public abstract class FragmentTourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button btnLiveClass;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Its onClick becomes the click handler of the play icon and the button in the implementation.
   */
  @Bindable
  protected TourPageFragment mFragment;

  /**
   * Supplies the title text in the implementation, read through getDlbLivcTitle.
   */
  @Bindable
  protected PlusItem mItem;

  @Bindable
  protected String mCurrentDate;

  /**
   * Passed to the setSrcUrl adapter for the inner image in the implementation.
   */
  @Bindable
  protected String mVideoThumbnial;

  @Bindable
  protected String mSubTitle;

  protected FragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bg, Button btnLiveClass, ImageView ivPlayIcon, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnLiveClass = btnLiveClass;
    this.ivPlayIcon = ivPlayIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setFragment(@Nullable TourPageFragment fragment);

  public abstract void setItem(@Nullable PlusItem item);

  public abstract void setCurrentDate(@Nullable String currentDate);

  public abstract void setVideoThumbnial(@Nullable String videoThumbnial);

  public abstract void setSubTitle(@Nullable String subTitle);
}
