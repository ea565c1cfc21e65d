/*
 * Collects sign-up details (full name, email, mobile, password) and registers them through
 * EmailPresenter, or signs in with a Google account and passes its email and display name to the
 * presenter's social login. onCreate builds a Credentials API client, sets this activity as the
 * presenter's view, pre-fills the mobile field, and sets up the password field. Clicks go through
 * onClick. Results from the phone-number hint picker and from Google sign-in return through
 * onActivityResult, keyed by request code. The presenter answers through the IEmailView callbacks,
 * which open verification, mobile-number entry or home depending on the user's fields.
 */
package com.talvivik.ui.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityEmailBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.ForgotPasswordFragment;
import com.talvivik.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.EmailPresenter;
import com.talvivik.ui.view.IEmailView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import live.hms.roomkit.R;

public class EmailActivity extends BaseActivity implements IEmailView, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Log tag for this activity's log calls; its text is TourActivity's simple class name.
     */
    public static final String TAG = TourActivity.class.getSimpleName();
    ActivityEmailBinding binding;
    EmailPresenter presenter;

    /**
     * Credentials API client; enableAutoManage ties its connect and disconnect to this activity's
     * lifecycle, and showHint needs it to build the picker intent.
     */
    private GoogleApiClient mCredentialsApiClient;
    /**
     * Whether the password shows as plain text; starts false to match the masked input type set in
     * onCreate, and only the touch listener flips it.
     */
    boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode is process-wide, so this forces the light theme for the whole app,
        // not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email);
        binding.setActivity(this);

        // Must be built before showHint runs at the end of onCreate, since the hint picker intent
        // is created from this client.
        mCredentialsApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        // The view must be set before any click reaches userRegister or socialLogin, because
        // results come back through this activity's IEmailView methods.
        presenter = new EmailPresenter();
        presenter.setView(this);

        if (  getIntent() != null &&  getIntent().hasExtra("mobile")) {
            String mobile = getIntent().getStringExtra("mobile");
            // String.replace removes every "+91" occurrence, so "+919876543210" becomes
            // "9876543210".
            String mobileNumber = mobile.replace("+91", "");
            binding.etMobile.setText(mobileNumber);
        }

        binding.etPassword.getBackground().clearColorFilter();
        // Runs the rule once for the initial text so the submit button starts disabled when the
        // field is empty, before any typing fires the watcher.
        enableContinueButton(binding.etPassword.getText().toString().trim());
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton(s.toString().trim());
            }
        });

        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard acts as submit; performClick goes through onClick, so the
                // same network check and validation apply. Other actions return false and keep
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
        // The eye icon is the right-hand drawable, index 2 of getCompoundDrawables, which the
        // touch listener reads; it must stay set or that lookup returns null.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_lock, 0,
                R.drawable.eye_off, 0);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etPassword.setTextIsSelectable(false);
        // A tap on the right-hand drawable toggles password visibility
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts only if its x lies within the right drawable's width from the
                    // field's right edge, e.g. width 600 and drawable 48 means x >= 552; padding
                    // is not subtracted.
                    if(event.getX() >= (binding.etPassword.getWidth() -
                            binding.etPassword.getCompoundDrawables()[ 2 ].getBounds().width())) {
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_lock, 0,
                                    R.drawable.eye_off, 0);
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_lock, 0,
                                    R.drawable.eye, 0);
                            // Plain TYPE_CLASS_TEXT drops the password variation, so characters
                            // show.
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        // Consuming the ACTION_UP keeps the tap from also moving the cursor; every
                        // other event returns false so normal editing still works.
                        return true;
                    }
                }
                return false;
            }
        });
        // Opens the phone-number picker each time the activity is created.
        showHint();
    }

    public void onClick(View view) {
        // Hides the keyboard before handling any click, including ones that only navigate.
        SystemUtility.hideVirtualKeyboard(EmailActivity.this);
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    if (validateAll()) {
                        // Sends trimmed values, while validateAll checked the untrimmed email and
                        // mobile text.
                        presenter.userRegister(EmailActivity.this,
                                ( binding.etFullName.getText().toString().trim() ),
                                ( binding.etEmail.getText().toString().trim() ),
                                ( binding.etMobile.getText().toString().trim() ),
                                ( binding.etPassword.getText().toString().trim() ));
                    }
                } else {
                    // The Retry action clicks the same button again, re-entering this branch and
                    // re-checking the connection.
                    showSnackBar(getResources().getString(R.string.no_internet), getResources().getString(R.string.retry),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.btnSubmit.performClick();
                                }
                            });
                }
                break;

            case R.id.llGoogle:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    googleLogin();
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet), getResources().getString(R.string.retry),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.llGoogle.performClick();
                                }
                            });
                }
                break;

            case R.id.btnNext:
                // Goes to the tour screen with slide animations and finishes this activity.
                startActivity(new Intent(EmailActivity.this, TourActivity.class));
                overridePendingTransition(R.anim.slide_back, R.anim.slide_out);
                finish();
                break;

            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.tvForgot:
                // The fragment is placed in the coordinator layout; onBackPressed pops it before
                // leaving the screen.
                addFragment(R.id.coordinator, new ForgotPasswordFragment());
                break;
        }
    }

    /**
     * Runs the checks in a fixed order (email, mobile, name, password presence, password rule),
     * toasts only the first failure, and returns true only when all pass.
     */
    public boolean validateAll() {
        boolean validate = false;
        if (!StringUtility.validateString( binding.etEmail.getText().toString() )) {
            toast(EmailActivity.this, getString(R.string.enter_email));
        } else if (!StringUtility.validateEmail( binding.etEmail.getText().toString() )) {
            toast(EmailActivity.this, getString(R.string.email_error));
        } else if (!StringUtility.validateString( binding.etMobile.getText().toString() )) {
            toast(EmailActivity.this, getString(R.string.enter_mobile));
        } else if (!StringUtility.isValidPhoneNumber(binding.etMobile.getText().toString())) {
            toast(EmailActivity.this, getString(R.string.enter_valid_mobile));
        } else if (!StringUtility.validateEditText( binding.etFullName ))  {
            toast(EmailActivity.this, getString(R.string.enter_username));
        }else if (!StringUtility.validateEditText( binding.etPassword ))  {
            toast(EmailActivity.this, getString(R.string.enter_password));
        }  else if (!StringUtility.validatePassword( binding.etPassword.getText().toString() ) ) {
            toast(EmailActivity.this, getString(R.string.enter_valid_password));
        } else {
            validate =  true;
        }
        return validate;
    }

    private void enableContinueButton(String text){
        // Needs at least two characters after trimming: "a" leaves the button disabled and dimmed
        // to half alpha, "ab" enables it.
        if (!TextUtils.isEmpty(text) && text.length() > 1){
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5F);
        }
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment such as the forgot-password screen first; with none on the back stack it
        // opens the tour screen instead of the default back behaviour.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            moveToTourScreen();
        }
    }

    private void moveToTourScreen() {
        startActivity(new Intent(EmailActivity.this, TourActivity.class));
        finish();
    }

    public void showSnackBar(String msg, String btnText, View.OnClickListener onClickListener) {
        // Anchored to the coordinator layout so it shows over the screen content.
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // The action is added only with a listener; callers pass null for plain messages, and
        // btnText is then ignored.
        if (onClickListener != null) {
            snackbar.setAction(btnText, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    private void showHint() {
        // Asks for phone-number hints only, with a cancel button in the picker.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent pendingIntent = Auth.CredentialsApi.getHintPickerIntent(
                mCredentialsApiClient, hintRequest);
        try {
            // Request code 1000 is matched in onActivityResult. If sending fails it is only logged
            // and the user types the number by hand.
            startIntentSenderForResult(pendingIntent.getIntentSender(),
                    1000, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "Could not start hint picker Intent", e);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // The Credential's id carries the chosen phone number; the prefix is stripped the
                // same way as the intent extra in onCreate.
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                binding.etMobile.setText(credentials.getId().toString().replace("+91", ""));
            }
        }
        if (requestCode == Constants.GOOGLE_SIGN_IN_CODE) {
            if (resultCode == RESULT_OK) {
                // A non-OK result code is ignored without a message; with RESULT_OK, getResult
                // throws ApiException on sign-in failure, which shows the connection-failed
                // snackbar.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    handleSignInResult(account);
                } catch (ApiException e) {
                    e.printStackTrace();
                    showSnackBar(getResources().getString(R.string.connection_failed), null, null);
                }
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Connect and suspend are only logged; no flow waits on them.
        Log.d(TAG, "Connected");
    }
    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "GoogleApiClient is suspended with cause code: " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Shows a snackbar with no action, so there is no retry from here.
        showSnackBar(getResources().getString(R.string.connection_failed), null, null);
    }
    @Override
    public void onRegisterSuccess(User user) {
            // A verified flag of "0" sends the user to VerifyActivity with the typed mobile;
            // finish keeps back navigation from returning here. Any other value shows a welcome
            // and goes home as "register".
            if (user != null && user.getDlbMVerified() != null && user.getDlbMVerified().equals("0")) {
                Intent intent = new Intent(EmailActivity.this, VerifyActivity.class);
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo", user);
                intent.putExtra("fromScreen", "register");
                intent.putExtra("mobile", binding.etMobile.getText().toString());
                startActivity(intent);
                finish();
            } else {
                showSnackBar(getResources().getString(R.string.welcome) + ", " + user.getDlbUName() + "!", null, null);
                navigateToHome(user,"register");
            }


    }
    @Override
    public void onRegisterFailure(User user) {
        // Opens the mobile-exists dialog with the typed number; the passed user is not read.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", binding.etMobile.getText().toString());
        bundle.putString("fromScreen", "");
        bundle.putString("type", "type");
        MobileExistsDialogFragment mobileExistsDialogFragment = new MobileExistsDialogFragment();
        mobileExistsDialogFragment.setArguments(bundle);
        mobileExistsDialogFragment.show(getSupportFragmentManager(), "ExistsNumberDialog");
    }

    @Override
    public void onGoogleLoginSuccess(User user) {
        // The welcome shows before any branch, so it also appears when the user is sent on to
        // mobile-number entry.
        showSnackBar(getResources().getString(R.string.welcome) + ", " + user.getDlbUName() + "!", null, null);
        // An unverified flag "0" and a missing phone both lead to MobileNumberActivity with
        // identical extras; only a verified user with a phone gets login type GOOGLE and goes home
        // as "social".
        if (user.getDlbMVerified() != null && user.getDlbMVerified().equals("0")) {
            Intent intent = new Intent(EmailActivity.this, MobileNumberActivity.class);
            intent.putExtra("requiredVerification", true);
            intent.putExtra("userinfo", user);
            intent.putExtra("fromScreen", "login");
            startActivity(intent);
            finish();
        } else {
            if (TextUtils.isEmpty(user.getDlbUPhone())) {
                Intent intent = new Intent(EmailActivity.this, MobileNumberActivity.class);
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo", user);
                intent.putExtra("fromScreen", "login");
                startActivity(intent);
                finish();
            } else {
                AppPreferenceManager.setLoginType(EmailActivity.this, "GOOGLE");
                navigateToHome(user,"social");
            }
        }
    }

    private void googleLogin(){
        // A cached account skips the sign-in UI and goes straight to the social login.
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(EmailActivity.this);
        if (signInAccount != null) {
            handleSignInResult(signInAccount);
        } else {
            googleInit();
        }
    }
    /**
     * Shared by the cached-account path and the fresh sign-in result, so both reach socialLogin
     * with the same email and display name.
     */
    private void handleSignInResult(GoogleSignInAccount account) {
        String email = account.getEmail();
        String name = account.getDisplayName();
        toast(EmailActivity.this, "Signed in as  " + email + " please wait...");
        presenter.socialLogin(EmailActivity.this, email, name);
    }

    private void googleInit() {
        // The client lives in a static field on Class24App, so it is created once per process and
        // reused. Its options request the email scope, an ID token for the web client id, and the
        // email.
        if (Class24App.googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("email"))
                    .requestIdToken(getResources().getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            Class24App.googleSignInClient = GoogleSignIn.getClient(EmailActivity.this, gso);
        }
        Intent signInIntent = Class24App.googleSignInClient.getSignInIntent();
        // The result returns to onActivityResult under GOOGLE_SIGN_IN_CODE.
        startActivityForResult(signInIntent, Constants.GOOGLE_SIGN_IN_CODE);
    }

}
