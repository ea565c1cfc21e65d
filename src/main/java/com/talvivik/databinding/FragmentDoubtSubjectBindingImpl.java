/*
 * Concrete binding for the subject list layout. mapBindings fills a ten-slot array using the
 * static include and id tables, and the constructor casts those slots into the inherited fields,
 * keeping slot 0 as the private root. setFragment and the two included bindings raise bits in
 * mDirtyFlags. executeBindings takes a snapshot of them, retargets one reused click listener on
 * sliderBack when the fragment changed or on a full refresh, applies fonts only on a full refresh,
 * and then flushes the included bindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.fragments.DoubtSubjcetFragment;

public class FragmentDoubtSubjectBindingImpl extends FragmentDoubtSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots. Under root slot 0, the network layout is included at slot 4 and the
    // empty-data layout at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"layout_network", "layout_empty_data"},
        new int[] {4, 5},
        new int[] {com.talvivik.R.layout.layout_network,
        com.talvivik.R.layout.layout_empty_data});
    sViewsWithIds = new SparseIntArray();
    // The values are slot indexes. In the constructor below, slot 6 becomes infoOuter, 7 becomes
    // dataOuter, 8 becomes swipeRefreshLayout and 9 becomes recyclerOnlineTest.
    sViewsWithIds.put(R.id.infoOuter, 6);
    sViewsWithIds.put(R.id.dataOuter, 7);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(R.id.recyclerOnlineTest, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Created lazily on the first bind that has a non-null fragment, then reused across later binds.
   */
  @Nullable
  private OnClickListenerImpl mFragmentClickListenerAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDoubtSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDoubtSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 (sliderBack, title and subTitle) come from the tagged layout. The 2 counts the
    // two observed included bindings.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[7]
        , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.talvivik.databinding.LayoutNetworkBinding) bindings[4]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    setContainedBinding(this.emptyData);
    setContainedBinding(this.layoutNetwork);
    // The root has no public field, so it is held privately only to clear its tag.
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    this.sliderBack.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full refresh. Being inside the 0xc mask, it also re-runs the listener step.
        mDirtyFlags = 0x8L;
    }
    layoutNetwork.invalidateAll();
    emptyData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutNetwork.hasPendingBindings()) {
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
    if (20 == variableId) {
      setFragment((com.talvivik.ui.fragments.DoubtSubjcetFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.talvivik.ui.fragments.DoubtSubjcetFragment Fragment) {
    this.mFragment = Fragment;
    // Bit 0x4 records the new fragment so the next executeBindings retargets the listener.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // emptyData is local field 0 and layoutNetwork is local field 1, so their changes set bits 0x1
    // and 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutNetwork(LayoutNetworkBinding LayoutNetwork, int fieldId) {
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.talvivik.ui.fragments.DoubtSubjcetFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentClickListenerAndroidViewViewOnClickListener = null;

    // Example: after setFragment(f) with a non-null f, the flags contain 0x4, so the listener is
    // pointed at f and set on sliderBack. If f is null, sliderBack gets a null listener.
    if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
            if (mFragmentClickListenerAndroidViewViewOnClickListener == null) {
                mFragmentClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentClickListenerAndroidViewViewOnClickListener = mFragmentClickListenerAndroidViewViewOnClickListener.setValue(fragment);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.sliderBack.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
    }
    // Fonts are set only when the 0x8 full-refresh bit is present, such as the first bind after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
        DataBindingAdapter.setFont(this.subTitle, this.subTitle.getResources().getString(R.string.font_sans_regular));
        DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_semibold));
    }
    executeBindingsOn(layoutNetwork);
    executeBindingsOn(emptyData);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private DoubtSubjcetFragment value;
    public OnClickListenerImpl setValue(DoubtSubjcetFragment value) {
      this.value = value;
      // A null fragment yields null, so no forwarding listener is attached to sliderBack.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through to the fragment's onClick unchanged.
      value.onClick(arg0); 
    }
  }
}
