/*
 * Verifies a phone number by one-time code. On creation it reads the user, the number, the
 * expected code and the login data from the launching intent, and for the profile and login flows
 * it asks RegisterPresenter for a fresh code. A 30-second countdown gates the resend link, and an
 * SMS broadcast receiver puts incoming codes into the input field. A matching code either runs a
 * mobile-exists check through CheckMobilePresenter (profile and login flows) or, in other flows,
 * goes home or to profile completion depending on the login status. The presenter callbacks, the
 * change-number dialog and the timer all update the shared fields mobile, otp and countDownTimer.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.databinding.ActivityVerifyBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.receiver.OtpReceivedInterface;
import com.talvivik.receiver.SmsReceiver;
import com.talvivik.ui.dashboard_new.activity.LoginWithPassActivity;
import com.talvivik.ui.fragments.dialogs.ChangeMobileDialogFragment;
import com.talvivik.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.OtpResponse;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.CheckMobilePresenter;
import com.talvivik.ui.presenter.RegisterPresenter;
import com.talvivik.ui.view.IMobileCheckView;
import com.talvivik.ui.view.IRegisterView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

public class VerifyActivity extends BaseActivity implements IRegisterView, GoogleApiClient.ConnectionCallbacks,
        OtpReceivedInterface, GoogleApiClient.OnConnectionFailedListener, ChangeMobileDialogFragment.ChangeMobileEvent, IMobileCheckView {

    ActivityVerifyBinding binding;
    RegisterPresenter presenter;
    /**
     * Number being verified. It starts empty, is filled from the intent or else from the user's
     * phone in onCreate, and is replaced when the change-number dialog returns a user.
     */
    String mobile = "";
    String fromScreen = "";
    User user;
    LoginStatus loginStatus;
    /**
     * Null means no countdown exists yet; onResume and the change-number path use this to decide
     * whether to start one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Expected code. It is seeded from the intent and overwritten by each successful generate
     * call, and both the SMS path and the Verify button compare against it ignoring case.
     */
    String otp;
    OtpResponse otpResponse;
    /**
     * Set by the resend link so the next generate success restarts the countdown; cleared once
     * that is handled.
     */
    boolean resend = false;
    SmsReceiver mSmsBroadcastReceiver;
    private CheckMobilePresenter mobileChangePresenter;

    @Override
    protected void onStart() {
        super.onStart();

        // The null check stops repeated onStart calls from registering a second receiver; the
        // single registration is undone in onDestroy.
        if (mSmsBroadcastReceiver == null) {
            mSmsBroadcastReceiver = new SmsReceiver();
            mSmsBroadcastReceiver.setOnOtpListeners(this);
            IntentFilter intentFilter = new IntentFilter();
            // Listens for the platform's SMS received broadcast, and the receiver reports codes
            // back through onOtpReceived.
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
            registerReceiver(mSmsBroadcastReceiver, intentFilter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        presenter = new RegisterPresenter();
        presenter.setView(this);

        mobileChangePresenter = new CheckMobilePresenter();
        mobileChangePresenter.setView(this);

        // Each extra is optional, and an absent one leaves the field default, so mobile and
        // fromScreen stay empty strings rather than null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("userinfo")) {
                user = (User) getIntent().getSerializableExtra("userinfo");
            }
            if (getIntent().hasExtra("mobileNumber")) {
                mobile = getIntent().getStringExtra("mobileNumber");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("otp")) {
                otp = getIntent().getStringExtra("otp");
            }
            // When login data is present, its user replaces any user taken from the userinfo
            // extra.
            if (getIntent().hasExtra("loginData")) {
                loginStatus = (LoginStatus) getIntent().getSerializableExtra("loginData");

                if (loginStatus != null) {
                    user = loginStatus.getUser();
                }
            }
        }
        // Profile and login flows hide the password-login link and request a code at once; any
        // other flow shows the link and verifies against the code passed in the intent.
        if (!TextUtils.isEmpty(fromScreen) && (fromScreen.equalsIgnoreCase("profile") || fromScreen.equalsIgnoreCase("login"))) {
            binding.tvLoginWithPass.setVisibility(View.GONE);
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                // Sends the number together with the first app signature from the helper; get(0)
                // needs the signature list to be non-empty.
                presenter.generateOtp(this, "123456789", "", mobile, Class24App.appSignatureHelper.getAppSignatures().get(0));
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        } else {
            binding.tvLoginWithPass.setVisibility(View.VISIBLE);
        }
        // Falls back to the user's stored phone only when no number came in the intent.
        if (user != null && TextUtils.isEmpty(mobile)) {
            mobile = user.getDlbUPhone();
        }
        binding.tvNo.setText(mobile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resend is disabled on every resume; only the timer's onFinish enables it.
        enableResendButton(false, binding.tvResend);
        // Starting a timer only when none exists means returning to the screen does not restart
        // the countdown; a resend clears the field first so that this call starts a new one.
        if (countDownTimer == null) {
            timer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSmsBroadcastReceiver);
        // Cancelling stops further ticks from writing to the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Always shows the received code in the field, but goes on only when login data exists and the
     * code equals the expected one. A user status of "1" goes straight home; any other status
     * opens profile completion with the login data and the number.
     */
    @Override
    public void onOtpReceived(String otp) {
        if (otp != null) {
            binding.etOtp.setText(otp);
            if (loginStatus == null || !otp.equalsIgnoreCase(this.otp)) {
                return;
            }
            if (loginStatus.getUserStatus().equalsIgnoreCase("1")) {
                onRegisterSuccess(loginStatus.getUser());
            } else {
                Intent intent = new Intent(this, CompleteProfileActivity.class);
                intent.putExtra("loginData", loginStatus);
                intent.putExtra("mobileNumber", mobile);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Handles the layout's clicks by view id; ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mobile:
                // The dialog gets the current number and user, and reports a changed number back
                // through ChangeMobileEvent.
                Bundle args = new Bundle();
                args.putString("mobile", mobile);
                args.putSerializable("userinfo", user);
                DialogFragment newFragment = new ChangeMobileDialogFragment();
                newFragment.setArguments(args);
                ((ChangeMobileDialogFragment) newFragment).setMobileEvent(VerifyActivity.this);
                newFragment.show(getSupportFragmentManager(), "ChangeMobileDialogFragment");

                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.tvLoginWithPass:
                // Hands the current number to the password-login screen and closes this one.
                Intent intent = new Intent(this, LoginWithPassActivity.class);
                intent.putExtra("mobileNumber", mobile);
                startActivity(intent);
                finish();
                break;
            case R.id.btnVerify:
                // Only a four-character code is checked; an empty code or any other length does
                // nothing and shows no message.
                if (TextUtils.isEmpty(binding.etOtp.getText()) || binding.etOtp.getText().toString().length() != 4) {

                } else {
                    // A null expected code never matches, so it always leads to the retry message.
                    if (otp != null && otp.equalsIgnoreCase(binding.etOtp.getText().toString())) {
                        if (!TextUtils.isEmpty(fromScreen) && (fromScreen.equalsIgnoreCase("profile") || fromScreen.equalsIgnoreCase("login"))) {
                            // The user id sent is the user's own id, else the stored user id when
                            // that is non-empty, else an empty string. The result arrives in
                            // onCheckNumberSuccess or onCheckNumberError.
                            mobileChangePresenter.CheckMobileExist(this, Constants.ACCESS_TOKEN, user != null ? user.getDlbUId() : !TextUtils.isEmpty(AppPreferenceManager.getUserId(this)) ? AppPreferenceManager.getUserId(this) : "", mobile);
                        } else {
                            // Outside the profile and login flows this branches on the login
                            // status the same way onOtpReceived does.
                            if (loginStatus.getUserStatus().equalsIgnoreCase("1")) {
                                onRegisterSuccess(loginStatus.getUser());
                            } else {
                                Intent completeProfileIntent = new Intent(this, CompleteProfileActivity.class);
                                completeProfileIntent.putExtra("loginData", loginStatus);
                                completeProfileIntent.putExtra("mobileNumber", mobile);
                                startActivity(completeProfileIntent);
                                finish();
                            }
                        }
                    } else {
                        snackBar(binding.cordinatorLayout, "Please check your OTP again ");
                    }
                }
                break;
            case R.id.tv_resend:
                // Marks the request as a resend so that onOtpGenerateSuccess restarts the
                // countdown.
                resend = true;
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.generateOtp(this, "123456789", "", mobile, Class24App.appSignatureHelper.getAppSignatures().get(0));
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    /**
     * Navigates home with the user and the "register" tag.
     */
    @Override
    public void onRegisterSuccess(User user) {
        navigateToHome(user, "register");
    }

    @Override
    public void onRegisterFailure(User user) {

    }

    /**
     * On a resend, drops the old timer reference and reruns onResume, which disables the link and
     * starts a fresh 30-second countdown. It then stores the response and takes its code as the
     * expected one.
     */
    @Override
    public void onOtpGenerateSuccess(OtpResponse response) {
        if (resend) {
            resend = false;
            countDownTimer = null;
            onResume();
        }
        otpResponse = response;
        otp = otpResponse.getOtp().toString();

        snackBar(binding.cordinatorLayout, "OTP has been sent on your mobile number");
    }

    /**
     * Counts down 30 seconds in one-second ticks and shows the time left as 00:SS. For example,
     * 8,400 ms left gives 8 seconds, padded to "00:08", while 15,000 ms shows "00:15". On finish
     * the label shows 00:00 and resend is enabled.
     */
    private void timer() {
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final StringBuilder sb = new StringBuilder("00:");
                final long seconds = millisUntilFinished / 1000;
                if (seconds < 10) {
                    sb.append("0" + seconds);
                } else {

                    sb.append(seconds);
                }
                // runOnUiThread makes sure the label is changed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvTimer.setText(sb);
                    }
                });
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvTimer.setText("00:00");
                        enableResendButton(true, binding.tvResend);
                    }
                });
            }
        };

        countDownTimer.start();
    }

    /**
     * Enabled views are clickable at full opacity; disabled views are not clickable and are drawn
     * at half opacity.
     */
    private void enableResendButton(boolean andEnable, View view) {
        if (andEnable) {
            view.setClickable(true);
            view.setEnabled(true);
            view.setAlpha(1f);
        } else {
            view.setClickable(false);
            view.setEnabled(false);
            view.setAlpha(.5f);
        }
    }

    /**
     * Called by the change-number dialog. It takes the new number from the returned user, restarts
     * the countdown and requests a code for that number.
     */
    @Override
    public void ChangeMobileEvent(User user) {

        enableResendButton(false, binding.tvResend);
        if (user != null) {
            mobile = user.getDlbUPhone();
            binding.tvNo.setText(mobile);
        }
        if (countDownTimer != null) {
            // onFinish goes through runOnUiThread, which runs at once when on the main thread. In
            // that case it sets 00:00 and enables resend, and the following disable call undoes
            // the enabling before a new timer replaces the cancelled one.
            countDownTimer.onFinish();
            countDownTimer.cancel();
            enableResendButton(false, binding.tvResend);
            countDownTimer = null;
            timer();
        } else {
            timer();
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Sends the returned user's id, or an empty id when the dialog returned no user.
            presenter.generateOtp(this, "123456789", user != null ? user.getDlbUId() : "", mobile, Class24App.appSignatureHelper.getAppSignatures().get(0));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * In the login flow the verified number is set on the user (which must be non-null), the login
     * type is stored as GOOGLE and the app goes home with the social tag. Otherwise the change is
     * confirmed with a toast, saved in preferences and the screen closes.
     */
    @Override
    public void onCheckNumberSuccess(String number, StatusMsgResponse response) {
        if (fromScreen.equalsIgnoreCase("login")) {
            user.setDlbUPhone(number);
            AppPreferenceManager.setLoginType(this, "GOOGLE");
            navigateToHome(user, "social");
            return;
        }
        toast(this, getResources().getString(R.string.phone_number_changed));
        AppPreferenceManager.setUserPhone(getApplicationContext(), number);
        finish();
    }

    /**
     * Opens the number-exists dialog with the number, the flow name and an empty type; the error
     * text is not passed on.
     */
    @Override
    public void onCheckNumberError(String error) {
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putString("fromScreen", fromScreen);
        args.putString("type", "");
        DialogFragment newFragment = new MobileExistsDialogFragment();
        newFragment.setArguments(args);
        newFragment.show(getSupportFragmentManager(), "ExistsNumberDialog");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

}
