/*
 * Holds typed references to the views of the activity_meeting layout: a FragmentContainerView, a
 * CardStackView and a ProgressBar under a FrameLayout root. Both inflate overloads end in bind.
 * bind looks up each child by id, stops at the first one it cannot find and throws, and otherwise
 * passes all three to the private constructor. Callers show getRoot and reach the children through
 * the public fields.
 */
package live.hms.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.hms.roomkit.R;
import live.hms.roomkit.ui.notification.CardStackView;

public final class ActivityMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final CardStackView notifcationCardList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to get an instance; every field is final and set once here,
   * so the references never change after binding.
   */
  private ActivityMeetingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull CardStackView notifcationCardList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.notifcationCardList = notifcationCardList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated root comes back rather than the parent,
    // then attaches by hand when asked; a null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.notifcation_card_list;
      CardStackView notifcationCardList = ViewBindings.findChildViewById(rootView, id);
      if (notifcationCardList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new ActivityMeetingBinding((FrameLayout) rootView, navHostFragment,
          notifcationCardList, progressBar);
    }
    // id still holds the lookup that failed: if nav_host_fragment is found but
    // notifcation_card_list is not, the message names notifcation_card_list and progress_bar is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
