/*
 * Concrete binding for the community layout. mapBindings fills a twelve-slot array from the
 * inflated tree using the static include and id tables. The constructor casts those slots into the
 * inherited fields and keeps slot 0 as the private root view. setFragment and the two included
 * bindings raise bits in mDirtyFlags. executeBindings takes a snapshot of those bits, rebuilds the
 * shared click listener when the fragment changed or on a full refresh, applies fonts only on a
 * full refresh, and then flushes the included bindings.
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
import com.talvivik.ui.fragments.DoubtCommunityFragment;

public class FragmentDoubtCommunityBindingImpl extends FragmentDoubtCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are twelve slots. Under root slot 0, the network layout is included at slot 5 and the
    // empty-data layout at slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_network", "layout_empty_data"},
        new int[] {5, 6},
        new int[] {com.talvivik.R.layout.layout_network,
        com.talvivik.R.layout.layout_empty_data});
    sViewsWithIds = new SparseIntArray();
    // The values are slot indexes that mapBindings fills from these keys. In the constructor,
    // slots 7 to 11 become dataOuter, infoOuter, swipeRefreshLayout, recyclerOnlineTest and
    // helpSupport.
    sViewsWithIds.put(R.id.dataOuter, 7);
    sViewsWithIds.put(R.id.infoOuter, 8);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    sViewsWithIds.put(R.id.recyclerOnlineTest, 10);
    sViewsWithIds.put(R.id.helpSupport, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Created lazily on the first bind that has a non-null fragment, then reused, with its target
   * swapped through setValue.
   */
  @Nullable
  private OnClickListenerImpl mFragmentClickListenerAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDoubtCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDoubtCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 (title, subTitle, info and myExercise) come from the tagged layout, and slots 5
    // to 11 come from the includes and ids. The 2 counts the observed included bindings.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[7]
        , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.talvivik.databinding.LayoutNetworkBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    setContainedBinding(this.emptyData);
    this.info.setTag(null);
    setContainedBinding(this.layoutNetwork);
    // The root view has no public field, so it is kept privately only to clear its tag.
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    this.myExercise.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full refresh. It is part of the 0xc mask, so a full refresh also reapplies
        // the click listeners.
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
      setFragment((com.talvivik.ui.fragments.DoubtCommunityFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.talvivik.ui.fragments.DoubtCommunityFragment Fragment) {
    this.mFragment = Fragment;
    // Bit 0x4 records a new fragment. The rebind request then lets executeBindings swap the
    // listener's target.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Notifies observers of variable id 20, the same id that setVariable accepts.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The registration order here puts emptyData at 0 and layoutNetwork at 1, the reverse of the
    // plain doubt binding. Bits 0x1 and 0x2 therefore mean different things in the two classes.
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
    com.talvivik.ui.fragments.DoubtCommunityFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentClickListenerAndroidViewViewOnClickListener = null;

    // 0xc is 0x4 | 0x8. Example: setFragment leaves 0x4, so with a non-null fragment the listener
    // is retargeted and installed. With a null fragment the local stays null, and both views lose
    // their listener.
    if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
            if (mFragmentClickListenerAndroidViewViewOnClickListener == null) {
                mFragmentClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentClickListenerAndroidViewViewOnClickListener = mFragmentClickListenerAndroidViewViewOnClickListener.setValue(fragment);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.info.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
        this.myExercise.setOnClickListener(fragmentClickListenerAndroidViewViewOnClickListener);
    }
    // Fonts are applied only on a full refresh, because the string resources they read do not
    // depend on any tracked bit.
    if ((dirtyFlags & 0x8L) != 0) {
        DataBindingAdapter.setFont(this.subTitle, this.subTitle.getResources().getString(R.string.font_sans_regular));
        DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_semibold));
    }
    // The included bindings are flushed last on every pass, regardless of the bits in the
    // snapshot.
    executeBindingsOn(layoutNetwork);
    executeBindingsOn(emptyData);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private DoubtCommunityFragment value;
    public OnClickListenerImpl setValue(DoubtCommunityFragment value) {
      this.value = value;
      // Returning null for a null fragment means the caller installs no listener, instead of
      // attaching one that has nothing to forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view itself, so the fragment's onClick must tell info and myExercise
      // apart by the view it receives.
      value.onClick(arg0); 
    }
  }
}
