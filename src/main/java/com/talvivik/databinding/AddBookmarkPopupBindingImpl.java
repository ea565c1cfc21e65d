/*
 * Maps the bookmark popup's eight tagged views. On the first binding pass, or after invalidateAll,
 * it resolves a style string resource for each text-bearing view and hands it to
 * DataBindingAdapter.setFont. There are no variables and no observed fields, so bit 0x1 is the
 * only flag that leads to any work.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class AddBookmarkPopupBindingImpl extends AddBookmarkPopupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because every view is located through its binding tag rather than
    // through an include or an id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView1;

  public AddBookmarkPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AddBookmarkPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots as cast here: 0 mainContent (the root), 1 an unnamed TextView, 2 videoTiming, 3 desc,
    // 4 btnRecording, 5 tvStatus, 6 btnCancel, 7 btnAddNotes.
    super(bindingComponent, root, 0
      , (Button) bindings[7]
      , (Button) bindings[6]
      , (Button) bindings[4]
      , (TextInputEditText) bindings[3]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[5]
      , (TextInputEditText) bindings[2]
      );
    this.btnAddNotes.setTag(null);
    this.btnCancel.setTag(null);
    this.btnRecording.setTag(null);
    this.desc.setTag(null);
    this.mainContent.setTag(null);
    // This TextView has no public field; it is kept only so that executeBindings can style it.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvStatus.setTag(null);
    this.videoTiming.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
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
    // One local is reused for every resource lookup; its name does not describe the value it holds
    // at each step.
    java.lang.String commonMediumStyle1recordingstop = null;

    // Runs on the constructor's first pass (the flags start all set, then invalidateAll sets 0x1)
    // and after any later invalidateAll; setVariable and onFieldChange never set flags.
    if ((dirtyFlags & 0x1L) != 0) {

        // The buttons get common_Medium_style, while desc, tvStatus and videoTiming get
        // common_Regular_style. mboundView1 gets commmon_Bold_style, spelled exactly as that
        // resource is named.
        commonMediumStyle1recordingstop = this.btnAddNotes.getResources().getString(R.string.common_Medium_style);
        DataBindingAdapter.setFont(this.btnAddNotes, commonMediumStyle1recordingstop);

        commonMediumStyle1recordingstop = this.btnCancel.getResources().getString(R.string.common_Medium_style);
        DataBindingAdapter.setFont(this.btnCancel, commonMediumStyle1recordingstop);

        commonMediumStyle1recordingstop = this.btnRecording.getResources().getString(R.string.common_Medium_style);
        DataBindingAdapter.setFont(this.btnRecording, commonMediumStyle1recordingstop);

        commonMediumStyle1recordingstop = this.desc.getResources().getString(R.string.common_Regular_style);
        DataBindingAdapter.setFont(this.desc, commonMediumStyle1recordingstop);

        commonMediumStyle1recordingstop = this.mboundView1.getResources().getString(R.string.commmon_Bold_style);
        DataBindingAdapter.setFont(this.mboundView1, commonMediumStyle1recordingstop);

        commonMediumStyle1recordingstop = this.tvStatus.getResources().getString(R.string.common_Regular_style);
        DataBindingAdapter.setFont(this.tvStatus, commonMediumStyle1recordingstop);

        commonMediumStyle1recordingstop = this.videoTiming.getResources().getString(R.string.common_Regular_style);
        DataBindingAdapter.setFont(this.videoTiming, commonMediumStyle1recordingstop);
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
