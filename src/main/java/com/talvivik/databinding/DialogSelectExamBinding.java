/*
 * Exposes the exam picker layout's back text and RecyclerView as final fields, set once by the
 * constructor. It also declares one @Bindable SelectExamDialogFragment, whose setter
 * DialogSelectExamBindingImpl provides. That subclass sets nothing on recyclerList.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.fragments.dialogs.SelectExamDialogFragment;

/**
 * The views and variables of the dialog_select_exam layout; DialogSelectExamBindingImpl binds them.
 */
public abstract class DialogSelectExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView recyclerList;

  @Bindable
  protected SelectExamDialogFragment mFragment;

  /**
   * The subclass passes slots 1 and 2 of its bindings array as backBtn and recyclerList.
   */
  protected DialogSelectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerList = recyclerList;
  }

  public abstract void setFragment(@Nullable SelectExamDialogFragment fragment);
}
