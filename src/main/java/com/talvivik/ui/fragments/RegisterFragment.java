/*
 * Runs a sign-up form with name, email, mobile and password fields. Valid input goes to a
 * RegisterPresenter, and the fragment reacts to the presenter's results through the IRegisterView
 * callbacks. Arguments read in onCreate can prefill and lock either the mobile or the email field;
 * setData applies them in onActivityCreated, once the binding and presenter exist. A shared text
 * watcher keeps the submit button enabled only while all four fields hold non-blank text, and a
 * touch listener toggles password visibility. On submit, connectivity is checked, validateAll
 * marks every field, and the presenter is called. Success opens VerifyActivity or home, and
 * failure shows MobileExistsDialogFragment.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentRegisterBinding;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.EmailActivity;
import com.talvivik.ui.activities.VerifyActivity;
import com.talvivik.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.talvivik.ui.model.OtpResponse;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.RegisterPresenter;
import com.talvivik.ui.view.IRegisterView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

public class RegisterFragment extends BaseFragment implements IRegisterView {

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is inflated.
     */
    FragmentRegisterBinding binding;
    RegisterPresenter presenter;
    /**
     * email holds the "mob" argument and type holds the "type" argument; each stays null when its
     * key is absent, and setData uses them only when type is non-null.
     */
    String email, type;

    /**
     * Records the current visibility so each tap on the icon flips between masked and plain input;
     * it starts false to match the masked setup in onActivityCreated.
     */
    boolean isShowPassword = false;


    public RegisterFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /***Fragment Argument data***/
        if (getArguments() != null) {
            // Each key is read only if present, so a bundle carrying just one of them leaves the
            // other field null.
            if (getArguments().containsKey("mob"))
                email = getArguments().getString("mob");
            if (getArguments().containsKey("type"))
                type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreate, alongside the listeners below, because setData and
        // the watchers need the view binding, which exists by now.
        presenter = new RegisterPresenter();
        presenter.setView(this);
        setData();

        // One watcher serves all four fields. Any edit clears the email error and re-evaluates
        // whether the submit button is enabled.
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears only the email field's error, whichever field changed, so a stale email
                // message disappears on the next keystroke in any field.
                binding.etEmail.setError(null);
            }

            public void afterTextChanged(Editable s) {
                enableContinueButton();
            }
        };
        binding.etName.addTextChangedListener(textWatcher);
        binding.etEmail.addTextChangedListener(textWatcher);
        binding.etMobile.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);

        //setting password visibility icon on right side of edittext
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_hide, 0);
        // Starts masked, matching the password_hide icon and isShowPassword being false.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etPassword.setTextIsSelectable(false);
        binding.etPassword.setOnTouchListener((view, motionEvent) -> {
            // Only a finger lift over the right-hand icon counts. For a 400 px wide field with a
            // 48 px icon, an x of 352 or more toggles visibility and consumes the event; any other
            // touch returns false, so normal cursor and focus handling proceeds.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // index 2 is the right-hand compound drawable
                if (motionEvent.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                    if (isShowPassword) {
                        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_hide, 0);
                        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isShowPassword = false;
                    } else {
                        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_show, 0);
                        // A normal text variation reveals the characters, and the icon swaps to
                        // password_show so the next tap masks them again.
                        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
                        isShowPassword = true;
                    }
                    return true;
                }
            }
            return false;

        });
    }

    public void onClick(View view) {
        // The keyboard is hidden before either branch runs, for both the back and submit buttons.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.bt_back:
                // Pops only when the back stack has entries, so on a screen with an empty back
                // stack the back button does nothing.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.btn_submit:
                // Without connectivity no validation runs; the alert appears only while the
                // fragment has an activity and is visible.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // validateAll returns null when the fragment is not visible, and the null
                    // check keeps unboxing from throwing. Each value is trimmed before it is
                    // passed on.
                    if (validateAll() != null && validateAll()) {
                        presenter.userRegister(getActivity(), binding.etName.getText().toString().trim(), binding.etEmail.getText().toString().trim(), binding.etMobile.getText().toString().trim(), binding.etPassword.getText().toString().trim());
                    }
                } else {
                    if (getActivity() != null && isVisible()) {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
                break;
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once, and
     * each valid field has its error cleared. The name check sets the flag to true or false, and
     * every later check can only set it to false, so the result is true only when all four fields
     * pass. Returns null when there is no activity or the fragment is not visible.
     */
    public Boolean validateAll() {
        boolean isValidated = false;
        if (getActivity() != null && isVisible()) {
            if (!StringUtility.validateEditText(binding.etName)) {
                setFieldError(binding.tilName, getString(R.string.empty_name), binding.etName);
                isValidated = false;
            } else {
                setFieldError(binding.tilName, null, binding.etName);
                isValidated = true;
            }
            if (!StringUtility.validateEditText(binding.etEmail)) {
                setFieldError(binding.tilEmail, getString(R.string.empty_email), binding.etEmail);
                isValidated = false;
            } else if (StringUtility.validateEmail(binding.etEmail.getText().toString())) {
                setFieldError(binding.tilEmail, null, binding.etEmail);
            } else {
                // For a non-empty but malformed email, focus moves to the email field before its
                // error is set.
                binding.etEmail.requestFocus();
                binding.etEmail.setFocusable(true);
                setFieldError(binding.tilEmail, getString(R.string.valid_email_error), binding.etEmail);
                isValidated = false;
            }
            if (!StringUtility.validateEditText(binding.etMobile)) {
                setFieldError(binding.tilMobile, getString(R.string.empty_mobile), binding.etMobile);
                isValidated = false;
            } else if (StringUtility.isValidPhoneNumber(binding.etMobile.getText().toString())) {
                setFieldError(binding.tilMobile, null, binding.etMobile);
            } else {
                setFieldError(binding.tilMobile, getString(R.string.valid_mobile_error), binding.etMobile);
                isValidated = false;
            }
            if (!StringUtility.validateEditText(binding.etPassword)) {
                setFieldError(binding.tilPassword, getString(R.string.empty_pass), binding.etPassword);
                isValidated = false;
            } else if (!StringUtility.validatePassword(binding.etPassword.getText().toString())) {
                setFieldError(binding.tilPassword, getString(R.string.valid_password_error), binding.etPassword);
                isValidated = false;
            } else {
                setFieldError(binding.tilPassword, null, binding.etPassword);
            }
            return isValidated;
        }
        return null;
    }

    @Override
    public void onRegisterSuccess(User data) {
        // Runs only while attached, because it starts activities and reads views.
        if (getActivity() != null && isAdded()) {
            // A user whose getDlbMVerified value is "0" goes to VerifyActivity with the user
            // object and the typed mobile number. The host activity then finishes, so back does
            // not return to this form. Any other value, including null, goes home.
            if (data != null && data.getDlbMVerified() != null && data.getDlbMVerified().equals("0")) {
                Intent intent = new Intent(getActivity(), VerifyActivity.class);
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo", data);
                intent.putExtra("fromScreen", "register");
                intent.putExtra("mobile", binding.etMobile.getText().toString());
                getActivity().startActivity(intent);
                getActivity().finish();
            } else {
                // The welcome snackbar appears only when the host is an EmailActivity;
                // navigateToHome is called either way, with "register" as the source.
                if (getActivity() != null && getActivity() instanceof EmailActivity) {
                    ((EmailActivity) getActivity()).
                            showSnackBar(getResources().getString(R.string.welcome_to_wifistudy) + ", " + data.getDlbUName() + "!", null, null);
                }
                ((BaseActivity) getActivity()).navigateToHome(data, "register");
            }
        }
    }

    @Override
    public void onRegisterFailure(User data) {
        if (getActivity() != null && isAdded()) {
            // Arguments for the dialog: fromScreen is always empty, and a null type becomes an
            // empty string.
            Bundle extras = new Bundle();
            // With "phone" the number is prefilled, so the typed email is shown; otherwise, or with
            // no type, the mobile field is used.
            extras.putString("mobile", "phone".equalsIgnoreCase(type) ? binding.etEmail.getText().toString() : binding.etMobile.getText().toString());
            extras.putString("fromScreen", "");
            extras.putString("type",type == null ? "" : type);
            MobileExistsDialogFragment mobileExistsDialogFragment = new MobileExistsDialogFragment();
            mobileExistsDialogFragment.setArguments(extras);
            // Shown on the activity's fragment manager under the tag ExistsNumberDialog.
            mobileExistsDialogFragment.show(getActivity().getSupportFragmentManager(), "ExistsNumberDialog");
        }
    }

    @Override
    public void onOtpGenerateSuccess(OtpResponse otpResponse) {

    }

    /**
     * With type "phone" (in any case), the mobile field gets the passed value and becomes
     * read-only because its key listener is removed. Any other non-null type does the same to the
     * email field.
     */
    private void setData() {
        if (isAdded()) {
            if (type != null) {
                if (type.equalsIgnoreCase("phone")) {
                    binding.etMobile.setText(email);
                    binding.etMobile.setClickable(false);
                    binding.etMobile.setKeyListener(null);
                } else {
                    binding.etEmail.setText(email);
                    binding.etEmail.setClickable(false);
                    binding.etEmail.setKeyListener(null);
                }

            }

        }
        // The watchers are attached only after setData runs, so prefilled text does not trigger
        // them; this call sets the initial button state.
        enableContinueButton();
    }

    private void enableContinueButton() {
        // Text that is blank after trimming counts as empty, so spaces alone keep the button
        // disabled at half opacity. Only presence is checked here; format is left to validateAll.
        if (!TextUtils.isEmpty(binding.etName.getText().toString().trim()) && !TextUtils.isEmpty(binding.etEmail.getText().toString().trim()) && !TextUtils.isEmpty(binding.etMobile.getText().toString().trim()) && !TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }
}
