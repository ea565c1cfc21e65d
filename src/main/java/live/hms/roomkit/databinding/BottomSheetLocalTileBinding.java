/*
 * Binds the bottom_sheet_local_tile layout: four TextViews, two plain Views and the FrameLayout
 * root, which is also exposed a second time as rootLayout. bind looks up the six children by id in
 * order and throws on the first missing one. rootLayout needs no lookup because it is the root
 * itself.
 */
package live.hms.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.hms.roomkit.R;

public final class BottomSheetLocalTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioOt;

  @NonNull
  public final View border5;

  @NonNull
  public final View border6;

  @NonNull
  public final TextView changeName;

  @NonNull
  public final TextView earpieceBtn;

  @NonNull
  public final TextView roleName;

  /**
   * Same object as rootView, so changes made through rootLayout also show through getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private BottomSheetLocalTileBinding(@NonNull FrameLayout rootView, @NonNull TextView audioOt,
      @NonNull View border5, @NonNull View border6, @NonNull TextView changeName,
      @NonNull TextView earpieceBtn, @NonNull TextView roleName, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.audioOt = audioOt;
    this.border5 = border5;
    this.border6 = border6;
    this.changeName = changeName;
    this.earpieceBtn = earpieceBtn;
    this.roleName = roleName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocalTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root comes back, then adds it to parent only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_local_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocalTileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.audio_ot;
      TextView audioOt = ViewBindings.findChildViewById(rootView, id);
      if (audioOt == null) {
        break missingId;
      }

      id = R.id.border5;
      View border5 = ViewBindings.findChildViewById(rootView, id);
      if (border5 == null) {
        break missingId;
      }

      id = R.id.border6;
      View border6 = ViewBindings.findChildViewById(rootView, id);
      if (border6 == null) {
        break missingId;
      }

      id = R.id.change_name;
      TextView changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.earpiece_btn;
      TextView earpieceBtn = ViewBindings.findChildViewById(rootView, id);
      if (earpieceBtn == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view and leaves
      // id untouched; any failed lookup has already left the block before this line.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Both constructor arguments for the root refer to the same object; a root that is not a
      // FrameLayout already fails at the cast on the line above.
      return new BottomSheetLocalTileBinding((FrameLayout) rootView, audioOt, border5, border6,
          changeName, earpieceBtn, roleName, rootLayout);
    }
    // If role_name alone is missing, the five earlier lookups pass, id still holds role_name here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
