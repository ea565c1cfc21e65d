/*
 * Declares the binding base for a topic row. It keeps the topic item, its position, a color value
 * and a click listener, and exposes the row's twelve views as final fields. A subclass fills these
 * fields through the constructor and decides which of them change during binding.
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
import com.talvivik.ui.adapter.PendrivePkgAdapter;
import com.talvivik.ui.model.TopicItem;

public abstract class PendriveTopicBinding extends ViewDataBinding {

  protected TopicItem mItem;

  protected int mIndex;

  /**
   * This is stored alongside the item and index so it can be handed to the click listener together
   * with them.
   */
  protected int mColor;

  protected PendrivePkgAdapter.OnItemClickListener mItemClickListener;

  public final TextView colottxt;

  public final TextView conecpt;

  public final CardView dataOuter;

  public final RoundedCornerLayout layoutcolor;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final AppCompatImageView lockStstus;

  public final RelativeLayout mainLayout;

  public final TextView test;

  public final TextView testDate;

  public final TextView testName;

  public final TextView testQuestion;

  /**
   * Each view is stored in the field of the same name. Several parameters share the TextView or
   * LinearLayout type, so passing them out of order still compiles but wires the wrong views.
   */
  protected PendriveTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colottxt, TextView conecpt, CardView dataOuter, RoundedCornerLayout layoutcolor,
      LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatImageView lockStstus,
      RelativeLayout mainLayout, TextView test, TextView testDate, TextView testName,
      TextView testQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colottxt = colottxt;
    this.conecpt = conecpt;
    this.dataOuter = dataOuter;
    this.layoutcolor = layoutcolor;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lockStstus = lockStstus;
    this.mainLayout = mainLayout;
    this.test = test;
    this.testDate = testDate;
    this.testName = testName;
    this.testQuestion = testQuestion;
  }
}
