/*
 * Holds the seventeen views of a test list row and the TestItem, int index and TestAdapter click
 * listener bound to them. The constructor only stores each passed view in its public final field,
 * so callers can reach every view directly. The protected values are for a subclass to set and
 * read while binding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.TestAdapter;
import com.talvivik.ui.model.TestItem;

public abstract class ListItemTestBinding extends ViewDataBinding {
    public final CardView dataOuter;
    public final TextView date;
    public final RelativeLayout icons;
    public final TextView indiTest;
    /**
     * Typed as the app's RoundedCornerLayout, so the view passed in must be that class, not a
     * plain layout.
     */
    public final RoundedCornerLayout layoutcolor;
    public final LinearLayout llAttempt;
    public final LinearLayout llDetail;
    public final AppCompatImageView lock;
    public final TextView logo;
    public final TextView marks;
    public final TextView mins;
    public final TextView name;
    public final TextView ques;
    public final AppCompatImageView result;
    public final TextView testTit;
    public final RelativeLayout titleOuter;
    public final View view;
  protected ListItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView dataOuter, TextView date, RelativeLayout icons, TextView indiTest,
      RoundedCornerLayout layoutcolor, LinearLayout llAttempt, LinearLayout llDetail,
      AppCompatImageView lock, TextView logo, TextView marks, TextView mins, TextView name,
      TextView ques, AppCompatImageView result, TextView testTit, RelativeLayout titleOuter,
      View view
  ) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.date = date;
    this.icons = icons;
    this.indiTest = indiTest;
    this.layoutcolor = layoutcolor;
    this.llAttempt = llAttempt;
    this.llDetail = llDetail;
    this.lock = lock;
    this.logo = logo;
    this.marks = marks;
    this.mins = mins;
    this.name = name;
    this.ques = ques;
    this.result = result;
    this.testTit = testTit;
    this.titleOuter = titleOuter;
    this.view = view;
  }

  protected TestItem mItem;

  /**
   * This is a plain int, so unlike an observable item it can't be registered for change
   * notifications.
   */
  protected int mIndex;

  protected TestAdapter.OnItemClickListener mItemClickListener;
}
