/*
 * Login screen that offers phone-number OTP login, Google and Facebook sign-in, and Truecaller
 * profile sharing. onCreate sets up the Facebook callback, the password visibility toggle and the
 * Truecaller SDK, and onClick then routes every button by view id. The Google and Facebook paths
 * both end in presenter.socialLogin with an email and a name. Presenter results come back through
 * ITourView callbacks: onGoogleLoginSuccess picks MobileNumberActivity or home, and
 * onLoginOtpSuccess opens VerifyActivity. All results from started activities arrive in
 * onActivityResult, which sends each one by request code to Google sign-in handling, the
 * Truecaller SDK or the Facebook CallbackManager.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.databinding.ActivityTourBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.ForgotPasswordFragment;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.TourPresenter;
import com.talvivik.ui.view.ITourView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.FirebaseEvents;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import java.util.Arrays;

import live.hms.roomkit.R;

import org.json.JSONException;

public class TourActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ITourView, ITrueCallback {

    /**
     * False means the password is masked and the "hide" icon is shown; the touch listener flips
     * it.
     */
    boolean isShowPassword = false;
    /**
     * Set to "phone" when validateAll passes.
     */
    String type = "";
    CallbackManager callbackManager;
    LoginManager loginManager;
    /**
     * Request code checked in onActivityResult to add ForgotPasswordFragment.
     */
    int PASSWORD_REQUEST_CODE = 10001;
    /**
     * Optional "mobile" intent extra, used to prefill the phone field.
     */
    String mobile;
    TourPresenter presenter;
    ActivityTourBinding binding;
    /**
     * Set true only by onSuccessProfileShared; it is reset to false on a Truecaller failure or
     * when verification is required.
     */
    boolean truCallerLogin = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces light mode for this screen, whatever the stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour);
        // Exposes this activity to the data-bound layout as its activity variable.
        binding.setActivity(this);
        presenter = new TourPresenter();
        presenter.setView(this);
        // Must run before any result can arrive, because the final else branch of onActivityResult
        // uses callbackManager.
        facebookLogin();
        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("mobile");
            // Prefills only a non-null, non-empty number; otherwise the field keeps its layout
            // default.
            if (mobile != null && !mobile.equalsIgnoreCase("")) {
                binding.llEmail.setText(mobile);
            }
        }
        // The starting icon and input type together match isShowPassword == false.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_password, 0,
                R.drawable.password_hide, 0);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etPassword.setTextIsSelectable(false);
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 2 is the eye icon on the right.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts only when it lifts within the icon's width of the right edge.
                    // For example, with a field 600 px wide and a 48 px icon, any x of 552 or more
                    // toggles visibility.
                    if (event.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.lock_password, 0,
                                    R.drawable.password_hide, 0);
                            binding.etPassword.setInputType(
                                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.lock_password, 0,
                                    R.drawable.password_show, 0);
                            // The plain TYPE_CLASS_TEXT type shows the characters; the masked
                            // branch adds TYPE_TEXT_VARIATION_PASSWORD back.
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        // Consumes the tap on the icon; every other touch returns false and gets
                        // the normal EditText handling.
                        return true;
                    }
                }
                return false;
            }
        });

        // Sets up the Truecaller SDK each time the activity is created; onDestroy clears it again.
        loginWithTruCaller();
    }


    public void onClick(View view) {
        // The keyboard is hidden before any action, including a click that matches no case.
        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {

            // help page
            case R.id.btnHelp:
                String file = "";
                String theme = AppPreferenceManager.getAppTheme(this);
                // The "night" theme value picks the night variant of the local help page; any
                // other value picks the default page.
                if (theme.equalsIgnoreCase("night")) {
                    file = "file:///android_asset/need_help-night.html";
                } else {
                    file = "file:///android_asset/need_help.html";
                }
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // WebViewActivity receives the page through the "URL" and "TITLE" extras.
                intent.putExtra("URL", file);
                intent.putExtra("TITLE", getResources().getString(R.string.need_help));
                startActivity(intent);
                break;
            // submit phone number
            case R.id.btnSubmit:
                // validateAll shows its own toast when it fails, so nothing more is shown here.
                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        FirebaseEvents.INSTANCE.loginEvent(binding.llEmail.getText().toString().trim());
                        // Sends the trimmed number with five empty strings; the result comes back
                        // through onLoginOtpSuccess.
                        presenter.userOtpLogin(this, binding.llEmail.getText().toString().trim(), "",
                                "", "", "", "");
                    } else {
                        // Retry calls performClick on the submit button, so validation and the
                        // connectivity check both run again.
                        showSnackBar(getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.btnSubmit.performClick();
                            }
                        });
                    }
                }
                break;
            // register
            case R.id.logLay:
                // Registration leaves this screen for good: the activity finishes after the slide
                // animation is set.
                startActivity(new Intent(this, EmailActivity.class));
                overridePendingTransition(com.talvivik.R.anim.slide_in_left, com.talvivik.R.anim.slide_out_left);
                finish();
                break;
            // forgot password
            case R.id.tvForgotPassword:
                Bundle bundle = new Bundle();
                // ForgotPasswordFragment is added into the coordinator with an empty bundle.
                addFragment(R.id.coordinator, new ForgotPasswordFragment(), bundle);
                break;
            // Facebook login
            case R.id.llFacebook:
                // The Facebook result is handled by the callback registered in facebookLogin,
                // reached through callbackManager in onActivityResult.
                loginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            // Google login
            case R.id.llGoogle:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    googleLogin();
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.llGoogle.performClick();
                        }
                    });
                }
                break;
            // Truecaller login
            case R.id.btnLoginTrueCaller:
                // When Truecaller is usable, the profile result comes back to the ITrueCallback
                // methods below; otherwise only a toast is shown.
                if (TruecallerSDK.getInstance().isUsable()) {
                    TruecallerSDK.getInstance().getUserProfile(this);
                } else {
                    Toast.makeText(getContext(), "TrueCaller App not exist", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void googleLogin() {
        // An account that is already signed in is used at once, which skips the Google sign-in
        // screen.
        GoogleSignInAccount google_account = GoogleSignIn.getLastSignedInAccount(this);
        if (google_account != null) {
            handleSignInResult(google_account);
        } else {
            googleInit();
        }
    }

    private void googleInit() {
        // The client is cached in the static Class24App.googleSignInClient, so it is built only
        // once. It requests email and an ID token for default_web_client_id.
        if (Class24App.googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope(Scopes.EMAIL))
                    .requestIdToken(getResources().getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            Class24App.googleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        // The sign-in result comes back to onActivityResult under GOOGLE_SIGN_IN_CODE.
        startActivityForResult(Class24App.googleSignInClient.getSignInIntent(), Constants.GOOGLE_SIGN_IN_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are checked in order, and any request code not matched above falls through to
        // the Facebook callbackManager. A new request code therefore needs its own branch before
        // the final else.
        if (requestCode == Constants.GOOGLE_SIGN_IN_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // getResult throws ApiException when sign-in fails; that case only prints a
                    // stack trace and shows nothing to the user.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    handleSignInResult(account);
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PASSWORD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = new Bundle();
                addFragment(com.karumi.dexter.R.id.container, new ForgotPasswordFragment(), bundle);
            }
        } else if (requestCode == 100) {
            // Request code 100 is handed to the Truecaller SDK so it can finish its profile flow.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void handleSignInResult(GoogleSignInAccount account) {
        String email = account.getEmail();
        String full_name = account.getDisplayName();

        toast(this, "Signed in as  " +
                email + " please wait...");
        // This is the same presenter call the Facebook path makes, so both social logins share one
        // result callback.
        presenter.socialLogin(this, email, full_name);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Reports a Google API connection failure as a plain Snackbar with no action.
        showSnackBar(getResources().getString(R.string.google_error), null, null);
    }

    @Override
    public void onGoogleLoginSuccess(User stu) {
        showSnackBar("" + getResources().getString(R.string.welcome_to_wifistudy) +
                "," + " " + stu.getDlbUName() + "!", null, null);
        // Users flagged with verification "0", or with an empty phone, are sent to
        // MobileNumberActivity with the same extras. Only users with a phone and no "0" flag are
        // marked "GOOGLE" and sent home as "social".
        if (stu.getDlbMVerified() != null && stu.getDlbMVerified().equals("0")) {

            Intent intent = new Intent(TourActivity.this, MobileNumberActivity.class);
            intent.putExtra("requiredVerification", true);
            intent.putExtra("userinfo", stu);
            intent.putExtra("fromScreen", "login");
            startActivity(intent);
            finish();
        } else if (TextUtils.isEmpty(stu.getDlbUPhone())) {
            Intent intent = new Intent(TourActivity.this, MobileNumberActivity.class);
            intent.putExtra("requiredVerification", true);
            intent.putExtra("userinfo", stu);
            intent.putExtra("fromScreen", "login");
            startActivity(intent);
            finish();
        } else {
            AppPreferenceManager.setLoginType(this, "GOOGLE");
            navigateToHome(stu, "social");
        }
    }

    @Override
    public void onLoginOtpSuccess(LoginStatus result) {
        // A null result does nothing, so the user stays on this screen.
        if (result != null) {
            Intent intent = new Intent(TourActivity.this, VerifyActivity.class);
            intent.putExtra("requiredVerification", true);
            intent.putExtra("fromScreen", "register");
            // VerifyActivity gets the OTP, the whole LoginStatus and the same trimmed number that
            // was submitted.
            intent.putExtra("otp", result.getOtp());
            intent.putExtra("loginData", result);
            intent.putExtra("mobileNumber", binding.llEmail.getText().toString().trim());
            startActivity(intent);
        }
    }


    /**
     * The action button and yellow action color are added only when listener is non-null, as with
     * the Retry Snackbars in onClick.
     */
    public void showSnackBar(String message, String action_btn_text, View.OnClickListener listener) {
        Snackbar snackbar;
        snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action_btn_text, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Checks run in order and stop at the first failure. Empty input shows enter_mobile_number, an
     * invalid number shows the correct-number message, and only a valid number sets type and
     * returns true.
     */
    public boolean validateAll() {
        if (!StringUtility.validateString(binding.llEmail.getText().toString())) {
            toast(this, getString(R.string.enter_mobile_number));
        } else if (!StringUtility.isValidPhoneNumber(binding.llEmail.getText().toString())) {
            toast(this, getString(R.string.enter__correct_mobile_number));
        } else {
            type = "phone";
            return true;
        }
        return false;
    }


    @Override
    public Context getContext() {
        // Returns the activity itself, which is also used for the Truecaller toasts.
        return TourActivity.this;
    }

    public void facebookLogin() {
        loginManager = LoginManager.getInstance();
        // This is the callbackManager that onActivityResult feeds with every request code not
        // handled earlier.
        callbackManager = CallbackManager.Factory.create();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // After Facebook login, a Graph "me" request fetches the profile; a null
                // jsonObject skips the rest silently.
                GraphRequest req = GraphRequest.newMeRequest(loginResult.getAccessToken(), (jsonObject, response) -> {
                    if (jsonObject != null) {
                        String name = null;
                        try {
                            // getString throws JSONException when a field such as email is
                            // missing. The exception is only printed, so socialLogin is not called
                            // and no message appears.
                            name = jsonObject.getString("name");
                            String email = jsonObject.getString("email");
                            jsonObject.getString("id");
                            // Revokes Facebook permissions and logs out as soon as the profile is
                            // read; the app login then continues through socialLogin.
                            disconnectFromFacebook();
                            toast(TourActivity.this, "Signed in as  " +
                                    email + " please wait...");
                            presenter.socialLogin(TourActivity.this, email, name);
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
                Bundle request = new Bundle();
                // Only name and email from these requested fields are used by the callback.
                request.putString("fields", "id, name, email, gender, birthday");
                req.setParameters(request);
                req.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.v("LoginScreen", "---onCancel");
            }


            @Override
            public void onError(FacebookException e) {
                Log.v("LoginScreen", "----onError: " + e.getMessage());
            }
        });
    }

    public void disconnectFromFacebook() {
        // Without a current access token there is nothing to revoke.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }
        // A DELETE on /me/permissions/ revokes the app's Facebook permissions, and the local
        // logOut runs only when that request completes.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
                HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Truecaller SDK set up by loginWithTruCaller in onCreate.
        TruecallerSDK.clear();
    }

    private void loginWithTruCaller() {
        // This activity is passed as both context and ITrueCallback, so profile results arrive in
        // the three callbacks below. The numeric options are passed through as raw integers.
        TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(this, this)
                .consentMode(128)
                .buttonColor(getResources().getColor(R.color.cyan_accent))
                .buttonTextColor(getResources().getColor(R.color.white))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl("https://study-portal.example/privacy-policy")
                .termsOfServiceUrl("https://study-portal.example/privacy-policy")
                .footerType(64)
                .consentTitleOption(0)
                .sdkOptions(32)
                .build();


        TruecallerSDK.init(trueScope);
    }

    @Override
    public void onSuccessProfileShared(@NonNull final TrueProfile trueProfile) {
        // Only records the flag and logs the profile as JSON; no login request is made here.
        truCallerLogin = true;
        Log.d("TrueCaller", "onSuccessProfileShared: " +
                new Gson().toJson(trueProfile));
    }

    @Override
    public void onFailureProfileShared(@NonNull final TrueError trueError) {
        truCallerLogin = false;
        Log.d("TrueCaller", "onFailureProfileShared: " +
                new Gson().toJson(trueError));
        // Turns the error type into a user-facing toast.
        getError(trueError.getErrorType());
    }

    @Override
    public void onVerificationRequired(@Nullable TrueError error) {
        truCallerLogin = false;
        Log.d("TrueCaller", "onVerificationRequired: " +
                new Gson().toJson(error));
    }

    // Shows a message for the Truecaller error type
    private void getError(int errorCode) {
        // Types 4 and 10 share one message, and any type not listed shows no toast.
        switch (errorCode) {
            case 1:
                Toast.makeText(getContext(), "Network Failure", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getContext(), "User pressed back", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(getContext(), "Incorrect Partner Key", Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 10:
                Toast.makeText(getContext(), "User not Verified on Truecaller*", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(getContext(), "Truecaller App Internal Error", Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Toast.makeText(getContext(), "User pressed back while verification in process", Toast.LENGTH_SHORT).show();
                break;
            case 14:
                Toast.makeText(getContext(), "User pressed footer CTA (\" USE ANOTHER NUMBER\")", Toast.LENGTH_SHORT).show();
                break;
            case 15:
                Toast.makeText(getContext(), "To handle ActivityNotFound Exception, in case Truecaller app fails to initiate", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
