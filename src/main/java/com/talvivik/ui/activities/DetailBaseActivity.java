/*
 * Provides shared helpers for activities that extend it: a spot-style progress dialog toggled
 * through enableLoadingBar, error popups built by showPopupDialog, and short toasts. The progress
 * dialog is cached in mProgressDialog, so repeated show calls reuse one instance until
 * dismissProgressBar drops the reference. onError always ends in showPopupDialog, with the app
 * name as the title. Helpers that receive a Context, except dismissProgressBar, cast it to Activity
 * and do nothing while that activity is finishing. They log exceptions instead of throwing them.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.appcompat.app.AppCompatActivity;

import com.talvivik.Class24App;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.R;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.StringUtility;

import dmax.dialog.SpotsDialog;

public class DetailBaseActivity  extends AppCompatActivity {

    public Uri captureMediaFile = null;
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar. While it is
     * null, the next load builds a new dialog.
     */
    SpotsDialog mProgressDialog;

    AlertDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void loadProgressBar(final Context context, String message, boolean cancelable) {
        try {
            try {
                // The message is applied only when the dialog is built. While a cached dialog
                // exists, a later call shows the text it was first built with. The dialog is tied
                // to this activity, not to the context argument.
                if (mProgressDialog == null) {
                    mProgressDialog = new SpotsDialog(this, message, R.style.Custom);
                }

                // Skips the show while the activity is finishing or the dialog is already up, so
                // repeated calls never stack dialogs. A context that is not an Activity throws
                // ClassCastException here, and the catch below only logs it.
                if (context != null && !(((Activity) context).isFinishing()) && !mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {

        }
    }

    public void dismissProgressBar(final Context context) {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // The reference is cleared even when the dismiss was skipped, so the next
                // loadProgressBar always builds a fresh dialog that carries its new message.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enableLoadingBar(final Context context, final boolean enable, final String text) {
        if (enable) {
            // Shows are always requested with cancelable set to false.
            loadProgressBar(context, text, false);
        } else {
            dismissProgressBar(context);
        }
    }

    public void onError(String error) {
        onError(error, false);
    }

    public void onError(String error, boolean disable) {
        try {
            // When StringUtility.validateString rejects the error text, the generic network error
            // string is shown instead, so the popup is never blank.
            if (StringUtility.validateString(error)) {
                showPopupDialog(error, getString(R.string.app_name), false);

            } else {
                showPopupDialog(getString(R.string.network_api_error),
                        getString(R.string.app_name), false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopupDialog(String message, String title,
                                Boolean isFinish) {
        // Builds a new non-cancelable dialog from dialog_design on every call. With isFinish true,
        // the OK button finishes the whole activity; the close icon only dismisses the dialog.
        final Dialog dialog = new Dialog(DetailBaseActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_design);
        final int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The width is the display width minus 70 pixels, centred. For example, a 1080-pixel-wide
        // display gives a 1010-pixel dialog.
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        LinearLayout dialogMainLayout = dialog.findViewById(R.id.maindialoglayout);
        // The zoom_enter resource must load as an AnimationSet, or this cast fails.
        AnimationSet hyperspaceJump = (AnimationSet) OptAnimationLoader.loadAnimation(DetailBaseActivity.this,
                R.anim.zoom_enter);
        dialogMainLayout.startAnimation(hyperspaceJump);

        AppCardView outerLayout = dialog.findViewById(R.id.outer_layout);
        outerLayout.BackMethod(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorSecondary));
        outerLayout.setCornerRadius(100);

        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);

        TextView yesButton = dialog.findViewById(R.id.yesbtn);
        yesButton.setText(getString(R.string.ok));

        final ImageView closeButton = dialog.findViewById(R.id.close);
        final Boolean finish = isFinish;
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finish) {
                    DetailBaseActivity.this.finish();
                } else if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Errors from the show call are logged, not thrown.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onForceUpdate(boolean isLogout) {
        Intent intent = new Intent(Class24App.getInstance(), ForceUpgradeActivity.class);
        intent.putExtra("KeyLogout", isLogout);
        startActivity(intent);
    }

    public void onTokenExpired() {
        toast(this, getResources().getString(R.string.str_please_login_again));
        AppPreferenceManager.clearAll(Class24App.getInstance());
        Intent intent = new Intent(Class24App.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }

    public void toast(Context context, String msg) {
        try {
            // Uses the same finishing-activity guard as loadProgressBar.
            if (context != null && !(((Activity) context).isFinishing())) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onServerError(Context context, String error) {
    }

}
