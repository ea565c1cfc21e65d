/*
 * Binds the side-menu header layout: the constructor locates its views and schedules a full
 * binding pass, and each pass points the photo view's click at the current fragment. Two dirty
 * bits track the work, 0x1 when the fragment changes and 0x2 for a full refresh. Setters and
 * invalidateAll set them under the lock, and executeBindings takes and clears them. One listener
 * object is kept and retargeted on each pass.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.ui.fragments.SideMenuFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListMenuHeaderBindingImpl extends ListMenuHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view IDs to slots in the bindings array; slots 0 and 1 are absent here, and the
    // constructor reads them as the root layout and tvPhoto.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileLayout, 2);
    sViewsWithIds.put(R.id.imgUser, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.rlGroupOuter, 5);
    sViewsWithIds.put(R.id.tvGroupName, 6);
    sViewsWithIds.put(R.id.txtChangeGroup, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1;

  public ListMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent constructor's parameter order, e.g. slot 3 is imgUser and
    // slot 1 is tvPhoto; a local field count of 0 matches onFieldChange having nothing to watch.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPhoto.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops a pending 0x1, which does no harm because
        // executeBindings tests both bits together with the mask 0x3.
        mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings(){
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int myId, Object variable) {
    boolean variableSet = true;
    // 20 is the binding id of the "fragment" variable
    if (20 == myId) {
      setFragment((SideMenuFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable SideMenuFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      // OR-ing keeps a pending 0x2, so a full refresh requested earlier is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localViewIndx, Object object, int field) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and clearing them under the lock means a setter that runs after this
      // point sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SideMenuFragment property = mFragment;
    OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

    // With a null fragment the local listener stays null, so the check below clears the photo's
    // click listener instead of keeping an old one.
    if ((dirtyFlags & 0x3L) != 0 && property != null) {
      OnClickListenerImpl cachedListener = this.mFragmentOnClickAndroidViewViewOnClickListener;
      if (cachedListener == null) {
        cachedListener = new OnClickListenerImpl();
        this.mFragmentOnClickAndroidViewViewOnClickListener = cachedListener;
      }
      // The cached listener is retargeted rather than replaced, e.g. fragment A then fragment B
      // leaves one listener that now forwards to B.
      fragmentOnClickAndroidViewViewOnClickListener = cachedListener.setValue(property);
    }
    if ((dirtyFlags & 0x3L) != 0) {
          this.tvPhoto.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SideMenuFragment value;
    public OnClickListenerImpl setValue(SideMenuFragment value) {
      this.value = value;
      // Returning null for a null target means the view never receives a listener with nothing to
      // forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
