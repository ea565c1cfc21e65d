/*
 * Shows a modal report dialog in which the user checks one of the btn1–btn4 reason buttons, can
 * type text into etEmail, and submits a question report through ReportDialogPresenter. onCreate
 * reads the question id, type and category from the arguments. onCreateDialog inflates the
 * data-bound layout, sizes the window, creates the presenter and attaches check listeners, so the
 * submit button is enabled only while a reason is checked. Submitting needs a connection and a
 * checked reason, and onReportSuccess then shows a toast with the message and closes the dialog.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentReportBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.presenter.ReportDialogPresenter;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.ui.view.IReportQuestionView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

public class ReportDialogFragment extends BaseDialogFragment implements IReportQuestionView {

    DialogFragmentReportBinding binding;
    ReportDialogPresenter presenter;
    /**
     * Filled in onCreate only when the matching argument key exists; otherwise they stay null and
     * are passed to the presenter as null.
     */
    String quesId, quesType, categoryId;
    /**
     * Holds the label of the first checked reason, tested in order btn1, btn2, btn3, btn4, or an
     * empty string when none is checked.
     */
    String RadioMessage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without a bundle skips all three reads, leaving quesId, categoryId
        // and quesType null.
        if (getArguments() != null) {
            if (getArguments().containsKey("QuesId"))
                quesId = getArguments().getString("QuesId");
            if (getArguments().containsKey("categoryId"))
                categoryId = getArguments().getString("categoryId");
            if (getArguments().containsKey("QuesType"))
                quesType = getArguments().getString("QuesType");
        }

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the root becomes the dialog content below, and
        // setFragment gives the layout's binding expressions this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_report, null, false);
        binding.setFragment(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel disabled, back presses and outside taps do nothing, so the dialog closes
        // only through imgCross or a successful report.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The window is made 70 px narrower than the display, for example 1080 px wide gives a
        // 1010 px dialog, and is centred.
        @SuppressWarnings("deprecation") int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // The presenter is created and bound here, before any click can reach onClick, because the
        // submit path calls it directly.
        presenter = new ReportDialogPresenter();
        presenter.setView(this);
        // Runs once before the listeners exist, so the submit button starts dimmed at alpha 0.5
        // when no reason is pre-checked.
        enableContinueButton();
        // Each of the four listeners re-evaluates the submit state on any check change, whether
        // checking or unchecking.
        binding.btn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });
        binding.btn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });
        binding.btn3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });
        binding.btn4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btn4.setChecked(false);
        // The loaded animation is cast to AnimationSet, so R.anim.bottom_up must define a set or
        // this cast throws.
        AnimationSet animFadein3 = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.bottom_up);
        binding.mainContent.startAnimation(animFadein3);
        return dialog;
    }

    public void onClick(View v) {

        // The keyboard is hidden before any button is handled, and an exception from that is only
        // printed, so the click still proceeds.
        if (getActivity() != null) {
            try {
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (v.getId()) {


            case R.id.imgCross:
                dismiss();
                break;
            case R.id.btnSubmit:
                // Connectivity is checked before validation, so when offline the network alert
                // appears even if no reason is checked.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    if (validateAll()) {
                        if (binding.btn1.isChecked()) {
                            RadioMessage = binding.btn1.getText().toString();
                        } else if (binding.btn2.isChecked()) {
                            RadioMessage = binding.btn2.getText().toString();
                        } else if (binding.btn3.isChecked()) {
                            RadioMessage = binding.btn3.getText().toString();
                        } else if (binding.btn4.isChecked()) {
                            RadioMessage = binding.btn4.getText().toString();
                        } else {
                            // Reaches the presenter only when validateAll returned true without
                            // checking, which happens when the fragment is not attached.
                            RadioMessage = "";
                        }
                        presenter.reportQuestion(getContext(), binding.etEmail.getText().toString().trim()
                                , AppPreferenceManager.getUserId(getActivity()), quesId, quesType, RadioMessage, categoryId);

                    }
                } else
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                break;


        }
    }

    /**
     * Returns false and shows a toast only while attached with no reason checked; when the
     * activity is null or the fragment is not added, it returns true without checking.
     */
    public boolean validateAll() {
        if (getActivity() != null && this.isAdded()) {
            if (!binding.btn1.isChecked() && !binding.btn2.isChecked() && !binding.btn3.isChecked() && !binding.btn4.isChecked()) {
                toast(getResources().getString(R.string.err_invalid_selection));
                return false;

            }

        }
        return true;
    }


    /**
     * Clickable, enabled and alpha are changed together, so a dimmed button at 0.5 is also unable
     * to receive clicks.
     */
    private void enableContinueButton() {
        if (binding.btn1.isChecked() || binding.btn2.isChecked() || binding.btn3.isChecked() || binding.btn4.isChecked()) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }


    /**
     * Called by the presenter through IReportQuestionView; the attachment guard skips the toast
     * and dismiss once the fragment has left its activity, and any exception is printed.
     */
    @Override
    public void onReportSuccess(String msg) {
        try {
            if (getActivity() != null && this.isAdded()) {
                toast(msg);
                dismiss();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
