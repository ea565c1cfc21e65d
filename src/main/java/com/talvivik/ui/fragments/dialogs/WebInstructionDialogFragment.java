/*
 * Shows a modal dialog with a title and a web view that first displays the instruction HTML and
 * then the image HTML, before the dialog closes. onCreate copies the optional arguments into
 * fields, and onCreateDialog reads those fields, so onCreate must run first. The visible text of
 * skipTxt also serves as the step marker: the button checks that text to decide whether to load
 * the image or dismiss. The cancel button asks a TestActivity host to load paid test data and then
 * closes the dialog.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentWebInstructionBinding;
import com.talvivik.ui.activities.TestActivity;
import com.talvivik.utils.WebScriptUtilityPsycho;

public class WebInstructionDialogFragment extends BaseDialogFragment {

    DialogFragmentWebInstructionBinding binding;
    /**
     * Each stays null when its argument key is missing, and later code passes these values to
     * makeHTML and setText unchanged.
     */
    String testName,psychoImage,psychoInstruction,color ;
    boolean isInstructionDisplayed = false;
    boolean isImageDisplayed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, every field stays null, and the empty-string checks in
        // onCreateDialog then skip both loads.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("test")) {
                testName = bundle.getString("test");
            }
            if (bundle.containsKey("Image")) {
                psychoImage = bundle.getString("Image");
            }
            if (bundle.containsKey("Instruction")) {
                psychoInstruction = bundle.getString("Instruction");
            }
            if (bundle.containsKey("color")) {
                color = bundle.getString("color");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding is inflated with no parent, because AlertDialog.Builder attaches the root
        // through setView.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_web_instruction, null, false);
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        binding.popupTitle.setText(testName);
        WebScriptUtilityPsycho.webViewSetting(getActivity(),binding.web, 0);
        // Instruction text takes priority over the image. If both are empty, nothing is loaded and
        // skipTxt keeps the text from the layout.
        if (!TextUtils.isEmpty(psychoInstruction)) {
            binding.web.loadData(WebScriptUtilityPsycho.makeHTML(color,getActivity(), psychoInstruction), "text/html", "utf-8");
            binding.skipTxt.setText(getResources().getString(R.string.lbl_watch_image));

        }

        else if (!TextUtils.isEmpty(psychoImage)) {
            binding.web.loadData(WebScriptUtilityPsycho.makeHTML(color,getActivity(), psychoImage), "text/html", "utf-8");
            binding.skipTxt.setText(getResources().getString(R.string.lbl_start_test));
        }

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Any other host activity is skipped without a call, so the cancel button only
                    // dismisses.
                    if (getActivity() instanceof TestActivity) {
                        ((TestActivity) getActivity()).loadPaidTestData();
                    }
                }
                dismiss();
            }
        });

        binding.btnPsychoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with both an instruction and an image, the first click finds the
                // watch-image label, loads the image and switches the label to start-test. The
                // second click then dismisses. If only an image was given, the label already reads
                // start-test, so the first click dismisses.
                if (!TextUtils.isEmpty(psychoImage) && binding.skipTxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.lbl_watch_image))) {
                    binding.web.loadData(WebScriptUtilityPsycho.makeHTML(color,getActivity(), psychoImage), "text/html", "utf-8");
                    binding.skipTxt.setText(getResources().getString(R.string.lbl_start_test));
                } else {
                    dismiss();
                }
            }
        });

        return builder.create();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This stops taps outside the dialog from closing it. A tap outside would skip the cancel
        // button's call to the host activity.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
