/*
 * Binds the bottom_sheet_screen_share layout, whose root is a ConstraintLayout, to a close
 * ImageView, a rotate ImageView and an HMSVideoView. bind looks the three ids up in order and
 * throws naming the first missing one. getRoot returns the ConstraintLayout for the caller to
 * show.
 */
package live.hms.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.hms.roomkit.R;
import live.hms.videoview.HMSVideoView;

public final class BottomSheetScreenShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the FrameLayout roots of the other bottom sheets, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final HMSVideoView localVideoView;

  @NonNull
  public final ImageView rotateBtn;

  private BottomSheetScreenShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull HMSVideoView localVideoView,
      @NonNull ImageView rotateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.localVideoView = localVideoView;
    this.rotateBtn = rotateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ConstraintLayout root comes back to bind; the parent is added to
    // only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScreenShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      // Declared as HMSVideoView; if the layout puts another view type under local_video_view, the
      // assignment throws ClassCastException.
      HMSVideoView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.rotate_btn;
      ImageView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomSheetScreenShareBinding((ConstraintLayout) rootView, closeBtn, localVideoView,
          rotateBtn);
    }
    // If close_btn is found but local_video_view is not, id holds local_video_view here and
    // rotate_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
