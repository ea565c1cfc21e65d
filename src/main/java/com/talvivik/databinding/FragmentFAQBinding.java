/*
 * View binding for the FAQ screen. inflate builds the fragment_f_a_q layout and hands its root to
 * bind. bind looks up the empty-data include, the network include and the FAQ RecyclerView by id,
 * wrapping each include in its own binding class, and stores all three in one holder whose fields
 * never change after construction.
 */
package com.talvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvivik.R;

public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView rvFaq;

  private FragmentFAQBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyData, @NonNull LayoutNetworkBinding network,
      @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.network = network;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so root is always what gets
    // bound. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block sends every failed lookup to the one error path below. Lookups run in the
    // order emptyData, network, rvFaq, and the first missing one stops the rest.
    missingId: {
      id = R.id.emptyData;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_emptyData = LayoutEmptyDataBinding.bind(emptyData);

      id = R.id.network;
      View network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }
      LayoutNetworkBinding binding_network = LayoutNetworkBinding.bind(network);

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentFAQBinding((FrameLayout) rootView, binding_emptyData, binding_network,
          rvFaq);
    }
    // getResourceName turns the numeric id into its resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
