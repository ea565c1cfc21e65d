/*
 * Base dialog fragment with shared helpers: a force-update screen, session-expiry logout, guarded
 * toasts, a progress spinner and error popups. enableLoadingBar routes to loadProgressBar or
 * dismissProgressBar, which share mProgressDialog. Dismissing drops that reference, so the next
 * load builds a new dialog with the new message. onError chooses between the custom popup from
 * showPopupDialog, for a valid message, and a plain AlertDialog with a generic message. Either one
 * can close the host activity when finish is true.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.ForceUpgradeActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.StringUtility;

import dmax.dialog.SpotsDialog;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Created lazily and set back to null on dismiss; while it exists, the message passed to later
     * loads is not applied.
     */
    SpotsDialog mProgressDialog;

    public void onForceUpdate(boolean isLogout) {
        Intent intent = new Intent(Class24App.getInstance(), ForceUpgradeActivity.class);
        // The logout flag is passed to the force-upgrade screen under "KeyLogout".
        intent.putExtra("KeyLogout", isLogout);
        startActivity(intent);
    }

    public void onTokenExpired() {
        toast(getResources().getString(R.string.str_please_login_again));
        // All stored preferences are cleared before the tour screen opens; CLEAR_TASK with
        // NEW_TASK starts it as a fresh task.
        AppPreferenceManager.clearAll(Class24App.getInstance());
        Intent intent = new Intent(Class24App.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    public void toast(String message) {
        // Toasts only while attached, so a call after detach does nothing.
        if (isAdded())
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void loadProgressBar(Context context, String message, boolean horizontalProgress) {
        try {
            // Does nothing when the context is null or the fragment is not attached; any exception
            // is printed and swallowed.
            if (context != null && isAdded()) {
                if (mProgressDialog == null) {
                    mProgressDialog = new SpotsDialog(getActivity(), message, R.style.Custom);
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressBar(Context context) {
        try {
            if (context != null && isAdded()) {
                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // The reference is dropped even if the dialog was already hidden, so the next
                    // load creates a dialog with its own message.
                    mProgressDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the builder without showing it, so callers can add buttons first.
     */
    public AlertDialog.Builder getAlertDialogBuilder(String title, String message, boolean cancelable) {
        return new AlertDialog.Builder(getActivity(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
    }

    public void enableLoadingBar(Context context, boolean loading, String progressTitle) {
        if (loading) {
            try {
                // Falls back to the default loading text when the title fails
                // StringUtility.validateString.
                loadProgressBar(context, StringUtility.validateString(progressTitle) ? progressTitle : getString(R.string.loading), false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                dismissProgressBar(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onServerError(Context context, String error) {

    }

    public void onError(String message) {
        // The one-argument form checks attachment first; the two-argument form has no such guard.
        if (getActivity() != null && isAdded()) onError(message, false);
    }

    public void onError(String message, boolean finish) {
        // A valid message gets the custom popup titled with the opps string; otherwise a generic
        // error alert is shown.
        if (StringUtility.validateString(message)) {
            showPopupDialog(message, getString(R.string.opps), finish);
        } else {
            // When finish is false, the OK listener is null, so the button only closes the alert;
            // when true, it finishes the host activity.
            getAlertDialogBuilder(null, getString(R.string.error_message),false).setPositiveButton(getString(R.string.button_ok), finish ? new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    getActivity().finish();
                }
            } : null).show();
        }
    }

    public void showPopupDialog(String msg, String title, Boolean finish) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.layout_popup);
        final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The popup is made 70 px narrower than the display width; for example, 1080 becomes 1010.
        int width = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        wmlp.width = width - 70;
        wmlp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(wmlp);
        if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
        AppCardView mAppCardView;
        LinearLayout linearAnimation = finalPauseDialog.findViewById(R.id.linear_all_popup);
        // The popup body plays the scale animation as it opens.
        AnimationSet animationSet = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.animation_scale);
        linearAnimation.startAnimation(animationSet);
        mAppCardView = finalPauseDialog.findViewById(R.id.card_radius);
        // BackMethod is given the white and black-overlay colours before the corner radius is set.
        mAppCardView.BackMethod(getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.black_overlay));
        mAppCardView.setCornerRadius(100);
        ((TextView) finalPauseDialog.findViewById(R.id.text_error_p)).setText(title);
        ((TextView) finalPauseDialog.findViewById(R.id.text_msg_p)).setText(msg);
        TextView textView = finalPauseDialog.findViewById(R.id.btn_yes_p);
        textView.setText(getString(R.string.button_ok));
        ImageView imageView = finalPauseDialog.findViewById(R.id.icon_cross);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With finish true, OK finishes the activity without dismissing the popup first;
                // otherwise it only dismisses.
                if (finish) {
                    getActivity().finish();
                } else if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();
            }
        });

        // The cross icon always just dismisses, even when finish is true, so only the OK button
        // can close the activity.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
            }
        });
        // The popup is shown only while a host activity exists; any exception while showing is
        // printed and swallowed.
        try {
            if (getActivity() != null) {
                if (!finalPauseDialog.isShowing())
                    finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
