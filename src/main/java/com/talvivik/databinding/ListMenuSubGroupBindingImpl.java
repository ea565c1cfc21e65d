/*
 * Binds the menu sub-group row, which keeps no variables: the constructor maps its three views and
 * requests a full pass, and that pass only applies a font to the group name. The single dirty bit
 * 0x1 is set by invalidateAll and cleared by executeBindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ListMenuSubGroupBindingImpl extends ListMenuSubGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgSettings, 2);
  }

  private long mDirtyFlags = -1;

  public ListMenuSubGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, cast to rlGroupOuter; slot 1 is tvGroupName, and slot 2 is imgSettings,
    // found through the ID table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListMenuSubGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rlGroupOuter.setTag(null);
    this.tvGroupName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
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
    // Returns true for any id and stores nothing, since this binding keeps no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localViewIndx, Object object, int field) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only invalidateAll sets 0x1, so the font is applied once per invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
          // The font name is read from a string resource at bind time and handed to the shared
          // adapter.
          DataBindingAdapter.setFont(this.tvGroupName, this.tvGroupName.getResources().getString(R.string.font_sans_regular));
    }
  }
}
