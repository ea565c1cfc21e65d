/*
 * Binds the bottom_sheet_message_options layout into fourteen typed children under a FrameLayout
 * root, with the root also exposed as rootLayout. Alongside a close button, title and border5 it
 * holds an icon, a text and a LinearLayoutCompat for each of block-from-chat, hide-message and
 * pin-message, plus a LinearLayoutCompat named optionsGrid. bind checks twelve ids in a fixed
 * order, fills rootLayout from the root without a lookup, then checks title; any missing id ends
 * binding with an exception naming it.
 */
package live.hms.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.hms.roomkit.R;

public final class BottomSheetMessageOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as ImageView, while hideMessageIcon and pinMessageIcon are ImageButton; the layout must
   * declare matching types or bind throws ClassCastException when assigning the looked-up view.
   */
  @NonNull
  public final ImageView blockFromChatIcon;

  @NonNull
  public final TextView blockFromChatText;

  @NonNull
  public final View border5;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageButton hideMessageIcon;

  @NonNull
  public final TextView hideMessageText;

  @NonNull
  public final LinearLayoutCompat optionBlockFromChat;

  @NonNull
  public final LinearLayoutCompat optionHideMessage;

  @NonNull
  public final LinearLayoutCompat optionPinMessage;

  @NonNull
  public final LinearLayoutCompat optionsGrid;

  @NonNull
  public final ImageButton pinMessageIcon;

  @NonNull
  public final TextView pinMessageText;

  /**
   * Same object as rootView; it is filled from the root in bind, not found by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fifteen arguments are non-null
   * and the fields stay fixed.
   */
  private BottomSheetMessageOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView blockFromChatIcon, @NonNull TextView blockFromChatText,
      @NonNull View border5, @NonNull ImageView closeBtn, @NonNull ImageButton hideMessageIcon,
      @NonNull TextView hideMessageText, @NonNull LinearLayoutCompat optionBlockFromChat,
      @NonNull LinearLayoutCompat optionHideMessage, @NonNull LinearLayoutCompat optionPinMessage,
      @NonNull LinearLayoutCompat optionsGrid, @NonNull ImageButton pinMessageIcon,
      @NonNull TextView pinMessageText, @NonNull FrameLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.blockFromChatIcon = blockFromChatIcon;
    this.blockFromChatText = blockFromChatText;
    this.border5 = border5;
    this.closeBtn = closeBtn;
    this.hideMessageIcon = hideMessageIcon;
    this.hideMessageText = hideMessageText;
    this.optionBlockFromChat = optionBlockFromChat;
    this.optionHideMessage = optionHideMessage;
    this.optionPinMessage = optionPinMessage;
    this.optionsGrid = optionsGrid;
    this.pinMessageIcon = pinMessageIcon;
    this.pinMessageText = pinMessageText;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own FrameLayout root; attaching is done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMessageOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids in this layout mix camelCase (blockFromChatIcon) and snake_case (options_grid,
      // close_btn); the Java field names are camelCase either way, so search the layout by the
      // R.id name, not the field name.
      id = R.id.blockFromChatIcon;
      ImageView blockFromChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockFromChatIcon == null) {
        break missingId;
      }

      id = R.id.blockFromChatText;
      TextView blockFromChatText = ViewBindings.findChildViewById(rootView, id);
      if (blockFromChatText == null) {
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

      id = R.id.hideMessageIcon;
      ImageButton hideMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideMessageIcon == null) {
        break missingId;
      }

      id = R.id.hideMessageText;
      TextView hideMessageText = ViewBindings.findChildViewById(rootView, id);
      if (hideMessageText == null) {
        break missingId;
      }

      id = R.id.optionBlockFromChat;
      LinearLayoutCompat optionBlockFromChat = ViewBindings.findChildViewById(rootView, id);
      if (optionBlockFromChat == null) {
        break missingId;
      }

      id = R.id.optionHideMessage;
      LinearLayoutCompat optionHideMessage = ViewBindings.findChildViewById(rootView, id);
      if (optionHideMessage == null) {
        break missingId;
      }

      id = R.id.optionPinMessage;
      LinearLayoutCompat optionPinMessage = ViewBindings.findChildViewById(rootView, id);
      if (optionPinMessage == null) {
        break missingId;
      }

      // R.id.options_grid is a LinearLayoutCompat in this layout but a RecyclerView in
      // bottom_sheet_option; each binding assigns to its own layout's type, so the two bindings
      // cannot be swapped.
      id = R.id.options_grid;
      LinearLayoutCompat optionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (optionsGrid == null) {
        break missingId;
      }

      id = R.id.pinMessageIcon;
      ImageButton pinMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinMessageIcon == null) {
        break missingId;
      }

      id = R.id.pinMessageText;
      TextView pinMessageText = ViewBindings.findChildViewById(rootView, id);
      if (pinMessageText == null) {
        break missingId;
      }

      // Filled from the root between the pin-message checks and the title check; id still holds
      // pinMessageText at this point, which does no harm because that lookup already succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the FrameLayout cast throws
      // ClassCastException if the bound root is of another type.
      return new BottomSheetMessageOptionsBinding((FrameLayout) rootView, blockFromChatIcon,
          blockFromChatText, border5, closeBtn, hideMessageIcon, hideMessageText,
          optionBlockFromChat, optionHideMessage, optionPinMessage, optionsGrid, pinMessageIcon,
          pinMessageText, rootLayout, title);
    }
    // With every view present except title, id ends as R.id.title and the exception names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
