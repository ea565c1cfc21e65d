/*
 * Gives a test list screen typed references to its toolbar, back icon, title, swipe-refresh list
 * and no-test label. It binds no variables, so every member is a view set once by the subclass
 * through the constructor.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentPreprationTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar mtoolbar;

  @NonNull
  public final TextView noTest;

  @NonNull
  public final RecyclerView quizList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored in the order given; the subclass decides which mapped view goes to each
   * parameter.
   */
  protected FragmentPreprationTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Toolbar mtoolbar, TextView noTest, RecyclerView quizList,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mtoolbar = mtoolbar;
    this.noTest = noTest;
    this.quizList = quizList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }
}
