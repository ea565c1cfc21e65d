/*
 * Collects a new mobile number, pre-filled from the passed User or the stored phone preference,
 * and forwards it to VerifyActivity once it passes validation and the device is online. onCreate
 * reads the launching intent's extras, attaches a CheckMobilePresenter to this view, and installs
 * a text watcher that keeps the submit button enabled only while the trimmed input is longer than
 * nine characters. The presenter callbacks either store the phone and login type and continue to
 * verification, or open MobileExistsDialogFragment with the typed number. The fromScreen extra
 * decides whether cancel is hidden and what back navigation does.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.databinding.ActivityMobileNumberBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.CheckMobilePresenter;
import com.talvivik.ui.view.IMobileCheckView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

public class MobileNumberActivity extends BaseActivity implements IMobileCheckView,
        View.OnClickListener {


    ActivityMobileNumberBinding binding;
    CheckMobilePresenter presenter;


    /**
     * Number shown when the screen opened; validateAll rejects input equal to it, so the user has
     * to enter a different number to continue.
     */
    String mobileNumber;

    User user;

    /**
     * Defaults apply when the launching intent lacks the matching extra.
     */
    boolean requiredVerification = false;
    String fromScreen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_number);
        binding.setActivity(this);

        setStatusBarColor(ContextCompat.getColor(this,R.color.bgColor));
        if (getIntent() != null) {

            if (getIntent().hasExtra("requiredVerification")) {
                requiredVerification = getIntent().getBooleanExtra("requiredVerification", false);
            }
            if (getIntent().hasExtra("userinfo")) {
                user = (User)getIntent().getSerializableExtra("userinfo");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
        }
        presenter = new CheckMobilePresenter();
        presenter.setView(this);
        String phoneNumber = "";
        // The passed user's phone takes priority over the stored preference; with neither, the
        // field starts empty and mobileNumber is "".
        if(user != null){

            phoneNumber = user.getDlbUPhone();
        }else if (!TextUtils.isEmpty(AppPreferenceManager.getUserPhone(this))) {
            phoneNumber = AppPreferenceManager.getUserPhone(this);
        }

        mobileNumber =  phoneNumber;
        binding.etNumber.setText(phoneNumber);
        // Run once before the watcher is attached so the button already matches the pre-filled
        // text, e.g. a 10-digit stored number starts enabled and an empty field starts at half
        // alpha.
        enableContinueButton();
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableContinueButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (requiredVerification) {
            binding.title.setText(getResources().getString(R.string.change_number));
        }
        // Opened from home, cancel is hidden and onBackPressed ignores back, so the screen can
        // only be left by submitting.
        if(fromScreen.equals("home")){

            binding.cancel.setVisibility(View.INVISIBLE);
        }
        binding.btnSubmit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the clicked view is examined.
        SystemUtility.hideVirtualKeyboard(this);
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    if (validateAll()) {
                        // Extras mirror those read in onCreate, plus the trimmed number under
                        // "mobileNumber"; finish drops this screen so back from verification does
                        // not return here.
                        Intent move = new Intent(getApplicationContext(), VerifyActivity.class);
                        move.putExtra("requiredVerification", true);
                        move.putExtra("userinfo", user);
                        move.putExtra("fromScreen", fromScreen);
                        move.putExtra("mobileNumber", binding.etNumber.getText().toString().trim());
                        startActivity(move);
                        finish();

                    }

                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
            case R.id.home_logo:
                onBackPressed();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each writing its message to tilName; only
     * when all pass is the error cleared and true returned.
     */
    public boolean validateAll() {
        boolean isValid = false;

        if (!StringUtility.validateEditText(binding.etNumber)) {
            setFieldError(binding.tilName, getString(R.string.please_enter_phone_number));
        } else if (!StringUtility.isValidPhoneNumber(binding.etNumber.getText().toString())) {
            setFieldError(binding.tilName, getString(R.string.invalid_phone));
        }
        else if (mobileNumber.equalsIgnoreCase(binding.etNumber.getText().toString())) {
            setFieldError(binding.tilName, "Mobile number same as well as Previous");
        }
        else {
            setFieldError(binding.tilName, null);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Enabled, clickable and alpha change together so the button's look follows its state; e.g.
     * "9876543210" (length 10) enables it, "987654321" (length 9) disables it.
     */
    private void enableContinueButton() {
        if (!TextUtils.isEmpty(binding.etNumber.getText().toString().trim()) &&
                binding.etNumber.getText().toString().trim().length() > 9) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely when fromScreen is "home"; otherwise a fragment back-stack
        // entry is popped first, and only with an empty stack does the screen navigate away.
        if(!fromScreen.equalsIgnoreCase("home")) {

            if (getSupportFragmentManager() != null &&
                    getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                moveToOtherScreen();
            }
        }
    }

    /**
     * Callers "home" and "profile" are returned to by finishing; any other origin, including the
     * empty default, goes to TourActivity first.
     */
    private void moveToOtherScreen() {
        if (fromScreen != null && (fromScreen.equalsIgnoreCase("home") || fromScreen.equalsIgnoreCase("profile"))) {
            finish();
        } else {
            startActivity(new Intent(this, TourActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onCheckNumberSuccess(String mobile, StatusMsgResponse statusResponse) {
        // Phone and login type are stored before the status is checked, so they are saved even
        // when status is not 1.
        toast(this, getResources().getString(R.string.msg_otp_send_success));
        AppPreferenceManager.setUserPhone(getApplicationContext(), mobile);
        AppPreferenceManager.setLoginType(MobileNumberActivity.this, "GOOGLE");
        if (statusResponse.getStatus() == 1) {
            Intent move = new Intent(getApplicationContext(), VerifyActivity.class);
            move.putExtra("requiredVerification", true);
            move.putExtra("userinfo", user);
            move.putExtra("fromScreen", fromScreen);
            // Unlike the submit path, the number travels under the key "mobile" here.
            move.putExtra("mobile", mobile);
            startActivity(move);
            finish();
        } else {
            toast(this, "" + statusResponse.getMsg());
        }
    }

    @Override
    public void onCheckNumberError(String msg) {
        // The error text is not shown; the dialog instead receives the trimmed typed number,
        // fromScreen, and an empty type.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", binding.etNumber.getText().toString().trim());
        bundle.putString("fromScreen", fromScreen);
        bundle.putString("type", "");
        MobileExistsDialogFragment mobileExistsDialogFragment = new MobileExistsDialogFragment();
        mobileExistsDialogFragment.setArguments(bundle);
        mobileExistsDialogFragment.show(getSupportFragmentManager(), "ExistsNumberDialog");
    }


}
