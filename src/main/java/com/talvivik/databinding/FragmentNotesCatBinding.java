/*
 * Declares typed fields for the notes category layout: two row containers with their labels, a
 * refreshable list, and included network and empty-data layouts held as bindings. There is no
 * bindable variable. The constructor stores the views resolved by FragmentNotesCatBindingImpl and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentNotesCatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eNotesLl;

  /**
   * network and noData are child bindings; the subclass reports changes in them as local fields 0
   * and 1.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final LinearLayout notesLl;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvENotes;

  @NonNull
  public final TextView tvNotes;

  protected FragmentNotesCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eNotesLl, LayoutNetworkBinding network, LayoutEmptyDataBinding noData,
      LinearLayout notesLl, RecyclerView rvNotes, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvENotes, TextView tvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eNotesLl = eNotesLl;
    this.network = network;
    this.noData = noData;
    this.notesLl = notesLl;
    this.rvNotes = rvNotes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvENotes = tvENotes;
    this.tvNotes = tvNotes;
  }
}
