/*
 * Binds the zoom screen so that the image string is pushed into imageview and plusImage through
 * DataBindingAdapter.setSrcUrl whenever setImage or invalidateAll marks it dirty. setVariable
 * routes id 26 to setImage and id 2 to setActivity; only the image affects executeBindings.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.extra.TouchImageView;
import com.talvivik.ui.activities.ZoomActivity;

public class ActivityZoomBindingImpl extends ActivityZoomBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only doubtImage is found by id, in slot 3; imageview (slot 1) and plusImage (slot 2) are
    // found through their binding tags, which is why only those two have their tags cleared below.
    sViewsWithIds.put(R.id.doubtImage, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityZoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TouchImageView) bindings[3]
      , (TouchImageView) bindings[1]
      , (AppCompatImageView) bindings[2]
      );
    this.imageview.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.plusImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setImage((String) variable);
    }
    else if (2 == variableId) {
      setActivity((ZoomActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImage(@Nullable String Image) {
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 26 that setVariable routes here, so observers of this property hear of the
    // change right away, while the view update waits for the scheduled rebind.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  public void setActivity(@Nullable ZoomActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String image = mImage;

    // 0x5 combines setImage's 0x1 and invalidateAll's 0x4. For example, after setImage alone the
    // flags are 0x1, and 0x1 & 0x5 is nonzero, so both views receive the current string, which may
    // be null.
    if ((dirtyFlags & 0x5L) != 0) {
        DataBindingAdapter.setSrcUrl(this.imageview, image);
        DataBindingAdapter.setSrcUrl(this.plusImage, image);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
