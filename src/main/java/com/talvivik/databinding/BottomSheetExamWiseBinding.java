/*
 * Exposes the sheet root, the selected-exam text, the divider and the shimmer list as public final
 * fields, filled once by the constructor. No data variables are declared, so all content is set by
 * the code holding the binding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Exam picker sheet: the selected exam, the exam grid and the divider shown while it is open.
 */
public abstract class BottomSheetExamWiseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final View dividerouter;

  @NonNull
  public final ShimmerRecyclerView recyclerExamList;

  @NonNull
  public final TextView selectedExam;

  /**
   * Subclasses must pass the views in this parameter order, which differs from their slot order in
   * the mapped array.
   */
  protected BottomSheetExamWiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, View dividerouter, ShimmerRecyclerView recyclerExamList,
      TextView selectedExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.dividerouter = dividerouter;
    this.recyclerExamList = recyclerExamList;
    this.selectedExam = selectedExam;
  }
}
