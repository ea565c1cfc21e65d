/*
 * Exercises the two cart screens against the test server. Each test signs in a fresh user and
 * fetches a package with pkg. It then opens either MyCartActivity through cart, which fills the
 * intent the way the buy prompt does, or MyCartNewActivity through newCart, which passes only the
 * package parcel. Outcomes are read from the server cart, started intents, a view's text, the
 * stored last failed payment and the leave dialog. Network results are awaited with
 * ListScreens.until.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.MyCartItem;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The carts: buy a package, contact sales, parts with a coupon, leave checkout. */
@RunWith(RobolectricTestRunner.class)
public class MyCartActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The counter is static, so it survives across the separate instances JUnit creates for each
     * test method.
     */
    private static int users;
    private String user;

    /**
     * The first test signs in 9822200010 and the next 9822200011. The number stays ten digits
     * while the counter is below 90; at 90 it becomes 98222000100.
     */
    @Before
    public void signedIn() {
        // A user of its own each test: the server keeps each user's cart.
        user = TestBackend.signIn("98222000" + (10 + users++));
        AppPreferenceManager.setUserName(ctx, "Ravi");
        AppPreferenceManager.setUserEmail(ctx, "ravi@example.com");
    }

    /**
     * Returns the first entry of the package detail's test list for the given package id, fetched
     * as the signed-in user.
     */
    private OtsItem pkg(String id) throws Exception {
        return Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, id, "").execute().body().getTestSerice().get(0);
    }

    /** The cart as Helper's buy prompt opens it for a package. */
    private MyCartActivity cart(OtsItem p) {
        Intent i = new Intent(ctx, MyCartActivity.class).putExtra("dlb_xm_image", p.getDlbXmImage()).putExtra("packages", "packages")
                .putExtra("dlb_xm_id", p.getDlbXmId()).putExtra("dlb_xm_slug", p.getDlbXmSlug()).putExtra("group_name", p.getDlbXmName())
                .putExtra("dlb_cnt_id", p.getDlbCntId()).putExtra("from_screen", "video").putExtra("dlbPkgId", p.getDlbPkgId())
                .putExtra("dlbPkgPrice", p.getDlbPkgPrice()).putExtra("dlbPkgOfferprice", p.getDlbPkgOfferprice())
                .putExtra("dlbPkgMembership", p.getDlbPkgMembership()).putExtra("dlb_pen_price", "").putExtra("dlbPkgTitle", p.getDlbPkgTitle())
                .putExtra("comobPkg", p);
        return Robolectric.buildActivity(MyCartActivity.class, i).setup().get();
    }

    private MyCartNewActivity newCart(OtsItem p) {
        return Robolectric.buildActivity(MyCartNewActivity.class, new Intent(ctx, MyCartNewActivity.class).putExtra("comobPkg", p)).setup().get();
    }

    @Test
    public void buyPutsThePackageInTheCartAndPaymentStaysUnpaid() throws Exception {
        MyCartActivity a = cart(pkg("52"));
        a.findViewById(R.id.btnSubmit).performClick();
        // Polls the server cart. The lambda returns null while the cart is empty, so an empty
        // answer does not end the wait. It turns an IOException into an unchecked exception, so a
        // failed call stops the test rather than looking like an empty cart.
        List<MyCartItem> items = ListScreens.until("package in the cart", () -> {
            try {
                List<MyCartItem> l = Class24App.getInstance().getApiService().getCartData(Constants.ACCESS_TOKEN, user).execute().body().getCarts();
                return l.isEmpty() ? null : l;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("52", items.get(0).getDlbPkgId());
        // Drains queued main-thread work so that anything the click scheduled has run before the
        // test checks that no further screen was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void contactOpensWhatsAppAndMail() throws Exception {
        MyCartActivity a = cart(pkg("52"));
        a.findViewById(R.id.contactUs).performClick();
        // The contact button starts a view intent whose data is the chat link with the support
        // phone number.
        assertEquals("https://api.whatsapp.com/send?phone=917000000001", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.tv_Email).performClick();
        // The mail option starts a chooser, and the mail intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:support@studyhub.example"));
    }

    @Test
    public void typedCouponLowersTheNetAmount() throws Exception {
        MyCartNewActivity a = newCart(pkg("53"));
        ((EditText) a.findViewById(R.id.etPromoCode)).setText("JEE200");
        a.findViewById(R.id.tvApply).performClick();
        TextView net = a.findViewById(R.id.tvNetAmount);
        // Using endsWith ignores any label or currency sign before the amount. The wait lasts
        // until the coupon result has come back and the total is redrawn.
        ListScreens.until("discounted total", () -> net.getText().toString().endsWith("1299"));
    }

    @Test
    public void leavingCheckoutKeepsThePackageToOfferAgain() throws Exception {
        MyCartNewActivity a = newCart(pkg("53"));
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The back press itself writes the package to preferences as JSON, before the dialog is
        // answered.
        assertEquals("53", new Gson().fromJson(AppPreferenceManager.getLASTFAILEDPAYMENT(ctx), OtsItem.class).getDlbPkgId());
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming the leave dialog is what finishes the activity, once the looper has run.
        ask.findViewById(R.id.yesCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
