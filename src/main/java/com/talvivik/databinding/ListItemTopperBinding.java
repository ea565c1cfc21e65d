/*
 * Holds a topper row's views (a button bar, a card, an image container, a rounded-corner layout, a
 * logo text view and a title container) and its bindable topper data and index. A subclass assigns
 * these variables and applies them to the views.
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
import com.talvivik.ui.model.TopperData;

public abstract class ListItemTopperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final TextView logo;

  @NonNull
  public final RelativeLayout titleOuter;

  @Bindable
  protected TopperData mItem;

  @Bindable
  protected int mIndex;

  /**
   * The constructor only passes the root and slot count up and stores each view. The parameter
   * order must match the order in which a subclass casts its looked-up views.
   */
  protected ListItemTopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, CardView dataOuter, LinearLayout imgOuter,
      RoundedCornerLayout layoutcolor, TextView logo, RelativeLayout titleOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.titleOuter = titleOuter;
  }
}
