/*
 * Drives the flow for leaving a payment through real activities under Robolectric. Each test signs
 * in a group-11 user and loads package 52 from the API service. It then either backs out of the
 * cart and answers the cancel sheet, or seeds a failed-payment record and opens home. Cancelling
 * finishes the cart and stores the package as JSON in the last-failed-payment preference. The home
 * test writes that same preference directly with Gson, so it depends on the OtsItem JSON format
 * and not on the cart test having run first.
 */
package com.talvivik.ui.fragments.dialogs;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.MyCartNewActivity;
import com.talvivik.ui.fragments.ScreenHelp;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leaving a payment: cancel it, or ask for a support call; the last failed payment offered again at home. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogsTest {
    /**
     * First test-series entry of package 52. It is passed to the cart as the "comobPkg" extra and
     * serialized into the failed-payment preference.
     */
    private OtsItem course;

    @Before
    public void unboughtCourse() throws Exception {
        String user = ScreenHelp.signedIn("9955001701", "11");
        // execute() runs the request synchronously, so the course is ready before any test starts.
        // A null body or an empty list fails setup with an exception, not an assertion.
        course = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, "52", "").execute().body().getTestSerice().get(0);
    }

    /**
     * Opens the cart for the course and taps the navigation icon, which brings up the cancel sheet
     * that both cart tests then look for.
     */
    private MyCartNewActivity leaveCart() {
        MyCartNewActivity cart = Robolectric.buildActivity(MyCartNewActivity.class, new Intent().putExtra("comobPkg", course)).setup().get();
        click(cart.findViewById(R.id.navIcon));
        return cart;
    }

    @Test
    public void cancelledPaymentLeavesTheCartAndIsRemembered() {
        MyCartNewActivity cart = leaveCart();
        // The sheet is taken as the latest dialog, so no other dialog may appear after the back
        // tap.
        click(until("cancel sheet", ShadowDialog::getLatestDialog).findViewById(R.id.yesCancel));
        assertTrue(cart.isFinishing());
        // The stored preference is read back through Gson, so this holds only if the package id
        // survives the OtsItem round trip.
        assertEquals("52", new Gson().fromJson(AppPreferenceManager.getLASTFAILEDPAYMENT(cart), OtsItem.class).getDlbPkgId());
    }

    @Test
    public void supportCallNeedsANumberAndKeepsTheCart() {
        MyCartNewActivity cart = leaveCart();
        Dialog sheet = until("cancel sheet", ShadowDialog::getLatestDialog);
        click(sheet.findViewById(R.id.callSupport));
        // With the number field empty, the first tap only shows a toast and leaves the sheet open.
        // The second tap, after a number is typed, closes it.
        assertEquals("Please enter mobile Number", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.mobileNumber)).setText("9955001799");
        click(sheet.findViewById(R.id.callSupport));
        assertFalse(sheet.isShowing());
        // Unlike confirming the cancel, the support path keeps the cart activity running.
        assertFalse(cart.isFinishing());
    }

    @Test
    public void lastFailedPaymentIsOfferedAgainAtHome() {
        AppPreferenceManager.setLASTFAILEDPAYMENT(Class24App.getInstance(), new Gson().toJson(course));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The sheet's own dialog: the latest one may be another screen's (a late answer to an earlier test's request can show one).
        Dialog sheet = until("payment sheet", () -> {
            DialogFragment f = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PaymentCancelDialog");
            return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f.getDialog() : null;
        });
        // Searches the whole view tree of the sheet for the package name, showing the sheet was
        // built from the stored course.
        assertNotNull(text(sheet.getWindow().getDecorView(), "NEET Complete 2025"));
        click(sheet.findViewById(R.id.yesCancel));
        assertFalse(sheet.isShowing());
    }
}
