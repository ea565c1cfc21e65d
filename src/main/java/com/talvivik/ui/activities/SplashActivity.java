/*
 * Shows the launch screen, then decides where the app goes next. It copies four ids from the
 * launch intent, resets a night theme to day, turns the soft-update flag on and reads any pending
 * Firebase dynamic link for further ids; only after that lookup settles does callAPI hand the
 * login state to SplashPresenter. The presenter answers through onSplashTimeOut, which opens group
 * selection, the home screen with all collected ids, or the tour.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.talvivik.databinding.ActivitySplashBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.presenter.SplashPresenter;
import com.talvivik.ui.view.ISplashView;

import live.hms.roomkit.R;

public class SplashActivity extends BaseActivity  implements ISplashView {

    ActivitySplashBinding binding;
    SplashPresenter presenter;
    /**
     * These start empty, but getStringExtra and getQueryParameter give null for missing keys, so
     * any of them may be null when forwarded to HomeActivity.
     */
    String adminId = "", userId = "", fcmToken = "",userName = "",mainId="",pkgId="",grpId="",videoId="",catId="";



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setActivity(this);
        presenter = new SplashPresenter();
        presenter.setView(this);


        if (getIntent() != null){
            Intent intent = getIntent();
            adminId = intent.getStringExtra("admin_id");
            userId = intent.getStringExtra("user_id");
            fcmToken = intent.getStringExtra("fcm_token");
            userName = intent.getStringExtra("user_name");
        }

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // A stored night theme is switched back to day on each launch; other stored values are
        // left as they are.
        if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")) {
            AppPreferenceManager.setAppTheme(this, "day");
        }

        // Set on every launch, so the flag is true at start whatever an earlier session left.
        AppPreferenceManager.setShowSoftUpdate(this, true);

        // In HTML rendering the newline collapses to a space, so the bold name follows "by" on the
        // same line.
        binding.description.setText(Html.fromHtml("One stop solution for education by <b>" + "\nClass24" + "</b> "));

        // The presenter is called from the success callback, after the link's query
        // parameters are copied. When no link is pending, it still proceeds with the ids left as
        // they are. On failure a warning is logged and it proceeds with the ids left as they are.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            Uri deepLinkUri = pendingDynamicLinkData.getLink();
                            mainId = deepLinkUri.getQueryParameter("maiCatId");
                            pkgId = deepLinkUri.getQueryParameter("pkgId");
                            grpId = deepLinkUri.getQueryParameter("grpId");
                            videoId = deepLinkUri.getQueryParameter("videoId");
                            catId = deepLinkUri.getQueryParameter("catId");
                        }
                        callAPI();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w(EmailActivity.TAG, "getDynamicLink:onFailure", e);
                        callAPI();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);//must store the new intent, otherwise getIntent() will return the old one
        // Only onCreate reads dynamic links, so a link arriving through a new intent is stored
        // here but not parsed while this instance lives.
        setIntent(intent);
    }

    /**
     * The route depends only on stored preferences; success, configData and message are not read.
     * TextUtils.isEmpty treats a null group id like an empty one, so either sends a logged-in user
     * to group selection, which receives none of the ids.
     */
    @Override
    public void onSplashTimeOut(boolean success, ConfigData configData, String message) {
        Intent intent;
        if (AppPreferenceManager.getIsUserLoggedIn(this)) {

            if (TextUtils.isEmpty(AppPreferenceManager.getUserGroupId(SplashActivity.this))){
                intent = new Intent(this, SelectGroupActivity.class);
            }else {
                intent = new Intent(this, HomeActivity.class);
                intent.putExtra("mainId",mainId);
                intent.putExtra("pkgId",pkgId);
                intent.putExtra("admin_id", adminId);
                intent.putExtra("user_id", userId);
                intent.putExtra("fcm_token", fcmToken);
                intent.putExtra("user_name", userName);
                intent.putExtra("grpId", grpId);
                intent.putExtra("videoId", videoId);
                intent.putExtra("catId", catId);
            }

        } else {
            intent = new Intent(this, TourActivity.class);
        }
        startActivity(intent);
        // finish takes the splash off the back stack, so pressing back on the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached from both dynamic-link callbacks, so the presenter is asked once whether or not a
     * link was found.
     */
    private void callAPI() {
            presenter.moveToNextScreen(AppPreferenceManager.getIsUserLoggedIn(this));
    }

}
