/*
 * Runs the password step of sign-in for an identifier and login type passed in as fragment
 * arguments. It greets the stored user and offers a password field whose right icon shows or hides
 * the text, and it enables submit only when the trimmed password is longer than one character.
 * Submitting validates the password and checks connectivity, then asks LoginPresenter for a phone
 * or email login. The presenter reports back through onLoginSuccess or onLoginFailure. On success
 * the user goes to verification or home; on failure a dialog opens, and its OK result leads to the
 * forgot-password screen. The presenter is created in onActivityCreated, so it exists before any
 * click can reach it.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentLoginBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.EmailActivity;
import com.talvivik.ui.activities.VerifyActivity;
import com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.LoginPresenter;
import com.talvivik.ui.view.ILoginView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

public class LoginFragment extends BaseFragment implements ILoginView {

    /**
     * Set in onCreateView and used by every later callback, so view access is only valid after
     * inflation.
     */
    FragmentLoginBinding binding;

    LoginPresenter presenter;
    /**
     * email holds the "mob" argument, which may be a phone number or an email; type picks which
     * presenter login to call, and typeKey is forwarded to the forgot-password screen under the
     * key "type".
     */
    String email, type, user;
    /**
     * The request code links the error dialog's result back to onActivityResult.
     */
    int typeKey, PASSWORD_REQUEST_CODE = 100;
    /**
     * Starts false to match the masked input type set in onActivityCreated.
     */
    boolean isShowPassword = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is read only when present, so missing keys leave the strings null and typeKey
        // at 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("mob"))
                email = getArguments().getString("mob");

            if (getArguments().containsKey("type"))
                type = getArguments().getString("type");

            if (getArguments().containsKey("typeKey"))
                typeKey = getArguments().getInt("typeKey");

            if (getArguments().containsKey("user"))
                user = getArguments().getString("user");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new LoginPresenter();
        presenter.setView(this);

        // For a stored name with a space, only the first word is shown, e.g. "first last" yields
        // the hello string plus "first"; names without a space, including empty ones, are appended
        // whole.
        if (!TextUtils.isEmpty(AppPreferenceManager.getUserName(getActivity())) && AppPreferenceManager.getUserName(getActivity()).contains(" "))
            binding.tvName.setText(getResources().getString(R.string.hello) + " " + AppPreferenceManager.getUserName(getActivity()).split(" ")[0]);
        else
            binding.tvName.setText(getResources().getString(R.string.hello) + " " + AppPreferenceManager.getUserName(getActivity()));

        // Starts masked: lock icon on the left, hide icon in the right slot, which is index 2 of
        // getCompoundDrawables used by the hit test below.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_password, 0, R.drawable.password_hide, 0);
        binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        binding.etPassword.setTextIsSelectable(false);
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Touch on the right drawable toggles password visibility
                    if (motionEvent.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_password, 0, R.drawable.password_hide, 0);
                            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_password, 0, R.drawable.password_show, 0);
                            // Plain TYPE_CLASS_TEXT without the password variation makes the
                            // characters visible.
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        // Consuming the icon tap keeps it from acting as a normal touch; every
                        // other touch returns false so regular editing still works.
                        return true;
                    }
                }
                return false;
            }
        });

        // Sets the initial button state from whatever text the field already holds before any edit
        // arrives.
        enableContinueButton(binding.etPassword.getText().toString().trim());
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after every edit so the button tracks the current text.
                enableContinueButton(editable.toString().trim());
            }
        });

        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action goes through the same submit handler, so it gets the
                // same validation and network checks.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Hides the keyboard first, then dispatches on the clicked view's id.
     */
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (view.getId()) {
            case R.id.btnBack:
                // Pops only when the back stack has an entry, so a lone fragment is left in place.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.btnSubmit:
                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // Only the exact value "phone" uses mobile login; any other type takes the
                        // email path.
                        if (type.equals("phone")) {
                            presenter.userMobileLogin(getActivity(), email, binding.etPassword.getText().toString().trim());
                        } else {
                            presenter.userEmailLogin(getActivity(), email, binding.etPassword.getText().toString().trim());
                        }
                    } else {
                        // Offline feedback appears only when hosted by EmailActivity; the retry
                        // action re-clicks submit so validation and the connectivity check run
                        // again.
                        if (getActivity() != null && getActivity() instanceof EmailActivity) {
                            ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.no_internet_connection),
                                    getResources().getString(R.string.retry), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            binding.btnSubmit.performClick();
                                        }
                                    });
                        }
                    }
                }
                break;
            case R.id.btnForgotPassword:
                // The forgot-password screen receives the identifier and the typeKey value, stored
                // under "type".
                Bundle bundle = new Bundle();
                bundle.putString("email", email);
                bundle.putInt("type", typeKey);
                ((EmailActivity) getActivity()).addFragment(R.id.container, new ForgotPasswordFragment(), bundle);
                break;
        }
    }

    /**
     * Uses the trimmed text, so "a" and " a " keep the button disabled while "ab" enables it; the
     * reduced alpha shows the disabled state.
     */
    private void enableContinueButton(String password) {
        if (TextUtils.isEmpty(password) || password.length() <= 1) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        } else {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1);
        }
    }

    /**
     * Checks emptiness first, then format; the first failure shows its own toast and stops, so
     * only one message appears per attempt.
     */
    public boolean validateAll() {
        if (!StringUtility.validateEditText(binding.etPassword)) {
            toast(getString(R.string.empty_pass));
            return false;
        } else if (!StringUtility.validatePassword(binding.etPassword.getText().toString())) {
            toast(getString(R.string.valid_password_error));
            return false;
        }
        return true;
    }

    @Override
    public void onLoginSuccess(User user) {
        // Skips everything once the fragment is detached, since the callback may arrive after the
        // screen is gone.
        if (getActivity() != null && isAdded()) {
            // A verified flag of exactly "0" sends the user to VerifyActivity and finishes this
            // activity; a null flag or any other value goes on to home.
            if (user != null && user.getDlbMVerified() != null && user.getDlbMVerified().equals("0")) {
                Intent intent = new Intent(getActivity(), VerifyActivity.class);
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo", user);
                intent.putExtra("fromScreen", "register");
                intent.putExtra("mobile", user.getDlbUPhone());
                getActivity().startActivity(intent);
                getActivity().finish();
            } else {
                if (getActivity() != null && getActivity() instanceof EmailActivity) {
                    ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.welcome_to_wifistudy) + ", " + user.getDlbUName() + "!", null, null);
                }
                ((BaseActivity) getActivity()).navigateToHome(user, "login");
            }
        }
    }

    @Override
    public void onLoginFailure(User user) {
        // Targeting this fragment with PASSWORD_REQUEST_CODE lets the dialog deliver its result to
        // onActivityResult.
        LoginErrorDialogFragment fragment = new LoginErrorDialogFragment();
        fragment.setTargetFragment(LoginFragment.this, PASSWORD_REQUEST_CODE);
        fragment.show(getActivity().getSupportFragmentManager(), "PasswordErrorDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the error dialog opens forgot-password, with the same bundle the
        // forgot-password button builds.
        if (requestCode == PASSWORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = new Bundle();
            bundle.putString("email", email);
            bundle.putInt("type", typeKey);
            ((EmailActivity) getActivity()).addFragment(R.id.container, new ForgotPasswordFragment(), bundle);
        }
    }

}
