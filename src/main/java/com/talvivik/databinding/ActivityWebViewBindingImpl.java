/*
 * Builds the web page binding from an inflated view tree. The static tables tell mapBindings where
 * the included toolbar layout and the id-located views sit, and the private constructor casts the
 * resulting array into the fields. Dirty-flag bits then decide what executeBindings refreshes. Its
 * only bound work is rebinding the included toolbar; setActivity just stores the activity without
 * scheduling a rebind.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.activities.WebViewActivity;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 the tool_bar_back include nested under slot 0, and
    // 2 and 3 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar_back"},
        new int[] {1},
        new int[] {com.talvivik.R.layout.tool_bar_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.web, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the toolbar binding observer slot 0, which is the case
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
      , (ToolBarBackBinding) bindings[1]
      , (ProgressBar) bindings[2]
      , (WebView) bindings[3]
      );
    // Links the toolbar binding to this one so that rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.mToolbar);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full refresh; the toolbar is invalidated as well so its views are
        // recomputed on the same pass.
        mDirtyFlags = 0x4L;
    }
    mToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setActivity((WebViewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable WebViewActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mToolbar);
  }
  /**
   * Starts with every bit set, so bindings count as pending until the first executeBindings clears
   * them.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
