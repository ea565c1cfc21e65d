/*
 * Binds the about-course dialog, whose layout includes a web view layout. It applies a font to the
 * title and passes every rebind on to the included binding. Invalidation and the pending-state
 * check cover both this binding and the included one, so a caller sees pending work while either
 * is dirty. A change reported for local field 0, the included binding, sets bit 0x1.
 * executeBindings handles its own font bit 0x4 and then always runs the included binding.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;

public class DialogFragmentAboutCourseBindingImpl extends DialogFragmentAboutCourseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include is declared under the root view (index 0), and its binding lands in slot 2 of
    // the five-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_webview"},
        new int[] {2},
        new int[] {R.layout.layout_webview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.youtubePlayerViewNew, 4);
  }

  private final LinearLayout mboundView0;

  // bit 0x1: included web view binding changed, 0x4: fonts still have to be applied
  private  long mDirtyFlags = -1L;

  public DialogFragmentAboutCourseBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogFragmentAboutCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.talvivik.databinding.LayoutWebviewBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.popupTitle.setTag(null);
    // Registers the included binding as a child so it is executed together with this one.
    setContainedBinding(this.layoutWebview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the font bit; the next line invalidates the included binding separately.
        mDirtyFlags = 4L;
    }
    layoutWebview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutWebview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted; any other id returns false so the caller knows the value
    // was not used.
    if (20 == variableId) {
      setFragment((AboutCourseFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(AboutCourseFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutWebview((LayoutWebviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutWebview(LayoutWebviewBinding LayoutWebview, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    if ((dirtyFlags & 0x4L) != 0) {
      com.talvivik.binding.DataBindingAdapter.setFont(this.popupTitle, this.popupTitle.getResources().getString(R.string.font_sans_semibold));
    }
    // This runs even when this binding had no dirty bits, so pending work in the included layout
    // is not skipped.
    executeBindingsOn(layoutWebview);
  }
}
