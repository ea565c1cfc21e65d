/*
 * Screen for one subject or package that shows its content under video, test and notes tabs,
 * swapping a fragment into the container whenever a tab is picked. onCreate reads the intent
 * extras, wires the tab buttons to onClick and opens the tab named by FRAG_TYPE through
 * selectedTabs, which restyles the buttons and then calls switchTheFragment. onResume reloads the
 * package item from stored JSON, sets the enroll button's label and visibility, and shows only the
 * tabs the package includes. The enroll button either starts a purchase through Helper or, for
 * call-back packages, sends a cart request. A successful cart request leads to a shipping-address
 * request, and that success leads to a confirmation dialog.
 */
package com.talvivik.ui.dashboard_new.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.api.response.CouponList;
import com.talvivik.databinding.ActivityCommonListingBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.fragments.AllTestListingFragment;
import com.talvivik.ui.fragments.AllVIdeoListingFragment;
import com.talvivik.ui.fragments.NotesCatFragment;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.SubjectCategory;
import com.talvivik.ui.presenter.CourseDetailsPresenter;
import com.talvivik.ui.presenter.PrimePresenter;
import com.talvivik.ui.view.IPrimeView;
import com.talvivik.ui.view.SubjectCatView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters. Only the cart and address callbacks do work; the coupon,
 * subject and test callbacks are left empty.
 */
public class CommonListingActivity extends BaseActivity implements SubjectCatView, IPrimeView, View.OnClickListener {

    /**
     * Content type from the intent. It is passed to the video fragment, and the value "eNotes"
     * hides the whole tab strip in setUpTabs.
     */
    String type;
    private String frag_type, teacherName, teacherImg, catId, name;
    /**
     * Start position handed to the video and test fragments. Tapping either of those tabs resets
     * it to 0; the notes tab keeps it.
     */
    int index;
    FragmentManager fragmentManager;
    Fragment mFragment;
    /**
     * Set in onResume from stored JSON. The enroll click and addCartSuccess read it, so they
     * depend on onResume having loaded it.
     */
    OtsItem otsItem;
    /**
     * Comes from the intent. When absent, getVideosCategoriesData fills it from stored JSON as the
     * video tab opens.
     */
    List<SubjectCategory> subjectCategoryList;
    PrimePresenter primePresenter;
    FrameLayout container;
    private int currentApiVersion;
    CourseDetailsPresenter presenter;
    ActivityCommonListingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the window extend past the screen bounds, so content draws under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        currentApiVersion = Build.VERSION.SDK_INT;

        setStatusBarIconLite(true);
        setStatusBarColor(getResources().getColor(R.color.white));

        // The binding must exist before the container and the button listeners below can be
        // reached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_listing);
        container = binding.container;

        frag_type = getIntent().getStringExtra("FRAG_TYPE");
        catId = getIntent().getStringExtra("id");
        teacherName = getIntent().getStringExtra("teacher_name");
        name = getIntent().getStringExtra("name");
        teacherImg = getIntent().getStringExtra("teacher_img");
        type = getIntent().getStringExtra("type");
        index = getIntent().getIntExtra("index", 0);
        subjectCategoryList = getIntent().getParcelableArrayListExtra("subjectList");
        fragmentManager = getSupportFragmentManager();
        presenter = new CourseDetailsPresenter();
        presenter.setView(this);
        primePresenter = new PrimePresenter();
        primePresenter.setView(this);
        // All four tab buttons go to onClick, which dispatches on the view id.
        binding.btnAbout.setOnClickListener(this::onClick);
        binding.btnVideos.setOnClickListener(this::onClick);
        binding.btnTest.setOnClickListener(this::onClick);
        binding.btnNotes.setOnClickListener(this::onClick);

        // A missing or empty name extra shows "N/A".
        if (name != null && !name.equalsIgnoreCase("")) {
            binding.subjectName.setText(name);
        } else {
            binding.subjectName.setText("N/A");
        }
        // Opens the first tab from the FRAG_TYPE extra. That extra must be present, because
        // switching on a null String throws NullPointerException.
        selectedTabs(frag_type);


ClickAction();
    }

    private void ClickAction() {

        binding.btnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label set in onResume picks the action. "Enroll Now" and "Upgrade" start a
                // purchase; any other label, such as "Enquiry Now", goes to the call-request path.
                if (binding.btnEnroll.getText().toString().equalsIgnoreCase("Enroll Now") || binding.btnEnroll.getText().toString().equalsIgnoreCase("Upgrade")) {
                    Helper.buyPackages(false, otsItem, CommonListingActivity.this);

                } else {
                    // Appending "" always yields non-empty text, so the deciding test is a
                    // call-back type of 1.
                    if (!TextUtils.isEmpty(otsItem.getCallBackType() + "") && otsItem.getCallBackType() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                        builder.setTitle(Html.fromHtml("<font color='#0288D1'>Call Request</font>"));
                        builder.setCancelable(true);
                        builder.setMessage("Request for the free call to get the complete detail of course and best offers");
                        builder.setPositiveButton("Book a Free Call", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                                String categoryID = AppPreferenceManager.getMainCatId(getContext());
                                // Adds the package to the cart with zeros in the remaining fields
                                // and the stored main category id. The result comes back through
                                // addCartSuccess.
                                primePresenter.addItemCart(getContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getContext()), otsItem.getDlbPkgId() + "", "0", "0", "0", "0", categoryID);
                            } else {
                                NetworkAlertUtility.showNetworkFailureAlert(getContext());
                            }
                        });
                        final AlertDialog dialog = builder.create();
                        // Button styling waits for onShow because the dialog's buttons are
                        // reliably available only once it has been shown.
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.rounded_button);
                            }
                        });
                        dialog.show();
                    } else {
                        Toast.makeText(getContext(), "Callback not available", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        binding.navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Runs on each gain of focus, so the flags are set again after a dialog or another window
        // has taken focus away.
        if (currentApiVersion >= 19 && hasFocus) {

            getWindow().getDecorView().setSystemUiVisibility(4866);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Null or empty stored JSON leaves any previously loaded otsItem in place.
        String jsondata = AppPreferenceManager.getRawBatchItem(this);
        if (jsondata != null && !jsondata.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(jsondata, type);
        }
        // Worked cases: activstatus 0 with call-back type 1 shows the bar labelled "Enquiry Now".
        // Activstatus 0 with any other call-back type shows "Enroll Now". Activstatus 1 with
        // upgrade 1 relabels the button "Upgrade" without changing its visibility. Anything else,
        // including a null item, hides the bar.
        if (otsItem != null && otsItem.getActivstatus() == 0) {
            binding.enrollNow.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(otsItem.getCallBackType() + "") && otsItem.getCallBackType() == 1)
                binding.btnEnroll.setText("Enquiry Now");
            else binding.btnEnroll.setText("Enroll Now");

        } else if (otsItem != null && otsItem.getUpgrade() == 1 && otsItem.getActivstatus() == 1) {
            binding.btnEnroll.setText("Upgrade");

        } else binding.enrollNow.setVisibility(View.GONE);
        // Tab visibility can only be worked out once a package item has been loaded.
        if (otsItem != null)
            setUpTabs();
    }

    private void switchTheFragment(String fragType) {
        // A type that matches no case leaves mFragment holding the previous fragment.
        switch (fragType) {
            case "VIDEO_LISTS":
                // Loads the stored list first, so the fragment receives a non-null list and the
                // catId, teacher name and image taken from its first entry.
                if (subjectCategoryList == null)
                    getVideosCategoriesData();
                mFragment = AllVIdeoListingFragment.newInstance(catId, teacherName, name, teacherImg, type, subjectCategoryList, index);
                break;
            case "Tests_List":
                mFragment = AllTestListingFragment.newInstance(catId, teacherName, name, teacherImg, index);
                break;
            case "NOTES_LISTS":
                // An empty or missing name falls back to "Book" as the notes category.
                if(TextUtils.isEmpty(name))
                    mFragment = NotesCatFragment.newInstance("Book");
                else  mFragment = NotesCatFragment.newInstance(name);
                break;

        }
        // Replaces whatever is in the container rather than stacking fragments, so back leaves the
        // activity instead of returning to the previous tab.
        if (mFragment != null) {
            fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right).replace(R.id.container, mFragment).commit();
        } else {
            fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            fragmentManager.beginTransaction().add(R.id.container, mFragment).addToBackStack(mFragment.getClass().getSimpleName()).commit();
        }
    }

    @Override
    public void addCartSuccess(String data, String msg) {
        // Sends an empty address with the package price. Success continues in onAddAddressSuccess.
        primePresenter.addShippingAddress(CommonListingActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(CommonListingActivity.this), "", otsItem.getDlbPkgPrice());

    }

    @Override
    public void onAddAddressSuccess(String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(Html.fromHtml("<font color='#0288D1'>Need our Help </font>"));
        builder.setCancelable(true);
        // The stored phone number is shown so the user can see which number will be called.
        builder.setMessage("Our expert will connect with you soon by best offers on " + AppPreferenceManager.getUserPhone(this));
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
            dialogInterface.dismiss();

        });

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.rounded_button);

            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The video and test tabs reset index to 0 so their fragments start from the first entry.
        // The notes tab keeps the current index.
        switch (v.getId()) {
            case R.id.btnVideos:
                index = 0;
                selectedTabs("VIDEO_LISTS");
                break;
            case R.id.btnTest:
                index = 0;
                selectedTabs("Tests_List");

                break;
            case R.id.btnNotes:
                selectedTabs("NOTES_LISTS");
                break;
            case R.id.navIcon:
                finish();
                break;
        }
    }

    /**
     * The matching tab gets the filled drawable and the others the outlined one. An unknown type
     * outlines all four tabs. The fragment is switched after restyling.
     */
    public void selectedTabs(String type) {


        switch (type) {
            case "VIDEO_LISTS":
                binding.btnVideos.setBackground(getResources().getDrawable(R.drawable.round_corner_full));
                binding.btnTest.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnNotes.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnAbout.setBackground(getResources().getDrawable(R.drawable.round_corner));
                break;
            case "Tests_List":
                binding.btnTest.setBackground(getResources().getDrawable(R.drawable.round_corner_full));
                binding.btnVideos.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnNotes.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnAbout.setBackground(getResources().getDrawable(R.drawable.round_corner));
                break;
            case "NOTES_LISTS":
                binding.btnNotes.setBackground(getResources().getDrawable(R.drawable.round_corner_full));
                binding.btnTest.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnVideos.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnAbout.setBackground(getResources().getDrawable(R.drawable.round_corner));
                break;
            default:
                binding.btnNotes.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnTest.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnVideos.setBackground(getResources().getDrawable(R.drawable.round_corner));
                binding.btnAbout.setBackground(getResources().getDrawable(R.drawable.round_corner));
                break;
        }
        switchTheFragment(type);
    }

    @Override
    public Context getContext() {
        return CommonListingActivity.this;
    }

    /**
     * Non-empty stored JSON becomes the subject list, and its first entry supplies catId, teacher
     * image and teacher name. An empty parsed list leaves those fields unchanged, and missing data
     * yields an empty list.
     */
    public void getVideosCategoriesData() {
        String datum = AppPreferenceManager.getSubjectRawData(getContext());

        if (datum != null && !datum.equals("")) {
            Type type = new TypeToken<List<SubjectCategory>>() {
            }.getType();
            subjectCategoryList = new Gson().fromJson(datum, type);

            if (subjectCategoryList != null && subjectCategoryList.size() > 0) {
                catId = subjectCategoryList.get(0).getId();
                teacherImg = subjectCategoryList.get(0).getImg();
                teacherName = subjectCategoryList.get(0).getTeacherName();

            }

        } else subjectCategoryList = new ArrayList<>();
    }

    @Override
    public void onGetCouponList(List<CouponList> couponLists) {

    }

    @Override
    public void onSubjectCatSuccess(String data) {

    }

    @Override
    public void onTestCatSuccess(List<OtsItem> testCategoryList, String type, String teacherName) {

    }

    /**
     * The about tab shows only when a class schedule exists. The video and test tabs show when
     * their upgrade flags are non-zero.
     */
    private void setUpTabs() {
        if (otsItem.getClassSchedule() != null)
            binding.btnAbout.setVisibility(View.VISIBLE);
        else binding.btnAbout.setVisibility(View.GONE);
        if (otsItem.getUpgradeVideo() != 0)
            binding.btnVideos.setVisibility(View.VISIBLE);
        else
            binding.btnVideos.setVisibility(View.GONE);
        if (otsItem.getUpgradeTest() != 0)
            binding.btnTest.setVisibility(View.VISIBLE);
        else
            binding.btnTest.setVisibility(View.GONE);

        // The notes tab stays visible unless both the notes and pen-drive flags are 0. For
        // example, notes 0 with pen drive 1 still shows it.
        if (!(otsItem.getUpgradeNotes() == 0 && otsItem.getUpgradePenddrive() == 0))
            binding.btnNotes.setVisibility(View.VISIBLE);
        else
            binding.btnNotes.setVisibility(View.GONE);
        // "eNotes" is matched ignoring case and hides the whole strip, whatever the per-tab
        // visibility set above.
        if (type != null && type.equalsIgnoreCase("eNotes"))
            binding.tabs.setVisibility(View.GONE);
        else binding.tabs.setVisibility(View.VISIBLE);
    }


}
