/*
 * Declares the view references and bindable variables of a play-video list row, and leaves all
 * binding logic to ListItemPlayVideoBindingImpl, which passes its looked-up views into this
 * constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.PlayVideoAdapter;
import com.talvivik.ui.model.VideoItem;

public abstract class ListItemPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playText;

  @NonNull
  public final RelativeLayout titleOuter;

  /**
   * Protected, so only subclass setters write it; ListItemPlayVideoBindingImpl copies it into a
   * local before reading it.
   */
  @Bindable
  protected VideoItem mItem;

  /**
   * Not shown in any view; the click callback reads it when a click happens.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PlayVideoAdapter.OnItemClickListener mItemClickListener;

  /**
   * The view parameters follow the alphabetical order of the field names. Callers must pass views
   * in that order, because three are TextViews and a swap would compile.
   */
  protected ListItemPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, LinearLayout imgOuter, RoundedCornerLayout layoutcolor, TextView logo,
      TextView name, TextView playText, RelativeLayout titleOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.name = name;
    this.playText = playText;
    this.titleOuter = titleOuter;
  }
}
