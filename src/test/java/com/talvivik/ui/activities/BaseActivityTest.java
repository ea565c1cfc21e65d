/*
 * Checks what BaseActivity gives every screen, through a DownloadedVideoActivity that the field
 * initialisers set up again for each test; the intents it starts are read from its shadow. user
 * signs a number in through the app's API to get a real User for navigateToHome. The tests cover
 * log out, forced upgrade, login by a new or the same user against stored offline data, image
 * picking with permissions, time counted on pause, the error and info popups and the night theme.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.User;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** What every screen inherits: log out, forced upgrade, storing the signed-in user, picking an image, time in the app, popups and theme. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept so the time test can pause the activity.
     */
    private final ActivityController<DownloadedVideoActivity> controller = Robolectric.buildActivity(DownloadedVideoActivity.class).setup();
    private final BaseActivity a = controller.get();

    private static User user(String mobile) {
        // The name Meena given here is the user name the login test expects to find stored.
        return ApiScreens.body(Class24App.getInstance().getApiService().userOtpSignIn(mobile, Constants.ACCESS_TOKEN, "0", "Goa", "Panaji", "Meena", mobile + "@example.com")).getUser();
    }

    @Test
    public void logoutForgetsTheUserAndStartsOverAtTheTour() {
        AppPreferenceManager.setUserId(app, "1001");
        a.onLogout();
        assertEquals("", AppPreferenceManager.getUserId(app));
        Intent tour = shadowOf(a).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), tour.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the tour starts in a fresh task, with the signed-in
        // screens below it gone.
        assertTrue((tour.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void forcedUpgradeOpensTheUpgradeScreen() {
        a.onForceUpdate(true);
        Intent upgrade = shadowOf(a).getNextStartedActivity();
        assertEquals(ForceUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade screen is told, through KeyLogout, to log the user out.
        assertTrue(upgrade.getBooleanExtra("KeyLogout", false));
    }

    @Test
    public void anotherUsersLoginWipesTheOfflineDataAndOpensGroupSelection() {
        DatabaseHandler db = new DatabaseHandler(app);
        db.addCapsuleData("141", "{}");
        AppPreferenceManager.setUserId(app, "999");
        // clearAll forgets the user id 999 but keeps it as the last user, so the login below
        // counts as a different user.
        AppPreferenceManager.clearAll(app);
        User next = user("9970000101");
        a.navigateToHome(next, "login");
        assertEquals(next.getDlbUId(), AppPreferenceManager.getUserId(app));
        assertEquals("Meena", AppPreferenceManager.getUserName(app));
        // A different user's login deletes the stored offline capsule data.
        assertNull(db.getCapsuleData("141"));
        Intent groups = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectGroupActivity.class.getName(), groups.getComponent().getClassName());
        assertEquals("login", groups.getStringExtra("KeyFrom"));
    }

    @Test
    public void sameUsersLoginKeepsTheOfflineData() {
        User same = user("9970000102");
        AppPreferenceManager.setUserId(app, same.getDlbUId());
        // Here the last user kept by clearAll is the same user who logs in, so the data stored
        // afterwards must survive.
        AppPreferenceManager.clearAll(app);
        DatabaseHandler db = new DatabaseHandler(app);
        db.addCapsuleData("141", "{}");
        a.navigateToHome(same, "login");
        assertEquals("{}", db.getCapsuleData("141"));
    }

    @Test
    public void imageComesFromTheGalleryOrTheCameraOnceAllowed() {
        a.pickImageFromGallery();
        // Without permissions the first call only asks for them, which Robolectric records as a
        // started activity with the REQUEST_PERMISSIONS action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.pickImageFromGallery();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1002, gallery.requestCode);
        // The gallery intent is a wrapper whose EXTRA_INTENT holds the GET_CONTENT request; it is
        // started with request code 1002, the camera with 1001.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        a.pickImageFromCamera();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1001, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo is written to a content URI under the app's provider authority.
        assertEquals("com.talvivik.provider", a.captureMediaFile.getAuthority());
    }

    @Test
    public void timeOnAScreenIsAddedToTheAppsTotal() throws InterruptedException {
        long before = ((Class24App) app).getTotalTime();
        Thread.sleep(200);
        controller.pause();
        // Pausing adds the time since the screen resumed to the app's total, so a 200 ms sleep
        // adds at least 200.
        assertTrue(((Class24App) app).getTotalTime() - before >= 200);
    }

    @Test
    public void errorPopupShowsTheMessageOrTheNetworkFallback() {
        a.onError("Wrong password");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Wrong password", ((TextView) popup.findViewById(R.id.txt_pop_message)).getText().toString());
        popup.findViewById(R.id.btn_pop).performClick();
        // The popup's button closes it.
        assertFalse(popup.isShowing());
        a.onError(null);
        // A null message falls back to the err_network string.
        assertEquals(a.getString(R.string.err_network), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_pop_message)).getText().toString());
        a.onInfo("Saved", true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pop).performClick();
        // onInfo with true finishes the screen once its popup's button is pressed.
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedNightThemeTurnsTheAppDark() {
        AppPreferenceManager.setAppTheme(app, "night");
        a.setAppTheme();
        // AppCompatDelegate's default night mode is process-wide, so the test reads it there after
        // each setAppTheme call.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppPreferenceManager.setAppTheme(app, "day");
        a.setAppTheme();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
