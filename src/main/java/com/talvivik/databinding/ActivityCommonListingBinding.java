/*
 * Base binding for a listing screen with a row of tab labels, an enroll card and a toolbar. It
 * holds final references to thirteen views, which a generated subclass supplies from the mapped
 * view array. It declares no variables and no included bindings, so it only gives callers typed
 * access to the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final TextView btnNotes;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView btnVideos;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout cordinatorLayout;

  @NonNull
  public final CardView enrollNow;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All view arguments are positional, and several share the type TextView, so a subclass that
   * passes them in the wrong order still compiles but wires the wrong views. _localFieldCount is
   * the number of observed slots the base class allocates.
   */
  protected ActivityCommonListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAbout, Button btnEnroll, TextView btnNotes, TextView btnTest,
      TextView btnVideos, FrameLayout container, ConstraintLayout cordinatorLayout,
      CardView enrollNow, ImageView navIcon, TextView subjectName, RelativeLayout tabContainer,
      LinearLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbout = btnAbout;
    this.btnEnroll = btnEnroll;
    this.btnNotes = btnNotes;
    this.btnTest = btnTest;
    this.btnVideos = btnVideos;
    this.container = container;
    this.cordinatorLayout = cordinatorLayout;
    this.enrollNow = enrollNow;
    this.navIcon = navIcon;
    this.subjectName = subjectName;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}
