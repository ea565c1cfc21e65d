/*
 * Exposes the RecyclerView with id rvAdmin from fragment_admin_list as a public final field. The
 * generated subclass looks it up and passes it to this constructor.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the fragment_admin_list layout; FragmentAdminListBindingImpl binds them.
 */
public abstract class FragmentAdminListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAdmin;

  protected FragmentAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdmin = rvAdmin;
  }
}
