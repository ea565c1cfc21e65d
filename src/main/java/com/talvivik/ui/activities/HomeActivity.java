/*
 * Hosts the main screen: a view pager of tab fragments driven by a custom bottom navigation bar,
 * plus several launch-time side tasks. onCreate reads identifiers from the launching intent,
 * checks the stored user group, builds the tabs, asks for notification permission, registers a
 * notification channel, routes deep-link extras to a chat screen, a package screen or a tab, and
 * then either replays a saved failed payment or asks for an in-app review. The binding and
 * homePagerAdapter must exist before any tab event or switchTab call. onNewIntent repeats the
 * routing for pushes that arrive while this screen is open.
 */
package com.talvivik.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.customviews.bottomnavigation.AHBottomNavigation;
import com.talvivik.customviews.bottomnavigation.AHBottomNavigationAdapter;
import com.talvivik.customviews.bottomnavigation.notification.AHNotification;
import com.talvivik.databinding.ActivityHomeBinding;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.supportChat.SupportChatActivity;
import com.talvivik.ui.adapter.HomePagerAdapter;
import com.talvivik.ui.fragments.AllComunityFragment;
import com.talvivik.ui.fragments.DiscussFragment;
import com.talvivik.ui.fragments.HomeFragment;
import com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.clevertab.CleverTapAnalytics;

import java.lang.reflect.Type;

import live.hms.roomkit.R;

import np.com.susanthapa.curved_bottom_navigation.CbnMenuItem;

public class HomeActivity extends BaseActivity {

    /**
     * Filled from the launching intent in onCreate; getStringExtra returns null for a missing
     * extra, so these fields can become null even though they start as empty strings.
     */
    public String mainId = "";
    public String pkgId = "";
    String adminId = "";
    String userId = "";
    /**
     * A non-empty value here is what sends handleNotificationIntent to the support chat;
     * onNewIntent overwrites it, along with the three fields above, from each new intent.
     */
    String fcmToken = "";
    String userName = "";
    public String grpId = "";
    public String videoId = "";
    public String catId = "";


    public ActivityHomeBinding binding;
    /**
     * Kept in a field so a tab selection can dismiss the indefinite message snackbar that
     * showMessageSnackBar created.
     */
    private Snackbar messageSnackbar;
    public static int full_screen_con = 0;

    private HomePagerAdapter homePagerAdapter;
    private AHBottomNavigationAdapter bottomNavigationAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent() != null) {
            Intent mIntent = getIntent();
            mainId = mIntent.getStringExtra("mainId");
            pkgId = mIntent.getStringExtra("pkgId");
            this.adminId = mIntent.getStringExtra("admin_id");
            this.userId = mIntent.getStringExtra("user_id");
            this.fcmToken = mIntent.getStringExtra("fcm_token");
            this.userName = mIntent.getStringExtra("user_name");
            grpId = mIntent.getStringExtra("grpId");
            videoId = mIntent.getStringExtra("videoId");
            catId = mIntent.getStringExtra("catId");

        }
        CleverTapAnalytics.cleverTapUserProfile(getApplicationContext());


        setAppTheme();
        // Inflates the layout through data binding; every later method reaches its views through
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // A missing stored group id wipes all preferences and reports an error, but execution
        // carries on to initializeUI either way.
        if (TextUtils.isEmpty(AppPreferenceManager.getUserGroupId(this))) {
            AppPreferenceManager.clearAll(this);
            onError(getResources().getString(R.string.err_unknown_error), true);
        }

        initializeUI();
        checkAndSendNotification(HomeActivity.this);
        createNotificationChannel();
        handleNotificationIntent();
        // A stored failed payment is offered again before asking for a review
        String payLoadData = AppPreferenceManager.getLASTFAILEDPAYMENT(getApplicationContext());
        // The saved value is JSON; Gson parses it into an OtsItem, and the payment popup then asks
        // for the review once it is closed, so this path requests the review only after the popup.
        if (!payLoadData.equalsIgnoreCase("")) {
            Type listType = new TypeToken<OtsItem>() {
            }.getType();
            OtsItem filledForm = new Gson().fromJson(payLoadData, listType);
            openLastPaymentPopup(filledForm);
        } else {
            requestInAppReview();
        }

    }


    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); below that, sound and
        // vibration settings come from each notification itself.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "R24";
            String description = "Changing the Way of Learning.";
            // The importance given to the constructor is raised to HIGH further down, before the
            // channel is registered, so HIGH is the value that takes effect.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("R24ChannelID", name, importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // The first value is the delay before vibration starts; after that, the values
            // alternate between vibrate and pause durations in milliseconds.
            long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Android keeps the user-facing settings of a channel that already exists with this
            // id, so later edits to sound, vibration or importance do not reach existing installs.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    private void initializeUI() {


        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home,
                R.id.nav_test,
                R.id.nav_my_group,
                R.id.nav_doubt,
                R.id.navigation_notifications
        ).build();

        CbnMenuItem home = new CbnMenuItem(R.drawable.ic_math_active, R.drawable.avd_home, R.id.nav_home);
        CbnMenuItem test = new CbnMenuItem(R.drawable.ic_active_folder, R.drawable.avd_courses, R.id.nav_test);
        CbnMenuItem achivement = new CbnMenuItem(R.drawable.ic_logo_home24, R.drawable.avd_achivement, R.id.nav_my_group);
        CbnMenuItem setting = new CbnMenuItem(R.drawable.ic_live_active, R.drawable.avd_settings, R.id.nav_doubt);
        CbnMenuItem more = new CbnMenuItem(R.drawable.ic_discuss_active, R.drawable.avd_more, R.id.navigation_notifications);


        // Tab items come from the R.menu.main resource; the adapter fills binding.bottomNavigation
        // with them.
        bottomNavigationAdapter = new AHBottomNavigationAdapter(this, R.menu.main);
        bottomNavigationAdapter.setupWithBottomNavigation(binding.bottomNavigation);

        binding.bottomNavigation.setTranslucentNavigationEnabled(false);

        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.white_all));
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomNavigation.setBehaviorTranslationEnabled(false);

        // The coach mark on img1 appears once, because the flag is stored straight after showing
        // it.
        if (!AppPreferenceManager.getCoachMarkHome(HomeActivity.this)) {
            showTapView(binding.img1, getResources().getString(R.string.course_hintText), "", 40, null);
            AppPreferenceManager.setCoachMarkHome(HomeActivity.this, true);
        }


        binding.bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                if (messageSnackbar != null && messageSnackbar.isShown()) {
                    messageSnackbar.dismiss();
                }

                // Tapping the tab that is already selected refreshes HomeFragment in place instead
                // of switching pages.
                if (wasSelected) {
                    if (homePagerAdapter.getCurrentFragment() instanceof HomeFragment) {
                        ((HomeFragment) homePagerAdapter.getCurrentFragment()).refreshPage();
                    }


                } else {

                    // Every tab except index 3 resets the home tab to its normal icon and title
                    // before the pager moves.
                    if (position != 3) {
                        setHomeTabIcon(false);
                    }
                    if (position == 3) {
                        AppPreferenceManager.getCoachmarkDoubt(HomeActivity.this);
                    }
                    // Passing false switches pages without the smooth-scroll animation.
                    binding.viewPager.setCurrentItem(position, false);  // Switch to the selected fragment
                    // On returning to index 0, the home tab icon is set from the fragment's own
                    // refresh state, so a pending update keeps showing the refresh icon.
                    if (position == 0) {
                        if (homePagerAdapter.getCurrentFragment() instanceof HomeFragment)
                            setHomeTabIcon(((HomeFragment) homePagerAdapter.getCurrentFragment()).checkIsRefresh());
                    }
                }
                return true;
            }
        });

        // Tab indices up to 4 are used in this class, so a limit of 5 keeps every tab fragment
        // alive and its state survives tab switches.
        binding.viewPager.setOffscreenPageLimit(5);
        // The tab listener above dereferences this adapter; it is assigned here, before
        // handleNotificationIntent can call switchTab.
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(homePagerAdapter);

    }


    public void badgeShowRemove(String data) {
        if (AppPreferenceManager.getNeedToRefreshPlus(this)) {
            AHNotification ahNotification = new AHNotification.Builder()
                    .setText(data)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.blue_500))
                    .setTextColor(ContextCompat.getColor(this, R.color.blue_500))
                    .build();
        }

    }

    public void badgeShowbeta(String data) {
        AHNotification ahNotification = new AHNotification.Builder()
                .setText(data)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.amber_500))
                .setTextColor(ContextCompat.getColor(this, R.color.white_all))
                .build();

        // Layout params are in raw pixels, not dp, so the badge's physical size varies with screen
        // density.
        TextView notificationIcon = binding.bottomNavigation.getViewAtPosition(3).findViewById(R.id.notification_badge);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) notificationIcon.getLayoutParams();
        params.height = 40;
        params.width = 70;
        notificationIcon.setLayoutParams(params);
        binding.bottomNavigation.setNotification(ahNotification, 2);
    }

    private void handleNotificationIntent() {

        // Only an intent that carries a non-empty chat token opens the support chat, and it passes
        // on the admin, user and name extras it came with.
        if (fcmToken != null && !fcmToken.equalsIgnoreCase("")) {
            Intent intent = new Intent(HomeActivity.this, SupportChatActivity.class);
            intent.putExtra("admin_id", adminId);
            intent.putExtra("user_id", userId);
            intent.putExtra("fcm_token", fcmToken);
            intent.putExtra("user_name", userName);
            startActivity(intent);

        }
        if (getIntent() != null) {
            // The package screen opens only when MyPackage is present and true; it slides up using
            // the bottom_to_up animation.
            if (getIntent().hasExtra("MyPackage")) {
                if (getIntent().getBooleanExtra("MyPackage", false)) {
                    Intent pkIntend = new Intent(this.getApplicationContext(), OtherActivity.class);
                    pkIntend.putExtra("Screen", "my_package");
                    startActivity(pkIntend);
                    overridePendingTransition(R.anim.bottom_to_up, R.anim.nochnage);
                }
            }

            // Each hasExtra check avoids calling equalsIgnoreCase on the null that getStringExtra
            // returns for a missing key. The match ignores case, so "livetest" also selects tab 1.
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("LiveTest")) {
                // Tabs are selected through the bottom navigation rather than the pager directly.
                switchTab(1);
            }
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("LiveBatch")) {
                switchTab(2);
            }
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("DoubtPost")) {
                switchTab(3);
            }


            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("Profile")) {
                switchTab(4);
            }


        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent and its chat extras replace the launch ones, so handleNotificationIntent
        // acts on this push alone.
        setIntent(intent);
        this.adminId = intent.getStringExtra("admin_id");
        this.userId = intent.getStringExtra("user_id");
        this.fcmToken = intent.getStringExtra("fcm_token");
        this.userName = intent.getStringExtra("user_name");
        handleNotificationIntent();

        // Both the pager and the bar are set to 0 so that the selected tab and the visible page
        // stay in step.
        if (intent != null && intent.getBooleanExtra("homePage", false)) {
            binding.viewPager.setCurrentItem(0);
            binding.bottomNavigation.setCurrentItem(0);

        }

        // Any Throwable from these push-tracking calls is caught and printed, so a failure there
        // cannot stop the rest of onNewIntent.
        try {
            Class24App.ct.pushNotificationClickedEvent(intent.getExtras());
            Class24App.ct.pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        super.onNewIntent(intent);
    }

    public void restartActivity() {
        // Copying the current intent keeps its extras, so the relaunched screen goes through the
        // same routing in onCreate.
        final Intent intent = new Intent(getIntent());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        // finishAffinity also closes the activities below this one in the task before the fresh
        // copy starts.
        finishAffinity();
        startActivity(intent);
    }

    private void showExitAlert() {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog can't be cancelled with back or an outside touch, so it closes only through
        // the two buttons wired below.
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.thanks_review_dialog);
        int deviceWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The width is the display width minus 70 pixels, centred; for example, on a
        // 1080-pixel-wide display the dialog is 1010 pixels wide.
        layoutParams.width = deviceWidth - 70;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        // The bounce animation runs only on Android 7.0 (API 24) and above; older devices show the
        // dialog without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinearLayout dialogLayout = finalPauseDialog.findViewById(R.id.dialog_layout);
            AnimationSet animationSet = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.dialog_bounce);
            dialogLayout.startAnimation(animationSet);
        }

        AppCardView card_exam = finalPauseDialog.findViewById(R.id.card_exam);
        card_exam.BackMethod(getResources().getColor(R.color.look_lable_layout_bg), getResources().getColor(R.color.look_lable_layout_bg_repeat));
        card_exam.setCornerRadius(100);
        TextView full_txt_desc_review = finalPauseDialog.findViewById(R.id.full_txt_desc_review);

        TextView user_tv_txt_title_rewiew = finalPauseDialog.findViewById(R.id.user_tv_txt_title_rewiew);
        user_tv_txt_title_rewiew.setText(getString(R.string.exit_it_title_rewiew));
        full_txt_desc_review.setText(getResources().getString(R.string.exit_it_desc_rewiew));


        TextView tv_ok_btn_rewiew = finalPauseDialog.findViewById(R.id.tv_ok_btn_rewiew);
        tv_ok_btn_rewiew.setText(getString(R.string.bt_exit));
        ImageView iv_close_dialog_rewiew = finalPauseDialog.findViewById(R.id.iv_close_dialog_rewiew);

        // Confirming closes the dialog and then every activity in this task, which leaves the app.
        tv_ok_btn_rewiew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    finishAffinity();

                }
            }
        });
        iv_close_dialog_rewiew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        // Showing a dialog can throw if the activity's window is already gone; the exception is
        // caught and printed rather than crashing.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True shows the refresh icon with the update title on tab 0, and false restores the default
     * icon and title; refresh() is what redraws the bar with the new item. The null check covers
     * calls that arrive before onCreate has set binding.
     */
    public void setHomeTabIcon(boolean data) {
        if (binding != null) {
            if (data) {
                binding.bottomNavigation.getItem(0).setDrawable(R.drawable.ic_refresh);
                binding.bottomNavigation.getItem(0).setTitle(R.string.course_tvTitle_upd);
                binding.bottomNavigation.refresh();
            } else {
                binding.bottomNavigation.getItem(0).setDrawable(R.drawable.ic_math_active);
                binding.bottomNavigation.getItem(0).setTitle(R.string.course_tvTitle);
                binding.bottomNavigation.refresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("Home Screen");
        // The login flag is checked on every resume, so a logout made on another screen takes
        // effect as soon as this one comes back.
        if (!AppPreferenceManager.getIsUserLoggedIn(this)) {
            onLogout();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, and only to the current page when it is a
        // HomeFragment, DiscussFragment or AllComunityFragment.
        if (resultCode == RESULT_OK) {
            // Finds the visible page by the tag format FragmentPagerAdapter gives its fragments,
            // "android:switcher:<pager id>:<position>"; for example, position 2 gives
            // "android:switcher:<id>:2".
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + binding.viewPager.getCurrentItem());
            if (fragment instanceof HomeFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof DiscussFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof AllComunityFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {

        // With no fragment back stack left, back shows the exit dialog instead of closing the
        // activity; otherwise it pops the top entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showExitAlert();
        } else {
            super.onBackPressed();
        }
    }


    public void showSnackBarHome(String message, String action, final View.OnClickListener iz) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        // The action button is added only when a click listener is supplied; without one, the
        // action text is ignored.
        if (iz != null) {
            snackbar.setAction(action, iz);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        // The bottom navigation is hidden while the snackbar is visible
        binding.bottomNavigation.hideBottomNavigation(false);
        // Restoring the navigation on dismissal pairs it with the hide call above, so the bar
        // comes back however the snackbar is dismissed.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                binding.bottomNavigation.restoreBottomNavigation();

            }

            @Override
            public void onShown(Snackbar snackbar) {

            }
        });


        snackbar.show();
    }

    public void showMessageSnackBar(String message) {
        // An indefinite snackbar stays until it is tapped or a tab is selected; both paths dismiss
        // it through this field.
        messageSnackbar = Snackbar.make(binding.messageCoordinator, message, Snackbar.LENGTH_INDEFINITE);
        View sbView = messageSnackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        messageSnackbar.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageSnackbar.dismiss();
            }
        });
        messageSnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        messageSnackbar.setActionTextColor(Color.GRAY);
        messageSnackbar.show();
    }

    public void switchTab(int data) {
        binding.bottomNavigation.setCurrentItem(data);
    }

    public void showSnackBarHomeUpdate(String message, String action, final View.OnClickListener iz) {
        // Unlike showSnackBarHome, this snackbar never times out and leaves the bottom navigation
        // visible.
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (iz != null) {
            snackbar.setAction(action, iz);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    public void getDrawer() {
        // Opens the left drawer when it is closed and closes it when it is open.
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    private void openLastPaymentPopup(OtsItem item) {
        CancelPaymentDialogByUser dialog = new CancelPaymentDialogByUser();
        dialog.setPkgTitle(item.getDlbPkgTitle());
        // The dismiss callback is attached right after show(); both of its branches end by
        // requesting the in-app review.
        dialog.show(getSupportFragmentManager(), "PaymentCancelDialog");
        dialog.setDismissCallback(new CancelPaymentDialogByUser.DismissDialog() {
            @Override
            public void onDismiss(boolean isDismiss) {
                if (dialog.isVisible()) {
                    dialog.dismiss();
                }
                requestInAppReview();
            }

            @Override
            public void onRequestCall(boolean isCallSuppport) {
                requestInAppReview();
                // A call-support request keeps the dialog open; otherwise the dialog is closed if
                // it is still visible.
                if (!isCallSuppport) {
                    if (dialog.isVisible()) dialog.dismiss();
                }
            }
        });
    }

    private void requestInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The review flow has two steps: requestReviewFlow fetches a ReviewInfo, and only a
        // successful fetch goes on to launch the flow. A failed request is dropped silently, and
        // Google Play itself decides whether the review card actually appears.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object

                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task12 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            }
        });
    }


    private void checkAndSendNotification(Context context) {
        // The permission request runs only while notifications are not granted; its result reaches
        // onRequestPermissionsResult, which only passes it on to super.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestNotificationPermission(context);
        }
    }

    private void requestNotificationPermission(Context context) {
        ActivityCompat.requestPermissions(HomeActivity.this,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                1111121);
    }


}
