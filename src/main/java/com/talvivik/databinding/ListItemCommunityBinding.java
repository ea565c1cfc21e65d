/*
 * Declares the bound variables and view references for a community post row: an index, a
 * CommunityItem and a DiscussAdapter click listener are held as bindable fields, and eleven views
 * are exposed for direct access. A subclass passes the views to the constructor and sets the
 * variables, which are protected so only subclasses or this package write them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DiscussAdapter;
import com.talvivik.ui.model.CommunityItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass can be built; it must supply executeBindings and the other abstract
 * ViewDataBinding methods.
 */
public abstract class ListItemCommunityBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected int mIndex;

  @Bindable
  protected CommunityItem mItem;

  @Bindable
  protected DiscussAdapter.OnItemClickListener mItemClickListener;

  // views
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields a
   * subclass may register.
   */
  protected ListItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView content, ImageView contentImg, CardView dataOuter,
                                   CircleImageView imgUser, LinearLayout llComment,
                                   LinearLayout llImages, LinearLayout llLike, AppCompatImageView menu,
                                   TextView tvComment, TextView tvMore, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
      // The views are stored as given, with no null check, even though the fields are marked
      // @NonNull.
      this.content = content;
      this.contentImg = contentImg;
      this.dataOuter = dataOuter;
      this.imgUser = imgUser;
      this.llComment = llComment;
      this.llImages = llImages;
      this.llLike = llLike;
      this.menu = menu;
      this.tvComment = tvComment;
      this.tvMore = tvMore;
      this.userName = userName;
  }
}
