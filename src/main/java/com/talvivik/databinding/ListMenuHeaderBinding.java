/*
 * Holds typed references to the side-menu header's views plus a bindable fragment variable, so
 * code can reach each view without a lookup. A subclass finds the views and passes them to the
 * constructor in a fixed order. It assigns mFragment through its setter before its binding pass
 * reads the fragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.SideMenuFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListMenuHeaderBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout rlGroupOuter;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatImageView tvPhoto;

  @NonNull
  public final TextView txtChangeGroup;

  @Bindable
  protected SideMenuFragment mFragment;

  /**
   * Every view argument is stored into a final field after the base constructor runs, and the
   * local field count is forwarded unchanged to ViewDataBinding.
   */
  protected ListMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUser, RelativeLayout profileLayout, RelativeLayout rlGroupOuter,
      TextView tvGroupName, TextView tvName, AppCompatImageView tvPhoto, TextView txtChangeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.profileLayout = profileLayout;
    this.rlGroupOuter = rlGroupOuter;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.txtChangeGroup = txtChangeGroup;
  }
}
