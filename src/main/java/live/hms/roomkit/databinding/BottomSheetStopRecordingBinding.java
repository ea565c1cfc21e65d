/*
 * Binds the bottom_sheet_stop_recording layout: three TextViews, a close ImageView and the
 * FrameLayout root, which also appears as standardBottomSheet. bind checks change_name,
 * change_name_dec and close_btn in turn, takes standardBottomSheet from the root, then checks
 * title. It throws on the first id it cannot find.
 */
package live.hms.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.hms.roomkit.R;

public final class BottomSheetStopRecordingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeName;

  @NonNull
  public final TextView changeNameDec;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Same object as rootView and getRoot; it is taken from the root, not looked up by id.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once all four lookups have succeeded, so every field is non-null and
   * never reassigned.
   */
  private BottomSheetStopRecordingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changeName, @NonNull TextView changeNameDec, @NonNull ImageView closeBtn,
      @NonNull FrameLayout standardBottomSheet, @NonNull TextView title) {
    this.rootView = rootView;
    this.changeName = changeName;
    this.changeNameDec = changeNameDec;
    this.closeBtn = closeBtn;
    this.standardBottomSheet = standardBottomSheet;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStopRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStopRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root comes back to bind; with attachToParent true the
    // root is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_stop_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStopRecordingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.change_name;
      TextView changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_name_dec;
      TextView changeNameDec = ViewBindings.findChildViewById(rootView, id);
      if (changeNameDec == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Because this comes from the root, no id is set for it; this view can never be the one
      // named in the error, and a later missing title still reports title.
      FrameLayout standardBottomSheet = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both root arguments are the same object; a root that is not a FrameLayout already fails at
      // the cast for standardBottomSheet above.
      return new BottomSheetStopRecordingBinding((FrameLayout) rootView, changeName, changeNameDec,
          closeBtn, standardBottomSheet, title);
    }
    // If change_name_dec is missing, change_name has passed, id holds change_name_dec, and
    // close_btn and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
