/*
 * Concrete binding for the doubt list layout. A static table tells mapBindings how to fill a
 * six-slot array from the inflated view tree, and the constructor casts those slots into the
 * inherited fields. Changes are tracked as bits in mDirtyFlags: invalidateAll raises them, and so
 * do the two included bindings. executeBindings clears them, applies a divider to the recycler on
 * a full rebind, and then flushes the included bindings. The fragment variable is stored but is
 * not read while binding.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class FragmentDoubtBindingImpl extends FragmentDoubtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots in total. Under root slot 0, the network layout is included into slot 2
    // and the empty-data layout into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_network", "layout_empty_data"},
        new int[] {2, 3},
        new int[] {com.talvivik.R.layout.layout_network,
        com.talvivik.R.layout.layout_empty_data});
    sViewsWithIds = new SparseIntArray();
    // mapBindings matches these keys, and the values are slot indexes. In the constructor below,
    // slot 4 becomes dataOuter and slot 5 becomes swipeRefreshLayout.
    sViewsWithIds.put(R.id.dataOuter, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDoubtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDoubtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields, which matches the two cases in onFieldChange.
    // Slot 1, from the tagged layout, becomes recyclerOnlineTest.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[3]
        , (com.talvivik.databinding.LayoutNetworkBinding) bindings[2]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    // Clears the view tags left from inflation before setRootTag attaches this binding to the
    // root.
    this.coordinator.setTag(null);
    setContainedBinding(this.emptyData);
    setContainedBinding(this.network);
    this.recyclerOnlineTest.setTag(null);
    setRootTag(root);
    // Schedules the first bind. Until that bind runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR. Bit 0x8 alone makes executeBindings redo the
        // divider, and the included bindings are invalidated separately just below.
        mDirtyFlags = 0x8L;
    }
    network.invalidateAll();
    emptyData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The binding counts as pending if this binding or either included binding still has
        // unflushed bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (network.hasPendingBindings()) {
        return true;
    }
    if (emptyData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is recognised. Any other id returns false, so the caller knows the
    // variable was not handled here.
    if (20 == variableId) {
      setFragment((com.talvivik.ui.fragments.DoubtFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.talvivik.ui.fragments.DoubtFragment Fragment) {
    // Only stores the fragment. It sets no dirty bit and requests no rebind, and executeBindings
    // here never reads it.
    this.mFragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the order in which the included bindings were registered: 0 is network
    // and 1 is emptyData. Their changes are recorded as bits 0x1 and 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
      case 1 :
        return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNetwork(LayoutNetworkBinding Network, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the included binding marks this binding dirty. Any other id returns
      // false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and resets them under the lock. A change that arrives mid-bind
    // then sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x8, so the divider is applied once. A later
    // network change leaves only 0x1, and the divider is skipped.
    if ((dirtyFlags & 0x8L) != 0) {
        com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, 
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_doubts));
    }
    // The included bindings are flushed after this binding's own work on every pass, whatever the
    // dirty bits say.
    executeBindingsOn(network);
    executeBindingsOn(emptyData);
  }
}
