/*
 * Binds the bottom_sheet_audio_switch layout into twelve typed child references under a
 * FrameLayout root: six TextViews, five plain Views named border1 to border5 and one ImageView.
 * Inflation always ends in bind, which looks the ids up in a fixed order, gives up on the first
 * one it cannot find and throws with that id's resource name. A caller gets either a binding whose
 * every field is non-null or an exception, never a partial binding.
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

public final class BottomSheetAudioSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioOt;

  @NonNull
  public final TextView bluetoothBtn;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final View border5;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView earpieceBtn;

  @NonNull
  public final TextView muteBtn;

  @NonNull
  public final TextView speakerBtn;

  @NonNull
  public final TextView wiredBtn;

  /**
   * Takes the root and the twelve children in the order bind found them; only bind calls it, so no
   * field is ever null or reassigned.
   */
  private BottomSheetAudioSwitchBinding(@NonNull FrameLayout rootView, @NonNull TextView audioOt,
      @NonNull TextView bluetoothBtn, @NonNull View border1, @NonNull View border2,
      @NonNull View border3, @NonNull View border4, @NonNull View border5,
      @NonNull ImageView closeBtn, @NonNull TextView earpieceBtn, @NonNull TextView muteBtn,
      @NonNull TextView speakerBtn, @NonNull TextView wiredBtn) {
    this.rootView = rootView;
    this.audioOt = audioOt;
    this.bluetoothBtn = bluetoothBtn;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border5 = border5;
    this.closeBtn = closeBtn;
    this.earpieceBtn = earpieceBtn;
    this.muteBtn = muteBtn;
    this.speakerBtn = speakerBtn;
    this.wiredBtn = wiredBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAudioSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached; the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAudioSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs;
    // attaching happens separately, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_audio_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAudioSwitchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: if both bluetooth_btn and close_btn
      // are absent, bluetooth_btn is checked first, so it is the one named in the exception.
      id = R.id.audio_ot;
      TextView audioOt = ViewBindings.findChildViewById(rootView, id);
      if (audioOt == null) {
        break missingId;
      }

      id = R.id.bluetooth_btn;
      TextView bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.border1;
      // border1 to border5 are held as plain View, so any widget with that id passes; a typed
      // field such as bluetoothBtn throws ClassCastException on assignment if its id belongs to a
      // widget of another type.
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = ViewBindings.findChildViewById(rootView, id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border4;
      View border4 = ViewBindings.findChildViewById(rootView, id);
      if (border4 == null) {
        break missingId;
      }

      id = R.id.border5;
      View border5 = ViewBindings.findChildViewById(rootView, id);
      if (border5 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.earpiece_btn;
      TextView earpieceBtn = ViewBindings.findChildViewById(rootView, id);
      if (earpieceBtn == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      TextView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.speaker_btn;
      TextView speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      id = R.id.wired_btn;
      TextView wiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (wiredBtn == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root is cast to FrameLayout, so binding a
      // view of another type throws ClassCastException.
      return new BottomSheetAudioSwitchBinding((FrameLayout) rootView, audioOt, bluetoothBtn,
          border1, border2, border3, border4, border5, closeBtn, earpieceBtn, muteBtn, speakerBtn,
          wiredBtn);
    }
    // getResourceName turns the failing numeric id back into its full package-qualified resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
