/*
 * Shows the signed-in user's profile, lets them edit and save it, and routes the screen's
 * settings, info, logout and photo actions. Values come from AppPreferenceManager: onViewCreated
 * fills the gender and state spinners, and onActivityCreated creates the presenter, styles the
 * views and wires the toolbar save button and the state listener. A save goes to the presenter's
 * profileUpdate; onProfilePostSuccess then asks for the profile again. onProfileGetSuccess writes
 * the reply into preferences and setData copies it back into the views. A photo goes from camera
 * or gallery pick, through cropping in onActivityResult, to updateImage, which uploads it.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.FragmentMyProfileNewBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MobileNumberActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.activities.ZoomActivity;
import com.talvivik.ui.model.ResponseUser;
import com.talvivik.ui.presenter.MyProfilePresenter;
import com.talvivik.ui.view.IProfileUpdateView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.FirebaseEvents;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StateCityUtils;
import com.talvivik.utils.StringUtility;

import java.util.Calendar;
import java.util.List;

/**
 * Acts as the IProfileUpdateView for MyProfilePresenter, so the presenter's results come back
 * through the update callbacks below.
 */
public class MyProfileFragment extends BaseFragment implements IProfileUpdateView {

    /**
     * Set in onCreateView and used by nearly every method, so none of them may run before the view
     * is inflated.
     */
    FragmentMyProfileNewBinding binding;
    /**
     * Created in onActivityCreated; save, reload and upload calls all go through this one
     * instance.
     */
    MyProfilePresenter presenter;
    /**
     * Read once in onActivityCreated and used by the about-us branch of onClick to pick the night
     * or day page.
     */
    boolean nightModeFlag;

    /**
     * Order matters: setSpinnerData selects by index into this array, and validateAll rejects the
     * first entry's text.
     */
    String[] genderList = {"Not Specified", "Male", "Female", "Others"};
    /**
     * Written by the state listener, by setSpinnerCity() and by the save handler right before
     * profileUpdate; the save handler sends state and city from these fields.
     */
    String state = "";
    String city = "";
    /**
     * Holds the cities of the chosen state; the save handler reads the selected city from this
     * list, so it must match the city spinner's adapter.
     */
    List<String> cityList;

    public MyProfileFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile_new, container,
                false);
        // Lets the layout's data binding reach this fragment, for example to call onClick.
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters are set here, before onActivityCreated adds the state listener, so the
        // first selections are made without that listener.
        setGender();
        setState();
    }

    /**
     * Gives the city spinner a new adapter for the given list, then selects the stored city in it.
     */
    private void setCity(List<String> cityList) {
        ArrayAdapter<String> genderAdapter;
        genderAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, cityList);
        binding.spinnerCity.setAdapter(genderAdapter);
        setSpinnerCity(cityList);
    }

    /**
     * Fills the state spinner from StateCityUtils.stateArr, the same array the listener and the
     * save handler index by position.
     */
    private void setState() {
        ArrayAdapter<String> genderAdapter;
        genderAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, StateCityUtils.stateArr);
        binding.spinnerState.setAdapter(genderAdapter);
        setSpinnerState();
    }

    /**
     * Selects the stored state by a case-insensitive match over stateArr; an empty stored value
     * selects index 0.
     */
    private void setSpinnerState() {
        String gender = AppPreferenceManager.getUserState(getContext());
        if (!gender.equalsIgnoreCase("")) {
            for (int i = 0; i < StateCityUtils.stateArr.length; i++) {
                // Every match calls setSelection, so the last match wins; with no match the
                // spinner keeps its current selection.
                if (gender.equalsIgnoreCase(StateCityUtils.stateArr[i]))
                    binding.spinnerState.setSelection(i);
            }
        } else {
            binding.spinnerState.setSelection(0);
        }
    }

    /**
     * Reloads the stored state and its city list before matching, so it also resets the state and
     * cityList fields; setData uses it after preferences have been refreshed.
     */
    private void setSpinnerCity() {
        String gender = AppPreferenceManager.getUserCity(getContext());
        // Overwrites the field with the stored state, so a state picked on screen but not yet
        // saved is replaced here.
        state = AppPreferenceManager.getUserState(getContext());
        cityList = StateCityUtils.getCity(getContext(), state);
        if (gender.equalsIgnoreCase("")) {
            binding.spinnerCity.setSelection(0);
        } else {
            for (int i = 0; i < cityList.size(); i++) {
                if (gender.equalsIgnoreCase(cityList.get(i)))
                    binding.spinnerCity.setSelection(i);
            }
        }
    }

    /**
     * The loop runs over the parameter's size but compares against the cityList field; setCity is
     * called with that same field, so the two lists are the same list.
     */
    private void setSpinnerCity(List<String> cityList) {
        String gender = AppPreferenceManager.getUserCity(getContext());
        if (gender.equalsIgnoreCase("")) {
            binding.spinnerCity.setSelection(0);
        } else {
            for (int i = 0; i < cityList.size(); i++) {
                if (gender.equalsIgnoreCase(this.cityList.get(i)))
                    binding.spinnerCity.setSelection(i);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getParentActivity returns null for any other host, and this line calls a method on it
        // directly, so this fragment needs an OtherActivity host.
        getParentActivity().setAppTheme();
        presenter = new MyProfilePresenter();
        // The presenter gets its view before any request, so its callbacks have somewhere to go.
        presenter.setView(this);

        // Any theme value other than "night", in any letter case, counts as day mode.
        nightModeFlag = (AppPreferenceManager.getAppTheme(
                getActivity()).equalsIgnoreCase("night"));

        // Both helpers leave the email field read-only with the label set to the change text,
        // which the email toggle in onClick later checks.
        setViewsEmail(false);
        setViewsName(false);
        // Google accounts get no password row, and their email change label is hidden but still
        // takes up its space.
        if (AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE"))
        {
            binding.rlPassword.setVisibility(View.GONE);
            binding.tvEmailChange.setVisibility(View.INVISIBLE);
        }
        // Each icon gets the same dark primary color twice and a corner radius of 100, the same
        // look for every settings row.
        binding.mobileImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.mobileImg.setCornerRadius(100);
        binding.imgEmail.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.imgEmail.setCornerRadius(100);
        binding.passwordImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.passwordImg.setCornerRadius(100);
        binding.logoutImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.logoutImg.setCornerRadius(100);

        binding.rlContactImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.rlContactImg.setCornerRadius(100);
        binding.rlAboutUsImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.rlAboutUsImg.setCornerRadius(100);
        binding.rlPrivacyImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.rlPrivacyImg.setCornerRadius(100);
        binding.rlTcImg.BackMethod(getResources().getColor(R.color.colorDarkPrimary), getResources().getColor(R.color.colorDarkPrimary));
        binding.rlTcImg.setCornerRadius(100);

        // Joins the app name, the version label, a colon and the double 2.2, which string
        // concatenation adds as the text "2.2".
        binding.versionNumber.setText(getResources().getString(com.razorpay.R.string.app_name)+" "+getResources().getString(R.string.version)+": "+2.2);
        // The save button lives in the host's toolbar, so the listener is set on the parent
        // activity's binding and not in this layout.
        getParentActivity().binding.mToolbar.saveProfile.setOnClickListener(view -> {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                if (validateAll()) {

                    // Turns spinner positions back into names, since state and city are sent as
                    // text; both lookups rely on the adapters being built from the same arrays.
                    state = StateCityUtils.stateArr[binding.spinnerState.getSelectedItemPosition()];
                    // cityList has to be filled by the state listener or by setSpinnerCity()
                    // before this runs.
                    city = cityList.get(binding.spinnerCity.getSelectedItemPosition());

                    // Name is sent as first and last joined by one space; the "not found"
                    // placeholder is sent as an empty phone; four unused fields are empty strings
                    // and the date goes as shown, for example "5/3/2001".
                    presenter.profileUpdate(getActivity(), Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(getActivity()),
                            binding.firstName.getText().toString().trim() + " " + binding.lastName.getText().toString().trim(),
                            (binding.number.getText().toString().trim().equalsIgnoreCase(
                                    getActivity().getString(R.string.not_found)))?"":binding.number.getText().toString().trim(),
                            binding.emailid.getText().toString().trim(),
                            binding.spinner.getSelectedItem().toString(),
                            city,
                            state,
                            "",
                            "",
                            "",
                            "",
                            binding.dob.getText().toString());
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlertNew(getActivity());
            }
        });

        // Reloads the city list on every state change so the city spinner only offers cities of
        // that state.
        binding.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped, so selecting it leaves the previous cities in place.
                if(position != 0){
                    state = StateCityUtils.stateArr[position];
                    cityList = StateCityUtils.getCity(getContext(), state);
                    setCity(cityList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Click handler for the layout's views, matched by view id; ids with no branch do nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_email_change) {
            // The label doubles as the mode flag: the change text opens the field for editing; any
            // other text means editing is finished, so it locks the field and saves.
            if (binding.tvEmailChange.getText().toString().equalsIgnoreCase(getString(R.string.change))) {
                setViewsEmail(true);
            } else {
                setViewsName(false);
                setViewsEmail(false);
                saveprofile();
            }
        } else if (v.getId() == R.id.mobile_img) {
            // The mobile icon only opens the number screen when no number is stored; the change
            // label opens it every time.
            if (binding.number.getText().toString().trim().equalsIgnoreCase(
                    getActivity().getResources().getString(R.string.not_found))) {
                Intent i = new Intent(getActivity(), MobileNumberActivity.class);
                i.putExtra("fromScreen", "profile");
                getActivity().overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                getActivity().startActivity(i);
            }
        } else if (v.getId() == R.id.tv_mobile_change) {
            Intent i = new Intent(getActivity(), MobileNumberActivity.class);
            i.putExtra("fromScreen", "profile");
            getActivity().startActivity(i);
            getActivity().overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        } else if (v.getId() == R.id.circleView) {
            Intent intent = new Intent(getActivity(),
                    ZoomActivity.class);
            intent.putExtra("IMAGE",
                    AppPreferenceManager.getUserThumb(getActivity()));
            startActivity(intent);
        } else if (v.getId() == R.id.rl_about_us) {
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("URL",
                    nightModeFlag ?
                            "file:///android_asset/about_us-night.html"
                            : "file:///android_asset/about_us.html");
            i.putExtra("TITLE",
                    getResources().getString(R.string.permission_section_title_menu_about));
            startActivity(i);
        } else if (v.getId() == R.id.rl_privacy) {
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("URL", "https://app.example/privacy-policy");
            i.putExtra("TITLE",
                    getResources().getString(R.string.permission_section_title_menu_pr));
            startActivity(i);
        } else if (v.getId() == R.id.rl_tc) {
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("URL", "http://app.example/terms-conditions");
            i.putExtra("TITLE",
                    getResources().getString(R.string.permission_section_title_menu_tc));
            startActivity(i);
        } else if (v.getId() == R.id.rl_contact_us) {
            Intent i = new Intent(getActivity(), OtherActivity.class);
            i.putExtra("Screen", "ContactUs");
            startActivity(i);
        } else if (v.getId() == R.id.rl_logout) {
            // The logout event is logged before either sign-out path starts.
            FirebaseEvents.INSTANCE.logOutEvent(AppPreferenceManager.getUserId(getContext()));
            // Google accounts sign out and revoke access first; onLogout runs only when that chain
            // completes.
            if (AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE"))
            {
                signOut();
            } else {
                onLogout();
            }
        } else if (v.getId() == R.id.rl_password) {
            if (getActivity() != null && isAdded()) {
                Intent i = new Intent(getActivity(), OtherActivity.class);
                i.putExtra("Screen", "Change_pass");
                startActivity(i);
            }
        } else if (v.getId() == R.id.edit_icon) {
            getImage();
        } else if (v.getId() == R.id.dob || v.getId() == R.id.birthday) {
            showDatePickerDialog();
        }
    }

    /**
     * Chained with revokeAccess: each step's completion listener starts the next, ending in
     * onLogout.
     */
    private void signOut() {
        Class24App.googleSignInClient.signOut()
                .addOnCompleteListener(getActivity(), task -> revokeAccess());
    }
    /**
     * Switches every input flag of the email field together and swaps the label between the done
     * and change texts that onClick reads.
     */
    private void setViewsEmail(boolean isChange) {
        if (isAdded()) {
            binding.emailid.setFocusable(isChange);
            binding.emailid.setCursorVisible(isChange);
            binding.emailid.setFocusableInTouchMode(isChange);
            binding.emailid.setClickable(isChange);
            binding.emailid.setEnabled(isChange);
            binding.emailLine.setVisibility(isChange ? View.VISIBLE : View.GONE);
            binding.tvEmailChange.setText(isChange ? getString(R.string.done) : getString(R.string.change));
        }
    }

    /**
     * Despite its name it only resets the email field; the name fields are not touched.
     */
    private void setViewsName(boolean isChange) {
        if (isAdded()) {
            // Boolean.parseBoolean(null) returns false, so each call here passes false and the
            // field becomes read-only.
            binding.emailid.setFocusable(Boolean.parseBoolean(null));
            binding.emailid.setCursorVisible(Boolean.parseBoolean(null));
            binding.emailid.setFocusableInTouchMode(Boolean.parseBoolean(null));
            binding.emailid.setClickable(Boolean.parseBoolean(null));
            binding.emailid.setEnabled(Boolean.parseBoolean(null));
            binding.emailLine.setVisibility(View.GONE);
            binding.tvEmailChange.setText(getString(R.string.change));
        }
    }

    /**
     * Checks in order and stops at the first failure, showing its message; for example, a blank
     * last name with a valid email gives the last-name message and false.
     */
    public boolean validateAll() {
        if (getActivity() != null && isAdded()) {
            if (TextUtils.isEmpty(binding.firstName.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_first_name));
            } else if (TextUtils.isEmpty(binding.lastName.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_last_name));
            } else if (TextUtils.isEmpty(binding.emailid.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_email));
            } else if (!StringUtility.validateEmail(binding.emailid.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_valid_email));
            }else if (binding.spinner.getSelectedItem().toString().trim().equalsIgnoreCase("Not Specified")) {
                toast(getResources().getString(R.string.please_select_your_gender));
            }else if (binding.dob.getText().toString().trim().equalsIgnoreCase("D/M/Y")) {
                toast(getResources().getString(R.string.please_select_your_dob));
            }else if (binding.spinnerState.getSelectedItem().toString().trim().equalsIgnoreCase("Not Specified")) {
                toast(getResources().getString(R.string.please_select_state));
            }else if (binding.spinnerCity.getSelectedItem().toString().trim().equalsIgnoreCase("Not Specified")) {
                toast(getResources().getString(R.string.please_select_city));
            } else {
                return true;
            }
            // Reached only after one of the failure branches has shown its message.
            return false;
        } else {
            // When the fragment is detached no check runs and true is returned.
            return true;
        }
    }

    /**
     * Shows a bottom sheet offering camera or gallery; each choice closes the sheet before
     * starting its pick.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.profile_image_dialog);
        TextView fromCamera = dialog.findViewById(R.id.tv_camera);
        TextView fromGallery = dialog.findViewById(R.id.tv_gallery);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(params);
        // Color 0 is fully transparent, so only the sheet's own layout background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });
        fromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });
        dialog.show();
        // The cancel listener is set after show(); touching outside or pressing back closes the
        // sheet since it is cancelable.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyProfile Screen");
        // Refreshes the phone on every resume, so a number stored while another screen was on top
        // shows on return.
        if (getActivity() != null && binding != null) {
            // An empty stored phone shows the "not found" text; the save paths turn that text back
            // into an empty string.
            binding.number.setText(AppPreferenceManager.getUserPhone(getActivity()).toCharArray().length > 0 ?
                    AppPreferenceManager.getUserPhone(getActivity()) : getString(R.string.not_found));
            binding.notifyChange();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Runs after sign-out completes and calls onLogout once revoking finishes.
     */
    private void revokeAccess() {
        Class24App.googleSignInClient.revokeAccess()
                .addOnCompleteListener(getActivity(), task -> onLogout());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read again at click time, not from the field, so a theme change since onActivityCreated
        // is reflected.
        boolean nightModeFlag = (AppPreferenceManager.getAppTheme(
                getActivity()).equalsIgnoreCase("night"));
        switch (item.getItemId()) {
            case R.id.menu_contact_us:
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                i.putExtra("URL",
                        nightModeFlag ? "file:///android_asset/contact-us-night.html" :
                                "file:///android_asset/contact-us.html");
                i.putExtra("TITLE",
                        getResources().getString(R.string.title_contact_us));
                startActivity(i);
                break;
            case R.id.menu_tc:
                Intent t = new Intent(getActivity(), WebViewActivity.class);
                t.putExtra("URL", "http://app.example/terms-conditions");
                t.putExtra("TITLE",
                        getResources().getString(R.string.permission_section_title_menu_tc));
                startActivity(t);
                break;
            case R.id.menu_pr_frag:
                Intent c = new Intent(getActivity(), WebViewActivity.class);
                c.putExtra("URL", "https://app.example/privacy-policy");
                c.putExtra("TITLE",
                        getResources().getString(R.string.permission_section_title_menu_pr));
                startActivity(c);
                break;

            // For Google logins with a client present, signOut starts its chain; onLogout is
            // called right after it either way, without waiting.
            case R.id.menu_logout_frag:
                if (AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE") &&
                        Class24App.googleSignInClient!=null)
                {
                    signOut();
                }
                onLogout();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void updateMobileNumber(String mobile) {
    }

    @Override
    public void onProfilePostSuccess(String message) {
        if (getActivity() != null && isAdded()) {
            toast(message);
        }
        if (getActivity() != null && NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getProfile(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        } else {
            NetworkAlertUtility.showNetworkFailureAlertNew(getActivity());
        }
    }

    @Override
    public void onProfileGetSuccess(ResponseUser response) {
        if (response != null) {
            AppPreferenceManager.setUserId(getActivity(), response.getUId());
            AppPreferenceManager.setUserName(getActivity(), response.getUName());
            AppPreferenceManager.setUserEmail(getActivity(), response.getUEmail());
            AppPreferenceManager.setUserPhone(getActivity(), response.getPhone());
            AppPreferenceManager.setUserThumb(getActivity(), response.getUImageThumb());
            AppPreferenceManager.setUserGender(getActivity(), response.getUGender());
            AppPreferenceManager.setUserBirthday(getActivity(), response.getUDob());
            AppPreferenceManager.setUserCity(getActivity(), response.getUCity());
            AppPreferenceManager.setUserState(getActivity(), response.getUState());
            AppPreferenceManager.setUserCountry(getActivity(), response.getUCountry());
            setData();
        }
    }

    /**
     * Returns null when the host is any other activity.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return ((OtherActivity) getActivity());
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true, so an empty results array counts as all granted.
        boolean allgranded = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allgranded = false;
                break;
            }
        }
        // A granted request restarts the action that asked for it: 1001 the camera pick, 1002 the
        // gallery pick.
        if (allgranded) {
            if (requestCode == 1001) {
                pickImageFromCamera();
            } else if (requestCode == 1002) {
                pickImageFromGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (getActivity() != null && isAdded()) {
                toast(getResources().getString(R.string.permission_required));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled pick or crop changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // camera capture
                case 1001:
                    // The camera writes to captureMediaFile, so cropping starts from that file and
                    // not from the returned intent.
                    startCropImage(captureMediaFile);
                    break;
                // gallery pick
                case 1002:
                    if (data != null) {
                        startCropImage(data.getData());
                    }
                    break;
                // Any OK result with this code just reloads the profile from the server when
                // online.
                case 611:
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getProfile(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlertNew(getActivity());
                    }
                    break;
                // crop result
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropped image's Uri comes from the result intent and goes on to preview
                    // and upload.
                    updateImage(CropImage.getActivityResult(data).getUri());
                    break;
            }
        }
    }


    /**
     * Used when email editing ends; unlike the toolbar save it sends only name, phone, email and
     * the stored state, with gender, city, date and the rest as empty strings.
     */
    void saveprofile() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (validateAll()) {
                // The phone follows the same rule as the toolbar save: the "not found" text is
                // sent as empty.
                presenter.profileUpdate(getActivity(), Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(getActivity()),
                        binding.firstName.getText().toString().trim() + " " + binding.lastName.getText().toString().trim(),
                        (binding.number.getText().toString().trim().equalsIgnoreCase(
                                getActivity().getString(R.string.not_found)))?"":binding.number.getText().toString().trim(),
                        binding.emailid.getText().toString().trim(),
                        "",
                        "",
                        AppPreferenceManager.getUserState(getActivity()),
                        "",
                        "",
                        "",
                        "",
                        "");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlertNew(getActivity());
        }
    }

    /**
     * Shows the new picture at once, then uploads it.
     */
    private void updateImage(Uri fileName) {
        binding.circleView.setImageURI(fileName);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // With no connection the preview stays but nothing is uploaded and no message is
            // shown.
            presenter.uploadImage(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), fileName);
        }
    }

    /**
     * Copies the stored profile into the views after onProfileGetSuccess has refreshed
     * preferences, then reselects all three spinners.
     */
    private void setData() {
        binding.number.setText(AppPreferenceManager.getUserPhone(getActivity()).toCharArray().length > 0 ?
                AppPreferenceManager.getUserPhone(getActivity()) : getString(R.string.not_found));
        // Splits the capitalized name on spaces; "anna maria lee" fills first name with the first
        // word and last name with the second, and later words are not shown.
        String[] name = StringUtility.capitalize(AppPreferenceManager
                .getUserName(getActivity())).split(" ");
        if (name.length > 0)
            binding.firstName.setText(name[0]);
        if (name.length > 1)
            binding.lastName.setText(name[1]);
        binding.emailid.setText(AppPreferenceManager.getUserEmail(getActivity()));
        binding.userName.setText(AppPreferenceManager.getUserName(getActivity()));
        DataBindingAdapter.setProfileUrl(binding.circleView, AppPreferenceManager.getUserThumb(getActivity()));
        setSpinnerData();
        setSpinnerState();
        // Runs after the state is set so the city list matches the stored state.
        setSpinnerCity();
    }

    /**
     * Fills the gender spinner from genderList and selects the stored gender.
     */
    private void setGender() {
        ArrayAdapter<String> genderAdapter;
        genderAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, genderList);
        binding.spinner.setAdapter(genderAdapter);
        setSpinnerData();
    }

    /**
     * Opens the picker on today's date; the chosen date replaces the date text.
     */
    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year1, month1, dayOfMonth) -> {
            // DatePickerDialog months start at zero, so one is added: March 5, 2001 arrives as
            // month 2 and gives "5/3/2001".
            String selectedDate = dayOfMonth + "/" + (month1 + 1) + "/" + year1;
            binding.dob.setText(selectedDate);
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Matches the stored gender against genderList without regard to case; for example "female"
     * selects index 2, while null or empty selects index 0.
     */
    private void setSpinnerData() {
        String gender = AppPreferenceManager.getUserGender(getContext());
        if (gender == null || gender.equalsIgnoreCase("")) {
            binding.spinner.setSelection(0);
        } else if (gender.equalsIgnoreCase(genderList[0])) {
            binding.spinner.setSelection(0);
        } else if (gender.equalsIgnoreCase(genderList[1])) {
            binding.spinner.setSelection(1);
        } else if (gender.equalsIgnoreCase(genderList[2])) {
            binding.spinner.setSelection(2);
        } else {
            binding.spinner.setSelection(3);
        }
    }
}
