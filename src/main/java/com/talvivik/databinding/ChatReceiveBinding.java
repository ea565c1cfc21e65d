/*
 * Declares the views and bindable state for one received doubt row. The views are a card, a
 * progress bar, a file label, an image, message text and a time label. The state is the doubt
 * item, its list index, a teacher name and a click listener. A subclass fills the views and
 * implements setters that update these protected fields.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DoubtChatAdapter;
import com.talvivik.ui.model.DoubtModel;

public abstract class ChatReceiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardteacher;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView teacherFile;

  @NonNull
  public final ImageView teacherImg;

  @NonNull
  public final TextView teacherTxt;

  @NonNull
  public final TextView timeRight;

  @Bindable
  protected String mTeacherName;

  @Bindable
  protected int mIndex;

  /**
   * The item is read by the binding pass for text and visibility, and again at click time.
   */
  @Bindable
  protected DoubtModel.Doubt mItem;

  @Bindable
  protected DoubtChatAdapter.OnItemClickListener mItemClickListener;

  /**
   * The subclass passes cardteacher and pb from slots 5 and 6 and the four bound views from slots
   * 1 to 4, so this parameter order must match those casts.
   */
  protected ChatReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardteacher, ProgressBar pb, TextView teacherFile,
      ImageView teacherImg, TextView teacherTxt, TextView timeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardteacher = cardteacher;
    this.pb = pb;
    this.teacherFile = teacherFile;
    this.teacherImg = teacherImg;
    this.teacherTxt = teacherTxt;
    this.timeRight = timeRight;
  }
}
