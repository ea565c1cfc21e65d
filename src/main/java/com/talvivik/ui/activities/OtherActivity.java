/*
 * Hosts one of many screens in a single container, chosen by the "Screen" string extra of the
 * launching intent. onCreate applies the saved day or night mode, inflates the bound layout, then
 * in one switch sets up the toolbar and the collapsing header for that screen and puts the
 * matching fragment into R.id.container. Most screens hide the header; "topic_test" always shows
 * it, and "paidCombo" shows it only when opened from the OTS list, filling it through setData and
 * setExpiryDate. Permission and activity results are passed on only to a MyProfileFragment in the
 * container, and onResume reports the screen name to analytics.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.R;
import com.talvivik.Class24App;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ActivityOtherBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragmentnew.ContactUsFragment;
import com.talvivik.ui.fragmentnew.FAQFragment;
import com.talvivik.ui.fragments.BookFragment;
import com.talvivik.ui.fragments.ComboPackageFragment;
import com.talvivik.ui.fragments.DiscussFragment;
import com.talvivik.ui.fragments.DoubtCommunityFragment;
import com.talvivik.ui.fragments.HomeFragment;
import com.talvivik.ui.fragments.LiveTestFragment;
import com.talvivik.ui.fragments.MyPackageFragment;
import com.talvivik.ui.fragments.MyProfileFragment;
import com.talvivik.ui.fragments.PdfDownload;
import com.talvivik.ui.fragments.PlusOtsExamFragment;
import com.talvivik.ui.fragments.PlusOtsFragment;
import com.talvivik.ui.fragments.PlusVideoFragment;
import com.talvivik.ui.fragments.SideMenuFragment;
import com.talvivik.ui.fragments.VideoTestFragment;
import com.talvivik.ui.fragments.dialogs.ChangePasswordFragment;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.ColorUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The only state is the binding; every method after onCreate reads views through it, so none of
 * them may run before onCreate has set it.
 */
public class OtherActivity extends BaseActivity {

    /**
     * Public so hosted fragments can reach the toolbar and header views; it stays null until
     * setContentView in onCreate returns.
     */
    public ActivityOtherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode is applied before the layout is inflated, so the first inflation already uses
        // the chosen day or night resources.
        setAppTheme();

        // Inflates activity_other and makes it the content view; the toolbar, the header
        // (layoutHeader) and the fragment container all come from this one binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other);
        // Passes this activity into the binding so expressions in the layout can refer to its
        // public members.
        binding.setActivity(this);
        configureToolBar(binding.mToolbar.toolbar);

        // With no intent or no "Screen" extra the switch is skipped and no fragment is added,
        // leaving the container empty.
        if (getIntent() != null && getIntent().hasExtra("Screen")) {

            String screen = getIntent().getStringExtra("Screen");

            // Each case follows the same pattern: style the toolbar, choose whether the header and
            // the save-profile button show, then replace the container's content with one
            // fragment. A value that matches no case adds nothing.
            switch (screen) {

                // Toolbar-visible screens such as this one use a white bar with primary-text title
                // colour and hide the overflow, the header and the save button.
                case "my_community":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.community));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new DiscussFragment());
                    break;

                case "FAQ":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.faq));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, FAQFragment.newInstance());
                    break;

                case "ots":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.online_test_series));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    // PlusOtsFragment gets status "OTS" as its only argument.
                    Bundle bundle = new Bundle();
                    bundle.putString("status", "OTS");
                    Fragment fragmentot = new PlusOtsFragment();
                    fragmentot.setArguments(bundle);
                    replaceFragment(R.id.container, fragmentot);
                    break;

                case "my_package":
                    // This screen and several below hide the whole toolbar; the title and colour
                    // lines that follow still run on the hidden bar.
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.nd_package));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new MyPackageFragment());
                    break;
                case "home_screen":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.home));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new HomeFragment());
                    break;

                // This case is keyed by the address NewSideMenuFragment sends and opens
                // BookFragment with status "book".
                case "https://academy.example/blog":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.home));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    // BookFragment is told which list to show through the "status" argument, here
                    // "book".
                    Bundle bundleb = new Bundle();
                    bundleb.putString("status", "book");
                    Fragment fragmentb = new BookFragment();
                    fragmentb.setArguments(bundleb);
                    replaceFragment(R.id.container, fragmentb);
                    break;

                case "Change_pass":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.change_password));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new ChangePasswordFragment());
                    break;

                case "my_setting":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.change_password));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new SideMenuFragment());
                    break;

                case "Doubts":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.doubts_ask));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new DoubtCommunityFragment());
                    break;

                case "ContactUs":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.contact_us));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, ContactUsFragment.newInstance());
                    break;
                case "my_profile":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.my_profile));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    // My profile is the one screen that shows the toolbar's save button; the
                    // result callbacks further down are passed on only to this fragment.
                    binding.mToolbar.saveProfile.setVisibility(View.VISIBLE);
                    replaceFragment(R.id.container, new MyProfileFragment());
                    break;

                case "live_class":
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                    binding.mToolbar.title.setText(getResources().getString(R.string.free_test));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    replaceFragment(R.id.container, new LiveTestFragment());
                    break;

                // The only screen whose header is always shown, filled from the "testId",
                // "topicName" and "KeyActiveStatus" extras rather than from setData.
                case "topic_test":

                    // Question counts are only shown when test ids were passed
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("testId"))) {
                        // Because the outer check already proved "testId" is non-empty, the split
                        // always yields an array, so idList is never null here.
                        String[] id = getIntent().hasExtra("testId") ? getIntent().getStringExtra("testId").split(",") : null;
                        List<String> idList = id != null ? Arrays.asList(id) : null;
                        ArrayList<String> idarr = new ArrayList<String>(idList);

                        binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                        // The count is the number of comma-separated ids: "12,15,20" splits into
                        // three entries, so both header boxes read "3" over the tests label.
                        String topicQues = String.valueOf(idarr.size());
                        binding.layoutHeader.videoTxt.setVisibility(View.VISIBLE);
                        binding.layoutHeader.videoTxt.setText(topicQues + "\n" + getResources().getString(R.string.tests));
                        binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                        binding.layoutHeader.testText.setVisibility(View.VISIBLE);
                        binding.layoutHeader.testText.setText(topicQues + "\n" + getResources().getString(R.string.tests));
                    }

                    binding.layoutHeader.headerOuterMost.setVisibility(View.VISIBLE);

                    // The logo is a local drawable resource that ColorUtility.getDrawable returns
                    // for the topic name; a missing name is passed as an empty string.
                    binding.layoutHeader.ivLogo.setImageResource(ColorUtility.getDrawable(getIntent().hasExtra("topicName") ? getIntent().getStringExtra("topicName") : ""));
                    // The buy button's text is reused to show the topic name on this screen.
                    binding.layoutHeader.buyNow.setText(getIntent().hasExtra("topicName") ? getIntent().getStringExtra("topicName") : "");

                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    Bundle bundleup = new Bundle();
                    // The raw comma-separated ids are handed to VideoTestFragment unchanged; a
                    // missing extra becomes an empty string.
                    bundleup.putString("testId", getIntent().hasExtra("testId") ? getIntent().getStringExtra("testId") : "");
                    // Here "KeyActiveStatus" is read as a String with "0" as the default, whereas
                    // "paidCombo" reads the same key as an int, so callers must put the type each
                    // screen expects.
                    bundleup.putString("KeyActiveStatus", getIntent().hasExtra("KeyActiveStatus") ? getIntent().getStringExtra("KeyActiveStatus") : "0");
                    Fragment fragmentup = new VideoTestFragment();
                    fragmentup.setArguments(bundleup);
                    replaceFragment(R.id.container, fragmentup);

                    break;

                case "POPULAR_VIDEO":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.popular_course));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    Bundle bundleup1 = new Bundle();
                    bundleup1.putString("Screen", "POPULAR_VIDEO");
                    Fragment popularVideoFragment = new PlusVideoFragment();
                    popularVideoFragment.setArguments(bundleup1);
                    replaceFragment(R.id.container, popularVideoFragment);
                    break;

                case "/classpdf/":
                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.popular_course));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    Bundle bundle4 = new Bundle();
                    // PdfDownload receives the same "Screen" value of "POPULAR_VIDEO" that the
                    // popular video screen passes to PlusVideoFragment.
                    bundle4.putString("Screen", "POPULAR_VIDEO");
                    Fragment fragmentVD = new PdfDownload();
                    fragmentVD.setArguments(bundle4);
                    replaceFragment(R.id.container, fragmentVD);
                    break;

                case "PLUS_VIDEO":

                    Bundle bundleup2 = new Bundle();

                    // When an exam group is passed, it is copied on, plus the "PlusVideo" marker;
                    // that marker is the only argument that sets this screen apart from
                    // "PLUS_OTS", which opens the same PlusOtsExamFragment.
                    if (getIntent().hasExtra("item")) {
                        GroupExam item = getIntent().getParcelableExtra("item");
                        bundleup2.putParcelable("item", item);
                        bundleup2.putString("PlusVideo", "PlusVideo");
                    }

                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.online_test_series));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    Fragment fragmentVideo = new PlusOtsExamFragment();
                    fragmentVideo.setArguments(bundleup2);
                    replaceFragment(R.id.container, fragmentVideo);
                    break;

                case "PLUS_OTS":

                    Bundle bundleup3 = new Bundle();

                    // Same fragment as "PLUS_VIDEO" but without the "PlusVideo" marker; with no
                    // "item" extra the fragment gets an empty bundle.
                    if (getIntent().hasExtra("item")) {
                        GroupExam item = getIntent().getParcelableExtra("item");
                        bundleup3.putParcelable("item", item);
                    }

                    binding.mToolbar.toolbar.setVisibility(View.GONE);
                    binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.dark_primary));
                    binding.mToolbar.title.setText(getResources().getString(R.string.online_test_series));
                    binding.mToolbar.overflow.setVisibility(View.GONE);
                    binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    Fragment plusOtsFragment = new PlusOtsExamFragment();
                    plusOtsFragment.setArguments(bundleup3);
                    replaceFragment(R.id.container, plusOtsFragment);
                    break;

                // The paid combo screen copies every optional extra that is present into the
                // fragment's arguments, renaming "xm_id" to "catID"; absent extras are left out
                // rather than defaulted.
                case "paidCombo":
                    binding.mToolbar.title.setText(getResources().getString(R.string.paid_combo));
                    binding.mToolbar.title.setTextColor(ContextCompat.getColor(OtherActivity.this, R.color.colorPrimaryText));
                    binding.mToolbar.overflow.setVisibility(View.GONE);

                    Bundle argumentsOts = new Bundle();
                    if(getIntent().hasExtra("xm_id"))
                        argumentsOts.putString("catID", getIntent().getStringExtra("xm_id"));

                    if(getIntent().hasExtra("KeyActiveStatus"))
                        argumentsOts.putInt("KeyActiveStatus", getIntent().getIntExtra("KeyActiveStatus", 0));

                    OtsItem item = null;
                    if(getIntent().hasExtra("model")) {
                        item = getIntent().getParcelableExtra("model");
                        argumentsOts.putParcelable("model", item);
                    }

                    // A non-empty package title from the model replaces the generic paid combo
                    // title; a null or empty title keeps the string resource.
                    if(item != null && item.getDlbPkgTitle() != null && item.getDlbPkgTitle().length() > 0) {
                        binding.mToolbar.title.setText(item.getDlbPkgTitle());
                    }

                    if(getIntent().hasExtra("color"))
                        argumentsOts.putString("color", getIntent().getStringExtra("color"));

                    if(getIntent().hasExtra("KeyendDate"))
                        argumentsOts.putString("KeyendDate", getIntent().getStringExtra("KeyendDate"));

                    if(getIntent().hasExtra("fromScreen")) {
                        argumentsOts.putString("fromScreen", getIntent().getStringExtra("fromScreen"));
                        // Only a launch from "OTSFragment" shows the coloured header; any other
                        // source, or no "fromScreen" at all, gets a white toolbar and no header.
                        if(getIntent().getStringExtra("fromScreen").equals("OTSFragment")) {

                            binding.layoutHeader.headerOuterMost.setVisibility(View.VISIBLE);

                            // setData parses the "color" extra, so that extra must be present in a
                            // form Color.parseColor accepts whenever a model comes from this
                            // source; without a model the header is shown but left unfilled.
                            if(item != null) {
                                setData(item, getIntent().getStringExtra("color"), getIntent().getIntExtra("KeyActiveStatus", 0), getIntent().getStringExtra("KeyendDate"));
                            }

                        }
                        else {

                            binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));
                            binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);

                        }
                    }
                    else {

                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(OtherActivity.this, R.color.white));

                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);

                    }

                    binding.mToolbar.saveProfile.setVisibility(View.GONE);
                    Fragment comboPackageFragment = new ComboPackageFragment();
                    comboPackageFragment.setArguments(argumentsOts);
                    replaceFragment(R.id.container, comboPackageFragment);
                    break;
            }

        }

        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * On click events.
     *
     * @param v View object
     */
    public void onClick(View v) {

        // The keyboard is hidden on every click, including ids the switch ignores.
        SystemUtility.hideVirtualKeyboard(OtherActivity.this);

        switch (v.getId()) {
            // Only the back button acts, by closing this activity; every other id falls through to
            // the empty default.
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are routed only to the fragment currently in the container and only when it is a
        // MyProfileFragment; results for any other fragment stop here.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.container);
        if (frag instanceof MyProfileFragment) {
            frag.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same routing as for permission results: only a MyProfileFragment in the container
        // receives the request code, result code and data.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.container);
        if (frag instanceof MyProfileFragment) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lets hosted fragments take over the header's buy button; returns null if called before
     * onCreate has set the binding.
     */
    public TextView getBuyButton() {
        if(this.binding != null) {
            return this.binding.layoutHeader.buyNow;
        }

        return null;
    }

    /**
     * Paints the header, status bar and collapsing toolbar scrims with the package colour and
     * fills the header from the package. Every Color.parseColor call throws
     * IllegalArgumentException on a colour string it cannot parse, so color must be valid, for
     * example "#3F51B5".
     */
    private void setData(OtsItem item, String color, int KeyActiveStatus, String KeyendDate) {

        String title = "";

        this.setStatusBarColor(Color.parseColor(color));
        binding.collapsingToolbar.setContentScrimColor(Color.parseColor(color));
        binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(color));


        // The toolbar title falls back to the exam name when the package title is null or empty.
        title = TextUtils.isEmpty(item.getDlbPkgTitle()) ? item.getDlbXmName() : item.getDlbPkgTitle();

        binding.mToolbar.title.setText(title);
        binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
        // MULTIPLY blending tints the logo with the package colour; the filter stays on the view
        // when the image below is loaded.
        binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        // The half view's background is recoloured in place according to its drawable type; a
        // drawable of any other type keeps its own colour.
        Drawable background = binding.layoutHeader.halfView.getBackground();
        if(background instanceof ShapeDrawable)
            ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(color));
        else if(background instanceof GradientDrawable)
            ((GradientDrawable) background).setColor(Color.parseColor(color));
        else if(background instanceof ColorDrawable)
            ((ColorDrawable) background).setColor(Color.parseColor(color));

        // The exam image value from the model replaces any drawable already on the logo view.
        DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, item.getDlbXmImage());

        if (!TextUtils.isEmpty(item.getDlbPkgMocktest())) {
            binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);

            // Only the first word of the trimmed mock-test text is shown, so "25 Mock Tests"
            // becomes "25" above the mock label. INVISIBLE rather than GONE in the else branch
            // keeps the box's space in the header row.
            String videoText = item.getDlbPkgMocktest().trim().split(" ")[0];
            binding.layoutHeader.videoTxt.setText(videoText + "\n" + getResources().getString(R.string.mock));
        } else {
            binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.getDlbPkgSectionaltest())) {
            binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);

            // Same rule as the mock count: "10 Sectional" shows "10" above the sectional label.
            String testText = item.getDlbPkgSectionaltest().trim().split(" ")[0];
            binding.layoutHeader.testText.setText(testText + "\n" + getResources().getString(R.string.sectional));
        } else {
            binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
        }

        // Only a status of exactly 1 counts as active; then the buy button gives way to the expiry
        // line, and any other value shows buy and hides expiry.
        if (KeyActiveStatus == 1) {
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            setExpiryDate(KeyendDate);
        } else {
            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }

    }

    /**
     * Public so callers can refresh the expiry line after setData; a null or empty date hides the
     * line again even when setData has just shown it.
     */
    public void setExpiryDate(String endDate) {

        if (!TextUtils.isEmpty(endDate)) {
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            // The label is the expires_on string, a space, then the date as
            // SystemUtility.getFormattedDate formats it.
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expires_on) + " " + SystemUtility.getFormattedDate(endDate));
        } else {
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Method to track screen details in analytics
        String screen = getIntent() != null ? getIntent().getStringExtra("Screen") : null;
        // Both a missing screen and "my_package" are reported as "MyPackage Screen"; every other
        // value, for example "FAQ", is tracked under its own raw screen string.
        Class24App.getInstance().trackScreenView(screen == null || "my_package".equals(screen) ? "MyPackage Screen" : screen);
    }

    /************************************************************************
     * Method for show snackBar
     *
     * @param msg    message
     * @param action title action
     * @param click  onclick event
     *************************************************************************/
    public void showSnackBarHome(String msg, String action,
                                 View.OnClickListener click) {

        // The snackbar is anchored on the coordinator layout and stays up for the long duration.
        Snackbar sbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        // Change text color
        TextView textView = sbar.getView().findViewById(live.hms.roomkit.R.id.snackbar_text);
        // The message text is forced to white so it reads on the snackbar's background in both
        // themes.
        textView.setTextColor(Color.WHITE);
        // An action button is only added when a listener is supplied; with a null listener the
        // action text is ignored.
        if (click != null) {
            sbar.setAction(action, click);
            // Change action color
            sbar.setActionTextColor(Color.YELLOW);
        }
        sbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
            }

            @Override
            public void onShown(Snackbar snackbar) {
            }
        });
        // Nothing is shown until this call, after text colour, action and callback are all set.
        sbar.show();
    }


    /**
     * Method to set App theme
     */
    @Override
    public void setAppTheme() {
        // Check selected theme
        if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")) {
            // Set night mode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            // Set day mode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
