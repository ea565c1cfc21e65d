/*
 * Declares the extra-question dialog's content layout and recycler view as public fields, together
 * with the fragment variable that subclasses store through setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.fragments.dialogs.ExtraQuestionDialogFragment;

public abstract class DialogFragmentExtraQuestionBinding extends ViewDataBinding {
  public final RelativeLayout mainContent;

  public final RecyclerView recycler;

  protected ExtraQuestionDialogFragment mFragment;

  protected DialogFragmentExtraQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainContent, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.recycler = recycler;
  }

  /**
   * Implementations decide whether storing the fragment also requests a rebind.
   */
  public abstract void setFragment(ExtraQuestionDialogFragment fragment);
}
