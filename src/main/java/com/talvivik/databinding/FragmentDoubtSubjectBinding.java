/*
 * Declares the typed handles for a subject list layout: a clickable slider strip, title and
 * subtitle text, a swipe-to-refresh list, and the included network and empty-data layouts. It also
 * declares a bindable DoubtSubjcetFragment. The generated subclass fills each final field once
 * from its constructor, then binds clicks and fonts.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.DoubtSubjcetFragment;

public abstract class FragmentDoubtSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout infoOuter;

  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  /**
   * In the subclass, this view receives the fragment-backed click listener; no other view here
   * does.
   */
  @NonNull
  public final LinearLayout sliderBack;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Kept for the subclass, which forwards sliderBack clicks to it.
   */
  @Bindable
  protected DoubtSubjcetFragment mFragment;

  /**
   * Parameters follow field order, and the subclass passes its array slots in that same order, so
   * both must change together.
   */
  protected FragmentDoubtSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, RelativeLayout infoOuter,
      LayoutNetworkBinding layoutNetwork, ShimmerRecyclerView recyclerOnlineTest,
      LinearLayout sliderBack, TextView subTitle, SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.infoOuter = infoOuter;
    this.layoutNetwork = layoutNetwork;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.sliderBack = sliderBack;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  public abstract void setFragment(@Nullable DoubtSubjcetFragment fragment);
}
