package com.talvivik.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvivik.db.Utills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values written under one name and read under another: the signed-in user across log out and login, and the pendrive screen. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferenceManagerTest {

    @Test
    public void logoutForgetsTheUserButRemembersTheLastOne() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserId(ctx, "1001");
        AppPreferenceManager.setUserGroupId(ctx, "11");
        AppPreferenceManager.clearAll(ctx);
        assertEquals("", AppPreferenceManager.getUserId(ctx));
        assertEquals("", AppPreferenceManager.getUserGroupId(ctx));
        assertEquals("1001", AppPreferenceManager.getLastUserId(ctx));
        AppPreferenceManager.clearAll(ctx);
        assertEquals("1001", AppPreferenceManager.getLastUserId(ctx));
    }

    @Test
    public void signedInUserIdIsWhatThePendriveScreenReads() {
        Context ctx = RuntimeEnvironment.getApplication();
        // navigateToHome stores it; PendrivePurchasePackage reads the raw key.
        AppPreferenceManager.setUserId(ctx, "1002");
        assertEquals("1002", AppPreferenceManager.getInstance(ctx).getString(Utills.User_ID));
    }
}
