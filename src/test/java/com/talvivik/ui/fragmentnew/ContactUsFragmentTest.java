/*
 * Tests the contact-us screen, reached by launching OtherActivity with the "Screen" extra
 * "ContactUs". Each test clicks icons and reads the intents Robolectric recorded as started.
 */
package com.talvivik.ui.fragmentnew;

import static com.talvivik.ui.dashboard_new.DashboardScreens.click;
import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.talvivik.R;
import com.talvivik.ui.activities.OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Contact us: the icons open the institute's pages, the dialer and a WhatsApp chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    private static OtherActivity contactUs() {
        // Returns only after until finds the facebook icon, so the screen's icons can be clicked.
        OtherActivity a = Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "ContactUs")).setup().get();
        until("contact icons", () -> a.findViewById(R.id.img_facebook));
        return a;
    }

    @Test
    public void iconsOpenThePageAndTheDialer() {
        OtherActivity a = contactUs();
        a.findViewById(R.id.img_telegram).performClick();
        // getNextStartedActivity takes recorded intents in order, so each click's intent is read
        // right after that click.
        assertEquals(Uri.parse("https://t.me/examplechannel"), shadowOf(a).getNextStartedActivity().getData());
        a.findViewById(R.id.img_call).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // The call icon uses ACTION_DIAL with a tel: URI, which opens the dialer without placing a
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01234567890", dial.getData().toString());
    }

    @Test
    public void whatsappNumberOpensAChatWithIt() {
        // Registers a com.whatsapp package with the shadow PackageManager before the screen opens.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        OtherActivity a = contactUs();
        a.findViewById(R.id.img_whatsapp).performClick();
        // The WhatsApp icon shows a dialog of numbers; tapping txtcall2 must start a view of the
        // send URL carrying that number and a fixed greeting.
        Dialog numbers = ShadowDialog.getLatestDialog();
        click(numbers.findViewById(R.id.txtcall2));
        assertEquals("http://api.whatsapp.com/send?phone=+910000000002&text=Hi please assist to me",
                shadowOf(a).getNextStartedActivity().getData().toString());
    }
}
