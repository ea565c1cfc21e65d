/*
 * Collects an email address or phone number and asks ForgotPasswordPresenter to send a password
 * reset, with the delivery kind taken from the "type" argument. The submit button stays disabled
 * while the trimmed field is empty, and validation accepts either an email or a phone number. When
 * online, the request is sent, a confirmation toast is shown and the screen closes. When offline,
 * an EmailActivity host shows a snackbar whose retry clicks submit again.
 */
package com.talvivik.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentForgotPasswordBinding;
import com.talvivik.ui.activities.EmailActivity;
import com.talvivik.ui.presenter.ForgotPasswordPresenter;
import com.talvivik.ui.view.IView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

public class ForgotPasswordFragment extends BaseFragment implements IView {
    FragmentForgotPasswordBinding binding;
    ForgotPasswordPresenter presenter;
    String emailKey;
    /**
     * Stays 0 when no "type" argument is given; 1 selects the email confirmation and any other
     * value selects the SMS one.
     */
    int typeKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                typeKey = getArguments().getInt("type");
            }
            if (getArguments().containsKey("email")) {
                emailKey = getArguments().getString("email");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ForgotPasswordPresenter();
        presenter.setView(this);
        // A prefilled address from the arguments is shown and the button state is set once here,
        // because the watcher below only reacts to later edits.
        if (!TextUtils.isEmpty(emailKey))
            binding.etEmail.setText(emailKey);
        enableContinueButton();
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton();
            }
        });
        binding.forgetPassMsg.setText(getString(R.string.pls_fill_fields));
    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btn_submit:
                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // The toast and the back navigation follow directly after this call,
                        // without waiting for any result from the presenter.
                        presenter.forgotPassword(binding.etEmail.getText().toString().trim(), typeKey);
                        // The isAdded check guards getResources, which needs an attached fragment;
                        // it covers the whole if/else that follows.
                        if (isAdded())
                            if (typeKey == 1) toast(getResources().getString(R.string.sent_email_message));
                            else toast(getResources().getString(R.string.sent_sms_message));

                        getActivity().onBackPressed();
                    } else {
                        if (getActivity() != null && getActivity() instanceof EmailActivity) {
                            ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.text_try_again), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retrying through a click on submit reruns validation and the
                                    // connectivity check from the start.
                                    binding.btnSubmit.performClick();
                                }
                            });


                        }
                    }
                }
                break;
            case R.id.tv_back:
                // Pops only when the back stack has an entry, so on an empty stack this does
                // nothing.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    public boolean validateAll() {
        boolean checkFlag = true;
        // Input is rejected only when it is neither a valid email nor a valid phone number; then a
        // toast is shown and false is returned.
        if (!StringUtility.validateEmail(binding.etEmail.getText().toString()) && !StringUtility.isValidPhoneNumber(binding.etEmail.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.entervalid), Toast.LENGTH_SHORT).show();
            checkFlag = false;
        }

        return checkFlag;
    }

    private void enableContinueButton() {
        // Because the text is trimmed, input made only of spaces leaves the button disabled and
        // dimmed to half opacity.
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5F);
        }
    }
}
