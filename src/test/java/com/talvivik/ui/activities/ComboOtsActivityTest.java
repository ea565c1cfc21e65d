/*
 * Launches ComboOtsActivity with combo package 51 fetched from the test backend and the extras
 * open() builds, varying only KeyActiveStatus. Status 1 is expected to show the expiry date and
 * hide Buy now, and status 0 to show Buy now and hide the expiry. Each test waits through
 * ApiScreens.until for the test row that loads after launch. The tests then check where that row's
 * tap leads and where the FAQ menu item's refund-policy link points.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.ComboList;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A combo package's tests with its buy/expiry state and its refund policy. */
@RunWith(RobolectricTestRunner.class)
public class ComboOtsActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();


    /** As ComboPackageFragment opens the NEET Starter row of the combo list (OTSFragment, given status). */
    private ComboOtsActivity open(int activeStatus) throws Exception {
        String user = TestBackend.signIn("9820000001");
        // Keeps the listed row whose package id is "51"; get() throws when the server lists no
        // such row, failing the test inside open().
        ComboList combo = Class24App.getInstance().getApiService().getComboPackageData(Constants.ACCESS_TOKEN, user, "", "51")
                .execute().body().getList().stream().filter(c -> "51".equals(c.getDlbPkgId())).findFirst().get();
        OtsItem ots = new OtsItem();
        // The same end date goes into the OtsItem and the "endDate" extra; the owned test expects
        // it rendered as "Expires 31 Dec 2030".
        ots.setEndDate("2030-12-31 23:59:59");
        Intent intent = new Intent(ctx, ComboOtsActivity.class).putExtra("model", combo).putExtra("ots", ots).putExtra("color", 1)
                .putExtra("KeyActiveStatus", activeStatus).putExtra("fromScreen", "OTSFragment").putExtra("endDate", "2030-12-31 23:59:59");
        return Robolectric.buildActivity(ComboOtsActivity.class, intent).setup().get();
    }

    @Test
    public void ownedPackageShowsExpiryAndItsTestOpensTheInstructions() throws Exception {
        ComboOtsActivity a = open(1);
        // The test row is filled in after launch, so this polls until it exists and returns it for
        // the later click.
        View row = ApiScreens.until(() -> a.findViewById(R.id.linearStart));
        // The count and label sit in one TextView separated by a newline: one mock test in this
        // package.
        assertEquals("1\nMock test", ((TextView) a.findViewById(R.id.videoTxt)).getText().toString());
        assertEquals("Expires 31 Dec 2030", ((TextView) a.findViewById(R.id.expires)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.buy_now).getVisibility());
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TestInstructionActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must carry the package's test id, 81 on the backend, for the
        // instructions screen.
        assertEquals("81", next.getStringExtra("TestId"));
    }

    @Test
    public void unboughtPackageOffersBuyNow() throws Exception {
        ComboOtsActivity a = open(0);
        ApiScreens.until(() -> a.findViewById(R.id.linearStart));
        assertEquals(View.VISIBLE, a.findViewById(R.id.buy_now).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.expires).getVisibility());
    }

    @Test
    public void refundPolicyOpensTheBundledPage() throws Exception {
        ComboOtsActivity a = open(1);
        // clickMenuItem runs the options-menu handler directly, without opening the menu.
        shadowOf(a).clickMenuItem(R.id.action_faq);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///android_asset/Refund-Policy.html", next.getStringExtra("URL"));
        // The intent alone would pass even if the bundled asset were missing, so the file is
        // opened as well.
        assertNotNull(ctx.getAssets().open("Refund-Policy.html"));
    }
}
