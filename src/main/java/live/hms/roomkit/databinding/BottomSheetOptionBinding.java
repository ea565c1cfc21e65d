/*
 * Binds the bottom_sheet_option layout: a plain View, a close ImageView, a RecyclerView, a title
 * TextView and the FrameLayout root, which is exposed again as rootLayout. bind checks the four
 * ids in order and throws on the first missing one. rootLayout comes straight from the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.hms.roomkit.R;

public final class BottomSheetOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border5;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Only found here; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView optionsGrid;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView title;

  private BottomSheetOptionBinding(@NonNull FrameLayout rootView, @NonNull View border5,
      @NonNull ImageView closeBtn, @NonNull RecyclerView optionsGrid,
      @NonNull FrameLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.border5 = border5;
    this.closeBtn = closeBtn;
    this.optionsGrid = optionsGrid;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is what bind sees, then attaches to parent only
    // on request; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      id = R.id.options_grid;
      RecyclerView optionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (optionsGrid == null) {
        break missingId;
      }

      // The root itself, so no lookup can fail here and id keeps the value from options_grid until
      // title is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new BottomSheetOptionBinding((FrameLayout) rootView, border5, closeBtn, optionsGrid,
          rootLayout, title);
    }
    // If options_grid is absent, border5 and close_btn have already passed, the message names
    // options_grid, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
