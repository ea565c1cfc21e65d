/*
 * Shared base for the app's activities. It feeds lifecycle timing into the application object and
 * gives subclasses helpers for toolbars, fragments, a reusable progress dialog, error and info
 * popups, session exits, image picking, camera capture, cropping, and theme and status bar setup.
 * onResume and onPause bracket each visible stretch and add its length to a running total kept by
 * the application. The progress dialog lives in one field that loadProgressBar creates and
 * dismissProgressBar clears. Camera capture stores its output URI in a public field, so a subclass
 * can read it when the result for request code 1001 arrives.
 */
package com.talvivik.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.Class24App;
import com.talvivik.cropimage.CropImage;
import com.talvivik.cropimage.CropImageView;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.User;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.permission.PermissionCaller;

import dmax.dialog.SpotsDialog;

import io.branch.referral.Branch;

import java.io.File;
import java.util.List;

import live.hms.roomkit.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the application context cast to the app class, so subclasses can reach
     * app-wide state through it.
     */
    protected Class24App mMyApp;
    /**
     * Holds at most one progress dialog at a time. Null means none has been built since the last
     * dismissProgressBar.
     */
    SpotsDialog mProgressDialog;
    private long startTime;
    /**
     * Content URI of the file the camera writes to. pickImageFromCamera sets it before the capture
     * starts; it stays null until the first capture.
     */
    public Uri captureMediaFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast works only when the manifest names the app class as the application; otherwise
        // it throws ClassCastException.
        mMyApp = (Class24App) getApplicationContext();
        // Passing false asks for dark status bar icons on API 23 and up. Every subclass starts
        // with this until it calls the method again.
        setStatusBarIconLite(false);
        // startTime is set here and reset in onResume, so every onPause measures from the last
        // resume.
        startTime = System.currentTimeMillis();
    }

    /**
     * The log tag is the runtime subclass name, so each subclass logs under its own name without
     * overriding this.
     */
    public String tag() {
        return getClass().getSimpleName();
    }

    public void log(String log) {
        Log.d(tag(), log);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Note the ending time
        long endTime = System.currentTimeMillis();
        // For example, resumed at 10,000 ms and paused at 25,000 ms adds 15,000 ms to the app
        // total.
        long timeSpentInMilliSec = endTime - startTime;

        //Access the Application Object from the Android Application Model
        Class24App appObject = (Class24App) getApplication();

        //Update the time spend in activity
        appObject.addTime(timeSpentInMilliSec);
        // The total is read back from the application object, which every activity built on this
        // base adds to when it pauses.
        Log.d(getClass().getSimpleName(), "Total time spent in milliseconds: " + appObject.getTotalTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();

    }

    /**
     * Only forwards to super. Results for request codes 1001 and 1002, started below, are left to
     * subclass overrides.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any exception thrown while building or showing the toast is caught and logged, so callers
     * never fail because of it.
     */
    public void toast(Context mContext, String message) {
        try {
            // No toast for an activity that is finishing; any other context shows it.
            if (null != mContext && !(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the default toolbar text colour. The two-argument overload already installs the
     * toolbar as the support action bar.
     */
    public void configureToolBar(Toolbar toolbar) {
        configureToolBar(toolbar, R.color.text_color_default);
        setSupportActionBar(toolbar);

    }

    public void configureToolBar(Toolbar toolbar, int textColorResId) {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().show();
        // An empty activity title leaves the toolbar without a title taken from the activity
        // label.
        setTitle("");

        // Only direct children are styled, so a TextView nested inside another layout keeps its
        // font and colour. The font file name comes from a string resource under assets/fonts, and
        // a new Typeface is loaded for each TextView found.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);

            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                Typeface myTypeface = Typeface.createFromAsset(getAssets(),
                        "fonts/" + getString(R.string.font_regular));
                tv.setTypeface(myTypeface);
                tv.setTextColor(ContextCompat.getColor(this, textColorResId));
            }
        }
    }

    public void replaceFragment(int layoutResId, Fragment fragment) {
        replaceFragment(layoutResId, fragment, null);
    }

    /**
     * The fragment already in the container is removed and nothing goes on the back stack, so Back
     * does not return to it. A null bundle leaves the fragment's existing arguments as they are.
     * commit is asynchronous, so the swap happens on a later main-thread pass.
     */
    public void replaceFragment(int layoutResId, Fragment fragment, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().replace(layoutResId, fragment).commit();
    }

    public void addFragment(int layoutResId, Fragment fragment) {
        addFragment(layoutResId, fragment, null);
    }

    public void addFragment(int layoutResId, Fragment fragment, Bundle bundle) {

        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The same enter and exit animations are also used when the entry is popped.
                fragmentTransaction.setCustomAnimations(R.anim.left_enter, R.anim.right_exit, R.anim.left_enter,
                        R.anim.right_exit);
                if (!isFinishing()) {
                    // Adding keeps the earlier fragment under the new one. The back stack entry is
                    // named after the fragment class, so Back removes only this fragment. Nothing
                    // is committed while finishing, and other failures, such as committing after
                    // the state is saved, are caught and logged.
                    fragmentTransaction.add(layoutResId, fragment).addToBackStack(fragment.getClass().getName()).commit();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The message is used only when the dialog is built. If a dialog already exists, it is shown
     * again with its earlier text.
     */
    public void loadProgressBar(Context mContext, String message, boolean isCancelable) {

        try {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = new SpotsDialog(this, message, R.style.CustomDialog);
                }

                // The dialog is shown only for a context that is not finishing, and never twice.
                // mContext is cast to Activity here; any failure is caught and logged.
                if (null != mContext && !(((Activity) mContext).isFinishing())) {
                    if (!mProgressDialog.isShowing()) {

                        mProgressDialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }

    }

    public void dismissProgressBar(Context mContext) {
        try {
            if (mProgressDialog != null) {
                // Dismissed even while the activity is finishing, so its window does not leak.
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();

                }
                // The field is cleared, so the next loadProgressBar builds a new dialog with the
                // new message.
                this.mProgressDialog = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * true builds or reuses the dialog and shows it; false dismisses it and clears the field.
     */
    public void enableLoadingBar(Context mContext, boolean isEnable, String message) {
        if (isEnable) {
            loadProgressBar(mContext, message, false);
        } else {
            dismissProgressBar(mContext);
        }
    }

    public void onError(String message) {
        onError(message, false);
    }

    /**
     * Lets code written against a Context-returning getContext call it on the activity itself.
     */
    public Context getContext() {
        return this;
    }

    AlertDialog dialog = null;

    /**
     * A message that StringUtility.validateString rejects is replaced with the network error text,
     * so the popup always has something to say. Both cases use the error title.
     */
    public void onError(String message, final boolean isFinish) {
        try {
            if (StringUtility.validateString(message)) {
                showPopupDialog(message, getString(R.string.error), isFinish);

            } else {
                showPopupDialog(getString(R.string.err_network), getString(R.string.error), isFinish);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void showPopupDialog(String message, String title, Boolean isFinish) {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so Back and outside taps do nothing; only the OK button or the close
        // icon dismiss it.
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_popup_upgrade_pro);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();  // deprecated

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The dialog is the display width in pixels minus 70 pixels, centred. On a 1080-pixel-wide
        // display it is 1010 pixels wide.
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout back = finalPauseDialog.findViewById(R.id.pop_lay);
        // The popup layout plays the pop_smooth animation as the dialog appears.
        back.startAnimation(OptAnimationLoader.loadAnimation(this, R.anim.pop_smooth));

        AppCardView appCardView = finalPauseDialog.findViewById(R.id.cardview);
        appCardView.BackMethod(getResources().getColor(R.color.shade_start), getResources().getColor(R.color.text_color_transparent));
        appCardView.setCornerRadius(100);

        TextView poptext = finalPauseDialog.findViewById(R.id.txt_pop_title);
        poptext.setText(title);

        TextView tvMessage = finalPauseDialog.findViewById(R.id.txt_pop_message);
        tvMessage.setText(message);

        TextView tvOk = finalPauseDialog.findViewById(R.id.btn_pop);
        tvOk.setText(getString(R.string.btn_ok));

        ImageView imgClose = finalPauseDialog.findViewById(R.id.img_close);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When isFinish is true, OK also closes the whole activity after the dialog.
                // The close icon only ever dismisses the dialog.
                if (isFinish) {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
                    finish();
                } else {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }

            }
        });
        // Showing can throw once the activity's window is gone; the error is logged and the popup
        // is dropped.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onInfo(String message) {
        onInfo(message, false);
    }

    /**
     * Same popup as onError, but titled with the app name instead of the error string.
     */
    public void onInfo(String message, final boolean isFinish) {
        showPopupDialog(message, getResources().getString(R.string.app_name), isFinish);
    }

    /**
     * Starts the upgrade screen on top of this one without finishing it. isLogout is passed under
     * the extra key KeyLogout.
     */
    public void onForceUpdate(boolean isLogout) {
        Intent intent = new Intent(Class24App.getInstance(), ForceUpgradeActivity.class);
        intent.putExtra("KeyLogout", isLogout);
        startActivity(intent);
    }

    /**
     * The toast runs first, while this activity is not yet finishing. Then every stored preference
     * is cleared and TourActivity starts with flags that clear the task, so Back cannot reach the
     * screens left behind.
     */
    public void onTokenExpired() {
        toast(this, getResources().getString(R.string.str_please_login_again));
        AppPreferenceManager.clearAll(Class24App.getInstance());
        Intent intent = new Intent(Class24App.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * Signs out of Branch and of the auth object held by the app, then wipes all stored
     * preferences before leaving.
     */
    public void onLogout() {

        Branch.getInstance().logout();
        //logout

        Class24App.mAuth.signOut();
        AppPreferenceManager.clearAll(Class24App.getInstance());


        Intent intent = new Intent(Class24App.getInstance(),
                TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // finishAffinity first closes this activity and those below it in the task. NEW_TASK
        // together with CLEAR_TASK then makes TourActivity the only activity of its task.
        ActivityCompat.finishAffinity(this);
        startActivity(intent);
        finish();

    }

    /**
     * Server error popup with only a close icon. The dialog is not cancelable, so that icon is the
     * only way to dismiss it.
     */
    public void onServerError(Context mContext, String message) {


        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_popup_server);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();  // deprecated

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        ImageView imgClose = finalPauseDialog.findViewById(R.id.img_close);

        TextView tvMessage = finalPauseDialog.findViewById(R.id.txt_pop_message);
        // A null or empty message falls back to the generic error string from the app's resources.
        tvMessage.setText(TextUtils.isEmpty(message) ? Class24App.getInstance().getResources().getString(R.string.error) : message);
        
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * A null layout is ignored. A message that StringUtility.validateString rejects turns the
     * error display off, which also hides any message set earlier, so passing null resets the
     * field.
     */
    public void setFieldError(TextInputLayout layTil, String message) {

        if (layTil != null) {

            if (StringUtility.validateString(message)) {
                layTil.setError(message);
            } else {
                layTil.setErrorEnabled(false);
            }
        }
    }

    public void pickImageFromGallery() {

        // When PermissionCaller reports that the storage and camera permissions are not all held,
        // the method returns without opening the picker. The caller has to invoke it again
        // afterwards. 1002 serves as both the permission code and the activity request code.
        if (!PermissionCaller.getInstance(this).isListOfPermission(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, 1002)) {
            return;
        }
        // The chooser lists apps that offer image content. The pick comes back to onActivityResult
        // with request code 1002.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent,
                        getString(R.string.select_picture)),
                1002);
    }

    public void pickImageFromCamera() {
        if (!PermissionCaller.getInstance(this).isListOfPermission(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, 1001)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            // The empty temp file goes into the app's temp media directory and is shared through
            // the FileProvider authority. A plain file URI cannot be handed to another app on
            // Android 7 and later.
            File file = File.createTempFile("image", ".png", new File(SystemUtility.getTempMediaDirectory(BaseActivity.this)));
            captureMediaFile = FileProvider.getUriForFile(this,
                    "com.talvivik.provider",
                    file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Each app that can handle the capture intent gets read and write access to this one
            // URI, so whichever camera the user picks can write the photo there.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, captureMediaFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If creating the file or the URI fails, the error is logged and the camera still starts,
        // without EXTRA_OUTPUT.
        startActivityForResult(intent, 1001);
    }

    /**
     * Opens the crop screen for the image with guidelines hidden; the crop result returns to this
     * activity.
     */
    public void startCropImage(Uri uri) {
        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.OFF).start(this);
    }

    /**
     * Same as startCropImage, but the crop screen title is set to cropAns.
     */
    public void startCropImageOFF(Uri uri) {
        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.OFF).setActivityTitle("cropAns").start(this);
    }

    /**
     * Stores the logged-in user's profile in preferences, clears the local database when a
     * different user signs in, and then opens the group selection screen as the only remaining
     * activity.
     */
    public void navigateToHome(User user, String fromSplash) {

        // The user id also becomes the Branch identity, so that service links later events to this
        // user.
        Branch.getInstance().setIdentity(user.getDlbUId());


        AppPreferenceManager.setUserLoggedIn(this, true);
        AppPreferenceManager.setUserAdmin(this, user.getDlbIsAdmin());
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
        // Both refresh flags are set, so screens that check them reload after a login.
        AppPreferenceManager.setNeedToRefresh(this, true);
        AppPreferenceManager.setNeedToRefreshPlus(this, true);
        // Concatenating with an empty string stores the user type as text; a value of 2 becomes
        // "2".
        AppPreferenceManager.setUserType(this, "" + user.getUserType());
        DatabaseHandler db = new DatabaseHandler(this);
        // The database is wiped only when a previous user id is stored and differs from the new
        // one, ignoring case. A last id of a1 and a new id of b2 wipes it, A1 and a1 keep it, and
        // an empty last id keeps it.
        if (!TextUtils.isEmpty(AppPreferenceManager.getLastUserId(this)) && !(AppPreferenceManager.getLastUserId(this)).equalsIgnoreCase(user.getDlbUId()))
            db.deleteAll();
        Intent intent = new Intent(this, SelectGroupActivity.class);
        intent.putExtra("KeyFrom", fromSplash);
        startActivity(intent);
        overridePendingTransition(R.anim.left_enter, R.anim.right_exit);
        // finishAffinity closes this activity and the ones under it in the task, so Back from the
        // group screen does not return here.
        finishAffinity();
    }

    public void setSwipeColorScheme(SwipeRefreshLayout swipeRefreshLayout) {
        // The refresh spinner cycles through these four colours in order.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_back),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color_default),
                getResources().getColor(R.color.text_color_default_no_black));
    }

    /**
     * Takes a resolved colour value, not a colour resource id.
     */
    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so either branch also clears any other
     * system UI flags set earlier. Below API 23 nothing changes.
     */
    public void setStatusBarIconLite(boolean isDarkBackground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (!isDarkBackground) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    public void setAppTheme() {
        // Only the stored value night, in any letter case, selects night mode; any other value
        // selects day. AppCompatDelegate applies the mode to the whole app.
        if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Spotlights the view with the given title and description. targetRadius sets the size of the
     * highlighted circle, and listener receives the library's tap and dismiss callbacks.
     */
    public void showTapView(View view, String title, String description, int targetRadius, TapTargetView.Listener listener) {
        TapTargetView.showFor(this, TapTarget.forView(view, title, description)
                .outerCircleColor(R.color.text_color_transparent)      // Specify a color for the outer circle
                .outerCircleAlpha(0.92f)            // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.text_color_default_no_black)   // Specify a color for the target circle
                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                .titleTextSize(18)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.text_color_default_no_black)      // Specify the color of the title text
                .descriptionTextSize(16)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.text_color_default_no_black)  // Specify the color of the description text
                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                .dimColor(R.color.app_back)            // Dim behind the view with the given color
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true)                   // Whether to tint the target view's color
                .targetRadius(targetRadius), listener);
    }

    /**
     * Shows a long Snackbar anchored to the given view, with its background set to the app's
     * default colour.
     */
    public void snackBar(View rootVView, String message) {
        Snackbar snackbar = Snackbar.make(rootVView, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_default_no_black));
        snackbar.show();
    }
}
