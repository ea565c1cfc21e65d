/*
 * Shared base for the app's fragments. It offers logging and toast helpers, one reusable progress
 * dialog, custom popup and server-error dialogs, and session-ending flows that clear preferences
 * and restart at TourActivity. It also handles image picking from the gallery or camera with
 * square cropping, plus status-bar and theme tweaks. Most UI helpers check isAdded() or
 * getActivity() before touching the host, and several print and swallow exceptions rather than
 * propagate them. State kept between calls sits in three fields: the progress dialog in
 * mProgressDialog, the last deactivation dialog in dialog, and the camera output URI in the public
 * captureMediaFile.
 */
package com.talvivik.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.cropimage.CropImage;
import com.talvivik.cropimage.CropImageView;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.ForceUpgradeActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.permission.PermissionCaller;

import dmax.dialog.SpotsDialog;

import io.branch.referral.Branch;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * Content URI of the temp file the camera is asked to write to; stays null until
     * pickImageFromCamera gets a FileProvider URI for a new temp file.
     */
    public Uri captureMediaFile = null;
    /**
     * Single progress dialog shared by loadProgressBar and dismissProgressBar; null whenever none
     * has been built since the last dismiss.
     */
    SpotsDialog mProgressDialog;
    /**
     * Most recent dialog built by onUserDeactivate or onDeviceDeactivate; their cross-icon
     * listeners dismiss whatever this field holds when they run.
     */
    AlertDialog dialog = null;

    /**
     * Log tag taken from the runtime subclass, so each fragment logs under its own simple class
     * name, for example BookFragment.
     */
    public String tag() {
        return this.getClass().getSimpleName();
    }

    public void log(String message) {
        Log.d(tag(), message);
    }

    public void toast(String message) {
        // Skipped when detached because there is no activity to show the toast in; any exception
        // is printed and swallowed.
        try {
            if (this.isAdded() && getActivity() != null)
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns null here unless a layout id was given to its constructor;
        // subclasses such as BookFragment override this to inflate their own layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * @param mContext pass the context of activity
     * @param msg      text to display
     * @param show     if true then display progress bar else hide
     */
    public void enableLoadingBar(Context mContext, final boolean show, String msg) {
        // Does nothing once the fragment is detached; otherwise show maps to loadProgressBar with
        // isCreated false, and hide maps to dismissProgressBar.
        if (this.isAdded()) {
            if (show)
                loadProgressBar(mContext, msg, false);
            else
                dismissProgressBar(mContext);
        }
    }

    /**
     * Builds the dialog lazily and reuses it; the message only reaches the constructor, so a call
     * made while a dialog exists keeps the earlier message. mContext is only null-checked, because
     * the dialog is bound to getActivity().
     */
    public void loadProgressBar(Context mContext, String message, boolean isCreated) {

        try {
            if (mContext != null) {
                if (this.isAdded()) {
                    if (mProgressDialog == null)
                        mProgressDialog = new SpotsDialog(getActivity(), message, R.style.CustomProgressBar);
                    // Avoids calling show() again on a dialog that is already visible when the
                    // loader is requested repeatedly.
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only while attached and showing, but clears mProgressDialog either way, so the
     * next loadProgressBar builds a fresh dialog carrying its own message.
     */
    public void dismissProgressBar(Context mContext) {
        try {
            if (mContext != null && mProgressDialog != null) {
                if (this.isAdded() && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an unshown builder themed with AppAlertDialogTheme; callers add buttons and call
     * show(), as onSoftUpdate does.
     */
    public AlertDialog.Builder getAlertDialogBuilder(String title, String msg, boolean cancellable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppAlertDialogTheme);
        builder.setTitle(title).setMessage(msg).setCancelable(cancellable);
        return builder;
    }

    /**
     * Forwards to the two-argument onError only when an activity is present and the fragment is
     * attached, because that overload dereferences getActivity() directly.
     */
    public void onError(String message) {
        if (getActivity() != null) {
            if (this.isAdded()) {
                onError(message, false);
            }
        }
    }

    /**
     * Builds a new no-title, non-cancelable dialog from layout_server_error, sized and centred
     * like showPopupDialog; only the cross icon closes it.
     */
    public void onServerError(Context mContext, String message) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.layout_server_error);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // Leaves a 70-pixel margin shared by both sides once centred; a 1080-pixel-wide display
        // gives a 1010-pixel dialog.
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(params);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        ImageView icCross = finalPauseDialog.findViewById(R.id.ivCross);
        TextView txtTitle = finalPauseDialog.findViewById(R.id.txt_Title);
        // A null or empty message falls back to the error string from the live.hms.roomkit
        // resources, read through the application instance rather than the activity.
        txtTitle.setText(TextUtils.isEmpty(message) ? Class24App.getInstance().getResources().getString(live.hms.roomkit.R.string.error) : message);
        icCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        try {
            // Showing is wrapped in try so a failure is printed instead of crashing the fragment.
            if (getActivity() != null && !finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the message when StringUtility.validateString accepts it, otherwise default_error_msg_,
     * and shows it under the error title with false for isFinish, so this popup never finishes the
     * activity.
     */
    public void onError(String message, final boolean isFinish) {
        if (StringUtility.validateString(message)) {
            showPopupDialog(message, getActivity().getString(R.string.error), Boolean.FALSE);
        } else {
            showPopupDialog(getString(R.string.default_error_msg_), getActivity().getString(R.string.error), Boolean.FALSE);
        }
    }

    /**
     * Information popup that leaves the host activity running after it is dismissed.
     */
    public void onInfo(String message) {
        onInfo(message, false);
    }

    /**
     * Same popup as onError but titled with the information string; isFinish is passed through, so
     * true makes OK also finish the activity.
     */
    public void onInfo(String message, final boolean isFinish) {
        showPopupDialog(message, getActivity().getResources().getString(R.string.information), isFinish);
    }

    /**
     * Builds a new custom_popup1 dialog on every call, with the same width and centring as
     * onServerError, fades its content in and styles the card. Being non-cancelable, it closes
     * only through OK or the cross icon.
     */
    public void showPopupDialog(String msg, String title, Boolean isFinish) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_popup1);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(finalPauseDialog.getWindow().getAttributes());
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(params);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout llLayoutDialog = finalPauseDialog.findViewById(R.id.layoutDialog);
        // The cast throws ClassCastException unless OptAnimationLoader returns an AnimationSet for
        // this resource.
        AnimationSet anim = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.fade_in_animation);
        llLayoutDialog.startAnimation(anim);

        TextView txtYes = finalPauseDialog.findViewById(R.id.txtYes);
        TextView txtMessage = finalPauseDialog.findViewById(R.id.txtMessage);
        TextView txtTitle = finalPauseDialog.findViewById(R.id.txtTitle);
        AppCardView cvCross = finalPauseDialog.findViewById(R.id.card_dialog);
        ImageView icCross = finalPauseDialog.findViewById(R.id.ivCross);

        // Card shadow and background colours
        cvCross.BackMethod(getResources().getColor(R.color.custom_shadow_color), getResources().getColor(R.color.white));
        // Rounded card corners
        cvCross.setCornerRadius(100);
        txtTitle.setText(title);
        txtMessage.setText(msg);
        txtYes.setText(getActivity().getString(R.string.ok));

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isFinish set, OK also finishes the host activity after dismissing the
                // popup.
                if (isFinish) {
                    if (finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                    getActivity().finish();
                } else {
                    if (isAdded()) {
                        if (finalPauseDialog.isShowing())
                            finalPauseDialog.dismiss();
                    }
                }
            }
        });

        // The cross icon only dismisses and ignores isFinish, so closing the popup this way never
        // finishes the activity.
        icCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded()) {
                    if (finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                }
            }
        });

        try {
            if (getActivity() != null && !finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ForceUpgradeActivity with the KeyLogout extra set to isLogout; the current activity is
     * left running.
     */
    public void onForceUpdate(boolean isLogout) {
        Intent mIntent = new Intent(Class24App.getInstance(), ForceUpgradeActivity.class);
        mIntent.putExtra("KeyLogout", isLogout);
        startActivity(mIntent);
    }

    /**
     * Non-cancelable prompt whose Update button opens the app's store listing through ACTION_VIEW,
     * while Cancel passes false to AppPreferenceManager.setShowSoftUpdate.
     */
    public void onSoftUpdate() {
        getAlertDialogBuilder(getString(R.string.update_now), getString(R.string.version_already_exist), false)
                .setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog1, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talvivik")));
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AppPreferenceManager.setShowSoftUpdate(getActivity(), false);
                    }
                })
                .show();
    }

    /**
     * Logs out of Branch, signs out through Class24App.mAuth, calls AppPreferenceManager.clearAll,
     * then restarts at TourActivity; finishAffinity closes this task's activities before the new
     * one starts.
     */
    public void onLogout() {
        Branch.getInstance().logout();
        Class24App.mAuth.signOut();
        AppPreferenceManager.clearAll(Class24App.getInstance());
        Intent intent = new Intent(Class24App.getInstance(), TourActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // are set to make TourActivity the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(getActivity());

        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same restart as onLogout, preceded by a please-login-again toast, but without the Branch
     * logout or auth sign-out.
     */
    public void onTokenExpired() {
        toast(getResources().getString(R.string.str_please_login_again));// Alert user on session expiration
        // Clear All Preference
        AppPreferenceManager.clearAll(Class24App.getInstance());
        Intent intent = new Intent(Class24App.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(getActivity());

        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Shows a non-cancelable dialog that reuses the dialog_about_us layout with the
     * user-deactivation texts; the cross icon is the only way out, and it dismisses the dialog and
     * runs onLogout.
     */
    public void onUserDeactivate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View version_dialog = inflater.inflate(R.layout.dialog_about_us, null);
        builder.setCancelable(false);
        ImageView icCross = version_dialog.findViewById(R.id.ivCross);
        TextView txt_Title = version_dialog.findViewById(R.id.txt_Title);
        TextView txt_contact = version_dialog.findViewById(R.id.txt_contact);
        txt_Title.setText(Class24App.getInstance().getResources().getString(R.string.str_user_deactivate_heading));
        txt_contact.setText(Class24App.getInstance().getResources().getString(R.string.str_user_deactivate_desc));
        icCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shared dialog field, so it acts on whichever deactivation dialog was
                // created most recently.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    onLogout();
                }
            }
        });
        builder.setView(version_dialog);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Same as onUserDeactivate except for the device-deactivation heading and description strings.
     */
    public void onDeviceDeactivate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View version_dialog = inflater.inflate(R.layout.dialog_about_us, null);
        builder.setCancelable(false);
        ImageView icCross = version_dialog.findViewById(R.id.ivCross);
        TextView txt_Title = version_dialog.findViewById(R.id.txt_Title);
        TextView txt_contact = version_dialog.findViewById(R.id.txt_contact);
        txt_Title.setText(Class24App.getInstance().getResources().getString(R.string.str_device_deactivate_heading));
        txt_contact.setText(Class24App.getInstance().getResources().getString(R.string.str_device_deactivate_desc));
        icCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    onLogout();
                }
            }
        });
        builder.setView(version_dialog);
        dialog = builder.create();
        dialog.show();
    }

    public void setFieldError(TextInputLayout textInputLayout, String errorMsg, EditText editText) {

        // Sets the error on the EditText only when the EditText is non-null and the message passes
        // StringUtility.validateString.
        if (editText != null && StringUtility.validateString(errorMsg)) {
            editText.setError(errorMsg);
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later it checks READ_MEDIA_IMAGES and CAMERA, and before that
     * the storage and camera permissions. It returns early when
     * PermissionCaller.isListOfPermission returns false, otherwise it opens a chooser for any
     * image type.
     */
    public void pickImageFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            if (!PermissionCaller.getInstance(getActivity()).isListOfPermission(permissions, 1002))
                return;
        } else {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (!PermissionCaller.getInstance(getActivity()).isListOfPermission(permissions, 1002))
                return;
        }


        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Started from the activity rather than this fragment, so the result for request code 1002
        // arrives in the activity's onActivityResult.
        getActivity().startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 1002);
    }

    /**
     * Same permission gate as pickImageFromGallery but with request code 1001. It then asks a
     * camera app to write the photo into a new temp .png under
     * SystemUtility.getTempMediaDirectory, shared through FileProvider.
     */
    public void pickImageFromCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            if (!PermissionCaller.getInstance(getActivity()).isListOfPermission(permissions, 1001))
                return;
        } else {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (!PermissionCaller.getInstance(getActivity()).isListOfPermission(permissions, 1001))
                return;
        }

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = null;
        try {
            // createTempFile inserts a generated part between the image prefix and the .png
            // suffix, so each capture gets a new file.
            file = File.createTempFile("image", ".png", new File(SystemUtility.getTempMediaDirectory(getActivity())));
            captureMediaFile = FileProvider.getUriForFile(getActivity(),
                    "com.talvivik.provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().
                    queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // Each activity able to handle the capture intent is granted read and write access to
            // the URI, because a FileProvider URI is otherwise private to this app.
            for (ResolveInfo r : resInfoList) {
                String packageName = r.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, captureMediaFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        getActivity().startActivityForResult(intent, 1001);

    }

    /**
     * Opens the crop screen with guidelines on and a fixed 1:1 aspect ratio; passing this fragment
     * to start() sends the crop result back to this fragment.
     */
    public void startCropImage(Uri uri) {

        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .start(getContext(), this);
    }

    public void SnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void setSwipeColorScheme(SwipeRefreshLayout mSwipeRefreshLayout) {

        // The spinner cycles through these four colours in the order given.
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.fb_primary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.colorSecondaryVariant));
    }

    public void setStatusBarColor(int color) {

        getActivity().getWindow().setStatusBarColor(color);
    }

    /**
     * Has no effect below API 23. When isEnable is false it sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
     * which draws dark status icons; when true it resets every system UI flag on the decor view to
     * 0.
     */
    public void setStatusBarIconLite(boolean isEnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getActivity().getWindow().getDecorView();
            if (!isEnable) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(0);
            }
        }
    }

    /**
     * Any stored value other than night, compared ignoring case, selects day mode; getAppTheme
     * must not return null, or equalsIgnoreCase throws.
     */
    public void setAppTheme() {
        String mTheme = AppPreferenceManager.getAppTheme(getActivity());

        if (mTheme.equalsIgnoreCase("night")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
