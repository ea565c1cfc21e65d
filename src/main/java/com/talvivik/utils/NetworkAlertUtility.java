/*
 * Reports whether any network is connected, and shows a full-width, non-cancelable "no network"
 * dialog built from one of two layouts. isConnectingToInternet scans every network the
 * ConnectivityManager reports. The two alert methods run the same steps: size and center the
 * window, animate the content, colour the card, fill in the texts, wire the two dismiss controls,
 * then show. No state is kept between calls, so each call builds and shows a new Dialog.
 */
package com.talvivik.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivik.R;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;

public class NetworkAlertUtility {

    /**
     * Returns true as soon as one network reports CONNECTED; a null context, a missing
     * ConnectivityManager, a null array or any exception while querying all end in false.
     */
    public static boolean isConnectingToInternet(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                try {
                    NetworkInfo[] info = cm.getAllNetworkInfo();
                    if (info != null) {
                        for (NetworkInfo aNetInfo : info) {
                            if (aNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged and swallowed, so control falls through to the false
                    // result.
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * Nothing outside this method keeps a reference to the dialog, so calling it twice can stack
     * two alerts on screen.
     */
    public static void showNetworkFailureAlert(final Context context) {
        final Dialog finalPauseDialog = new Dialog(context);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call has to stay first.
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside taps do not close the dialog; only the Okay text and the cross
        // image wired below do.
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_layout_network_failure);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width is in pixels, and the dialog is 70 px narrower than the display: a 1080 px
        // wide display gives a 1010 px dialog.
        int dialogwidth = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting, so only the width
        // and the gravity change.
        param.copyFrom(finalPauseDialog.getWindow().getAttributes());
        param.width = dialogwidth - 70;
        param.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(param);
        if (finalPauseDialog.isShowing())
            finalPauseDialog.dismiss();

        // The view lookups depend on setContentView having run, and each ID must exist in the
        // layout, or the calls that follow fail on null.
        final LinearLayout llLayout = finalPauseDialog.findViewById(R.id.ll_layout);

        Animation anim = OptAnimationLoader.loadAnimation(context, R.anim.dialog_animation);
        llLayout.startAnimation(anim);

        final AppCardView card = finalPauseDialog.findViewById(R.id.layout);

        int startColor = context.getResources().getColor(R.color.card_start_color);
        int endColor = context.getResources().getColor(R.color.card_end_color);
        card.BackMethod(startColor, endColor);
        card.setCornerRadius(100);

        final TextView tvTitle = finalPauseDialog.findViewById(R.id.tv_title);
        final TextView tvSubTitle = finalPauseDialog.findViewById(R.id.tv_sub_title);
        final TextView tvCancel = finalPauseDialog.findViewById(R.id.tv_cancel);
        final ImageView imgCross = finalPauseDialog.findViewById(R.id.img_cross);

        String title = context.getResources().getString(R.string.title_no_network);
        tvTitle.setText(title);

        String subTitle = context.getResources().getString(R.string.discription_no_network);
        tvSubTitle.setText(subTitle);

        String btnDismiss = context.getResources().getString(R.string.label_left_okay);
        tvCancel.setText(btnDismiss);

        // Both listeners check isShowing before dismissing, so a repeat tap after the dialog has
        // closed does nothing.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // show() can throw, for example when the Context is an Activity that is already finishing;
        // the error is logged and no dialog appears.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as showNetworkFailureAlert, but it inflates dialog_network_layout. That layout
     * must hold the same IDs with the same view types (ll_layout, layout, tv_title, tv_sub_title,
     * tv_cancel, img_cross).
     */
    public static void showNetworkFailureAlertNew(final Context context) {

        final Dialog finalPauseDialog = new Dialog(context);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_network_layout);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int dialogwidth = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The same 70 px margin is taken from the display width as in the other alert.
        param.width = dialogwidth - 70;
        param.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(param);
        if (finalPauseDialog.isShowing())
            finalPauseDialog.dismiss();

        final LinearLayout llLayout = finalPauseDialog.findViewById(R.id.ll_layout);

        Animation anim = OptAnimationLoader.loadAnimation(context, R.anim.dialog_animation);
        llLayout.startAnimation(anim);

        final AppCardView card = finalPauseDialog.findViewById(R.id.layout);

        int startColor = context.getResources().getColor(R.color.card_start_color);
        int endColor = context.getResources().getColor(R.color.card_end_color);
        card.BackMethod(startColor, endColor);
        card.setCornerRadius(100);

        final TextView tvTitle = finalPauseDialog.findViewById(R.id.tv_title);
        final TextView tvSubTitle = finalPauseDialog.findViewById(R.id.tv_sub_title);
        final TextView tvCancel = finalPauseDialog.findViewById(R.id.tv_cancel);
        final ImageView imgCross = finalPauseDialog.findViewById(R.id.img_cross);

        String title = context.getResources().getString(R.string.title_no_network);
        tvTitle.setText(title);

        String subTitle = context.getResources().getString(R.string.discription_no_network);
        tvSubTitle.setText(subTitle);

        String btnDismiss = context.getResources().getString(R.string.label_left_okay);
        tvCancel.setText(btnDismiss);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // The isShowing guard stops a second show() on this dialog, and any exception is only
        // logged.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
