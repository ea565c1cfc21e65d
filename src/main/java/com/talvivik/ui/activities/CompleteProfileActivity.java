/*
 * Collects name, email, state and city for a phone number handed over from an earlier login step,
 * then submits them through the presenter to finish sign-up. onCreate reads the mobile number and
 * login status from the intent, fills the state spinner, and seeds the city spinner with one
 * placeholder; picking a state swaps in that state's city list. Submit runs validateAll, checks
 * connectivity and passes the form plus the stored user status to presenter.userOtpLogin. The
 * presenter answers through onLoginOtpSuccess, which hands the user to navigateToHome to save it
 * to preferences, reset local data on a user change and open SelectGroupActivity.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.talvivik.R;
import com.talvivik.databinding.ActivityCompleteProfileBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.User;
import com.talvivik.ui.presenter.TourPresenter;
import com.talvivik.ui.view.ITourView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StateCityUtils;
import com.talvivik.utils.StringUtility;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;

public class CompleteProfileActivity extends BaseActivity implements ITourView {

    ActivityCompleteProfileBinding binding;
    TourPresenter presenter;
    LoginStatus loginStatus;
    String mobile;
    User user;
    String state = "";
    /**
     * Backing list of the city spinner; the state listener replaces it and rebinds in the same
     * step, so the submit handler can index this field with the city spinner's position.
     */
    List<String> city = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        presenter = new TourPresenter();
        presenter.setView(this);

        if (getIntent() != null) {

            if (getIntent().hasExtra("mobileNumber")) {
                mobile = getIntent().getStringExtra("mobileNumber");
                binding.llPhone.setText(mobile);
            }
            if (getIntent().hasExtra("loginData")) {
                loginStatus = (LoginStatus) getIntent().getSerializableExtra("loginData");
                // loginStatus and user stay null when the extra is absent or null; the submit
                // handler calls loginStatus.getUserStatus(), so this screen expects "loginData" in
                // its intent.
                if (loginStatus != null) user = loginStatus.getUser();
            }
        }

        bindState();

        // One placeholder entry gives the city spinner a position 0 before any state is chosen;
        // validateAll treats position 0 as no selection and blocks submit.
        city.add("Not Specified");
        bindCity(city);

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                        // The state string is looked up by spinner position in stateArr because
                        // bindState built the state adapter from that same array; the city is
                        // looked up the same way in the current city list.
                        state = StateCityUtils.stateArr[binding.spStateName.getSelectedItemPosition()];
                        String selectedCity = city.get(binding.spCityName.getSelectedItemPosition());
                        presenter.userOtpLogin(getContext(),
                                binding.llPhone.getText().toString().trim(),
                                loginStatus.getUserStatus(),
                                state,
                                selectedCity,
                                binding.etName.getText().toString().trim(),
                                binding.llEmail.getText().toString().trim());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
                    }
                }
            }
        });
        binding.spStateName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight into stateArr for the same reason; the new list becomes
                // both the field and the spinner's data.
                city = StateCityUtils.getCity(getContext(),StateCityUtils.stateArr[i]);
                bindCity(city);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void bindState() {
        ArrayAdapter<String> stateAdapter=new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_dropdown_item, StateCityUtils.stateArr);
        binding.spStateName.setAdapter(stateAdapter);
    }

    private void bindCity(List<String> cityList) {
        ArrayAdapter<String> cityAdapter=new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_dropdown_item, cityList);
        binding.spCityName.setAdapter(cityAdapter);
    }


    @Override
    public void onLoginOtpSuccess(LoginStatus loginStatus) {

        if (loginStatus != null) {
            if (loginStatus.getUser() != null) {
                // Navigation happens only when both the status and its user are non-null;
                // otherwise the callback does nothing and the form stays open.
                navigateToHome(loginStatus.getUser(), "register");
            }
        }
    }

    @Override
    public void onGoogleLoginSuccess(User user) {

    }


    /**
     * Checks run in a fixed order and only the first failure shows a toast; true is returned only
     * when every check passes. Example: a valid email with an empty name toasts the username error
     * and returns false without looking at either spinner.
     */
    public boolean validateAll() {

        boolean validate = false;
        if (!isValidEmail(binding.llEmail.getText().toString())) {
            toast(this, getString(R.string.valid_email_error));
        } else if (!StringUtility.validateEditText(binding.etName)) {
            toast(this, getString(R.string.username_error));
        } else if (binding.spStateName.getSelectedItemPosition() == 0) {
            toast(this, getString(R.string.select_state));
        } else if (binding.spCityName.getSelectedItemPosition() == 0) {
            toast(this, getString(R.string.select_city));
        } else {
            validate = true;
        }
        return validate;
    }

    @Override
    public void navigateToHome(User user, String from) {

        // The Branch identity is set from the user id before the preferences are written.
        Branch.getInstance().setIdentity(user.getDlbUId());

        // Enable Login Flag
        AppPreferenceManager.setUserLoggedIn(this, true);

        AppPreferenceManager.setUserAdmin(this, user.getDlbIsAdmin());
        // Store user data
        AppPreferenceManager.setUserId(this, user.getDlbUId());
        AppPreferenceManager.setUserName(this, user.getDlbUName());
        AppPreferenceManager.setUserEmail(this, user.getDlbUEmail());
        AppPreferenceManager.setUserPhone(this, user.getDlbUPhone());
        AppPreferenceManager.setUserThumb(this, user.getDlbUImageThumb());
        AppPreferenceManager.setUserGender(this, user.getDlbUGender());
        AppPreferenceManager.setUserBirthday(this, user.getDlbUDob());
        AppPreferenceManager.setUserCity(this, user.getDlbUCity());
        AppPreferenceManager.setUserState(this, user.getDlbUState());
        AppPreferenceManager.setUserCountry(this, user.getDlbUCountry());
        AppPreferenceManager.setNeedToRefresh(this, true);
        AppPreferenceManager.setNeedToRefreshPlus(this, true);
        AppPreferenceManager.setUserType(this,user.getUserType()+"");

        DatabaseHandler db = new DatabaseHandler(this);

        // Clear local data when a different user logs in
        if (!TextUtils.isEmpty(AppPreferenceManager.getLastUserId(this))) {
            // A stored last-user id is required; with none, as on a first login, nothing is
            // deleted. The compare ignores case, so "AB12" and "ab12" count as the same user.
            if (!AppPreferenceManager.getLastUserId(this).equalsIgnoreCase(user.getDlbUId())) {
                db.deleteAll();
            }
        }


        Intent intent = new Intent(this, SelectGroupActivity.class);
        intent.putExtra("KeyFrom", from);
        startActivity(intent);
        overridePendingTransition(com.talvivik.R.anim.slide_in_right, com.talvivik.R.anim.slide_out);
        // finish removes this form from the back stack, so back from SelectGroupActivity does not
        // return here.
        finish();

    }


    /**
     * Email validation here
     *
     * @param target Mail id
     * @return true if the mail id is valid, otherwise false
     */
    public boolean isValidEmail(CharSequence target) {
        // Equivalent to target != null && the whole text matching Android's EMAIL_ADDRESS pattern;
        // null yields false.
        return !(target == null || !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }


    @Override
    public Context getContext() {
        return this;
    }
}
