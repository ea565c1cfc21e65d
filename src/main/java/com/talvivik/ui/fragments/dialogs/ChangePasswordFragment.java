/*
 * A screen for setting a new password by entering it twice. Each field has a trailing eye icon
 * that shows or hides its text. The submit button is enabled only while both fields hold at least
 * two non-blank characters. Submitting checks the network and validateAll, then passes both
 * entries with the stored email, phone and user id to ChangePasswordPresenter. On success,
 * onChangePasswordSuccess shows the message and finishes the host activity, as the back button
 * also does.
 */
package com.talvivik.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentChangePasswordBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.presenter.ChangePasswordPresenter;
import com.talvivik.ui.view.IChangePasswordView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

public class ChangePasswordFragment extends BaseFragment implements IChangePasswordView {

    FragmentChangePasswordBinding binding;
    ChangePasswordPresenter presenter;
    /**
     * Whether the new-password field shows its text; the touch listener flips it.
     */
    boolean isShowPassword = false;
    /**
     * The same visibility flag for the confirm field, kept apart so each field toggles on its own.
     */
    boolean isPassword = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Uses the activity's inflater with no parent; the root is returned for the fragment to
        // attach.
        this.binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),R.layout.fragment_change_password, null, false);
       this.binding.setFragment(this);
       SystemUtility.hideVirtualKeyboard(getActivity());
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Made here rather than in onCreate, and onClick depends on it when submitting.
        presenter = new ChangePasswordPresenter();
        presenter.setView(this);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(binding.getRoot());

        // Both fields start hidden with the open-eye icon, which matches isShowPassword being
        // false.
        binding.tvNew.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_visibility_black_24dp, 0);
        binding.tvNew.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Setting text as not selectable keeps the long-press selection mode off the field, so
        // taps on the icon reach the touch listener.
        binding.tvNew.setTextIsSelectable(false);
        // A tap on the trailing icon toggles password visibility
        binding.tvNew.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){
                    // Index 2 of getCompoundDrawables is the right-hand drawable. Only a release
                    // whose x lies within that icon's width of the field's right edge toggles
                    // visibility. Other touches return false, so the field handles them normally.
                    if (event.getX() >= (binding.tvNew.getWidth() - binding.tvNew.getCompoundDrawables()[2].getBounds().width())){
                        // Hidden text switches to visible with the crossed-eye icon, and back
                        // again. Changing the input type is what masks or shows the characters.
                        if (isShowPassword){
                            binding.tvNew.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_black_24dp, 0);
                            binding.tvNew.setInputType(InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPassword=false;

                        }
                        else {
                            binding.tvNew.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_off_black_24dp, 0);
                            binding.tvNew.setInputType(InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_NORMAL);
                            isShowPassword = true;
                        }
                        // Consuming the release stops the field from also treating the icon tap as
                        // a normal tap.
                        return true;
                    }
                }
                return false;
            }
        });

        binding.tvComfrim.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_visibility_black_24dp, 0);
        binding.tvComfrim.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.tvComfrim.setTextIsSelectable(false);
        binding.tvComfrim.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){
                    // The same hit test as the new-password field: the touch counts only if x is
                    // within the icon's width of the right edge.
                    if (event.getX() >= (binding.tvComfrim.getWidth() - binding.tvComfrim.getCompoundDrawables()[2].getBounds().width())){
                        if (isPassword){
                            binding.tvComfrim.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_black_24dp, 0);
                            binding.tvComfrim.setInputType(InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isPassword=false;

                        }
                        else {
                            binding.tvComfrim.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_visibility_off_black_24dp, 0);
                            binding.tvComfrim.setInputType(InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_NORMAL);
                            isPassword = true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        // Sets the button state at once, so it starts disabled while both fields are empty, before
        // any typing.
        enableContinueButton(binding.tvNew.getText().toString().trim(), binding.tvComfrim.getText().toString().trim());
        binding.tvComfrim.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher passes its own edited text and reads the other field. A change in
                // either field therefore checks both again.
                enableContinueButton(binding.tvNew.getText().toString().trim(), s.toString().trim());
            }
        });
        binding.tvNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton(s.toString().trim(), binding.tvComfrim.getText().toString().trim());
            }
        });
        binding.tvNew.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action goes through the submit button's click, so it meets
                // the same network and validation checks.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.tvComfrim.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });


    }

    public void onClick(View view) {
        // Hides the keyboard for every click, before leaving or submitting.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (view.getId()) {

            case R.id.back: {
                // The back button closes the whole host activity, not just this fragment.
                if (getActivity() != null)
                    getActivity().finish();
            }
            break;

            case R.id.btnSubmit: {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // The passwords are sent untrimmed, exactly as typed, while the enable check
                    // uses trimmed text. When the network is down, an alert is shown instead.
                    if (validateAll())
                        presenter.changePassword(getActivity(),
                                Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserEmail(getActivity()),
                                AppPreferenceManager.getUserPhone(getActivity()),
                                binding.tvNew.getText().toString(),
                                binding.tvComfrim.getText().toString(),AppPreferenceManager.getUserId(getActivity()));

                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
            }
            break;
        }
    }



    @Override
    public void onChangePasswordSuccess(String message) {
        // The toast needs an attached fragment, but finishing needs only a live activity.
        if (getActivity() != null && isAdded()){
            toast(message);
        }
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and shows its
     * error. For example, a valid new password with an empty confirm fails on the third check.
     * When the fragment is not attached, it skips all checks and returns true.
     */
    public boolean validateAll() {
        if (getActivity() != null && isAdded()) {
            if (TextUtils.isEmpty(binding.tvNew.getText().toString())) {
                binding.tvNew.requestFocus();
                setFieldError(null, getString(R.string.please_enter_password), binding.tvNew);
                return false;
            } else if (!StringUtility.validatePassword(binding.tvNew.getText().toString())) {
                binding.tvNew.requestFocus();
                setFieldError(null, getString(R.string.pass_warning), binding.tvNew);
                return false;
            }  else if (TextUtils.isEmpty(binding.tvComfrim.getText().toString())) {
                binding.tvComfrim.requestFocus();
                setFieldError(null, getString(R.string.confirm_pass_warning), binding.tvComfrim);
                return false;
            } else if (!StringUtility.validatePassword(binding.tvComfrim.getText().toString())) {
                binding.tvComfrim.requestFocus();
                setFieldError(null, getString(R.string.pass_warning), binding.tvComfrim);
                return false;
            }
           else if (!binding.tvComfrim.getText().toString().equals(binding.tvNew.getText().toString())) {
                binding.tvComfrim.requestFocus();
                setFieldError(null, getString(R.string.pass_not_match), binding.tvComfrim);
                return false;
            }
        }
        return true;
    }

    /**
     * Both trimmed values must have two or more characters. For example, "a" and "abc" leave the
     * button disabled at half opacity, while "ab" and "abc" enable it at full opacity.
     */
    private void enableContinueButton(String newPassword, String confirmPassword) {
        if (!TextUtils.isEmpty(newPassword) && newPassword.length() > 1
                && !TextUtils.isEmpty(confirmPassword) && confirmPassword.length() > 1) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0F);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5F);
        }
    }
}
