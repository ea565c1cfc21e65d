/*
 * Holds the views of the about-course dialog as public fields: a close image, a title, the binding
 * of an included web view layout and a YouTube player view. It also holds the fragment variable
 * that implementations store. Subclasses supply these objects from the mapped view array through
 * the constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;

public abstract class DialogFragmentAboutCourseBinding extends ViewDataBinding {
  public final AppCompatImageView cancel;

  public final LayoutWebviewBinding layoutWebview;

  public final TextView popupTitle;

  public final YouTubePlayerView youtubePlayerViewNew;

  protected AboutCourseFragment mFragment;

  protected DialogFragmentAboutCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancel, LayoutWebviewBinding layoutWebview,
      TextView popupTitle, YouTubePlayerView youtubePlayerViewNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.layoutWebview = layoutWebview;
    this.popupTitle = popupTitle;
    this.youtubePlayerViewNew = youtubePlayerViewNew;
  }
}
