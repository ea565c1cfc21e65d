/*
 * Holds the fragment_all_comunity layout's one view with an id, a FrameLayout, as a public final
 * field. The subclass supplies it from slot 1 of its mapped views array.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the fragment_all_comunity layout; FragmentAllComunityBindingImpl binds them.
 */
public abstract class FragmentAllComunityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout communityContainer;

  protected FragmentAllComunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout communityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityContainer = communityContainer;
  }
}
