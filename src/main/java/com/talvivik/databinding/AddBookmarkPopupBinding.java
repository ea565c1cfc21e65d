/*
 * Gives a bookmark popup typed access to its three buttons, two text inputs, a status label and
 * its container. It declares no bindable variables, so a subclass only maps the views and applies
 * fixed styling.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AddBookmarkPopupBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddNotes;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRecording;

  @NonNull
  public final TextInputEditText desc;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextInputEditText videoTiming;

  /**
   * Argument order follows the field order, not the order of the slots in which a subclass finds
   * the views.
   */
  protected AddBookmarkPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNotes, Button btnCancel, Button btnRecording, TextInputEditText desc,
      LinearLayout mainContent, TextView tvStatus, TextInputEditText videoTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNotes = btnAddNotes;
    this.btnCancel = btnCancel;
    this.btnRecording = btnRecording;
    this.desc = desc;
    this.mainContent = mainContent;
    this.tvStatus = tvStatus;
    this.videoTiming = videoTiming;
  }
}
