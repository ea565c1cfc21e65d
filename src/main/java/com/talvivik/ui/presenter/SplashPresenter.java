/*
 * Waits one second on the main thread, then tells the splash view whether the user is logged in.
 */
package com.talvivik.ui.presenter;

import android.os.Handler;
import android.os.Looper;

import com.talvivik.ui.view.ISplashView;

public class SplashPresenter extends BasePresenter<ISplashView> {

    public void moveToNextScreen(final boolean isLoggedIn){
        try {
            // Posting to the main looper makes onSplashTimeOut run on the UI thread 1000 ms later,
            // with null for its last two arguments.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    getView().onSplashTimeOut(isLoggedIn,null,null);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
