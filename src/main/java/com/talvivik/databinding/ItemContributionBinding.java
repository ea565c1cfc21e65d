/*
 * Declares the contribution row's views and bindable variables. ItemContributionBindingImpl shows
 * the blog's title and image and sends clicks, with the index and blog, to the
 * OnBlogClickListener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.AdapterControibutions;
import com.talvivik.ui.dashboard_new.model.Blog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemContributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chewRight;

  @NonNull
  public final TextView userName;

  /**
   * A CircleImageView from the circleimageview library; the implementation loads the blog image
   * into it through DataBindingAdapter.setSrcUrl.
   */
  @NonNull
  public final CircleImageView userProfile;

  @Bindable
  protected Blog mBlog;

  @Bindable
  protected int mIndex;

  @Bindable
  protected AdapterControibutions.OnBlogClickListener mItemClickListener;

  /**
   * The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ItemContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chewRight, TextView userName, CircleImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chewRight = chewRight;
    this.userName = userName;
    this.userProfile = userProfile;
  }
}
