/*
 * Declares the views and bound variables for a top-educator list row: the row layout, photo, name
 * and subject text, and an arrow icon. A concrete subclass passes the views in constructor order
 * and fills the protected item, index and listener. It reads these to show the educator and to
 * report clicks.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TopEducatorAdapter;
import com.talvivik.ui.model.TopEducator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemEducatorBinding extends ViewDataBinding {
  public final AppCompatImageView arrow;

  public final TextView name;

  public final LinearLayout rlQuiz;

  public final TextView subject;

  public final CircleImageView teacherImage;

  /**
   * Supplies the name, subject, promo and photo for the row; it may be null.
   */
  protected TopEducator.Data mItem;

  /**
   * If this is left null, clicks on the row are not reported.
   */
  protected TopEducatorAdapter.OnItemClickListener mItemClickListener;

  /**
   * Index passed with each click; it is 0 until set.
   */
  protected int mIndex;

  protected ListItemEducatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, TextView name, LinearLayout rlQuiz, TextView subject,
      CircleImageView teacherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
    this.rlQuiz = rlQuiz;
    this.subject = subject;
    this.teacherImage = teacherImage;
  }
}
