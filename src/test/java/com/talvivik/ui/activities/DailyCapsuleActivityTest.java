/*
 * Reaches DailyCapsuleActivity for concept 141 either from the capsule icon of a
 * HomeDetailActivity or by direct intents. open() waits until capsule text has been loaded into
 * webPdf, and text() reads that HTML. Tests cover the English/Hindi toggle and the capsule text
 * cached in DatabaseHandler and shown again with no network. They also cover a locally stored
 * capsule whose English is empty and so shows Hindi. The last test checks that three PDF buttons
 * queue a DownloadManager request, start PDFActivity or send ACTION_VIEW, each with the same URL.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.db.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A daily capsule read in either language and kept for offline, its PDF downloaded or opened. */
@RunWith(RobolectricTestRunner.class)
public class DailyCapsuleActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built per test instance from the backend's base URL; it is the address all three PDF buttons
     * are expected to use.
     */
    private final String pdf = TestBackend.url() + "media/concept-141.pdf";

    @Before
    public void signedIn() {
        // Runs before each test, so every capsule is fetched as a signed-in user.
        TestBackend.signIn("9860000001");
    }

    /** The Cell theory capsule as HomeDetailActivity's capsule icon opens it. */
    private Intent cellTheory() {
        return new Intent(app, DailyCapsuleActivity.class).putExtra("ConceptID", "141").putExtra("ConceptName", "Cell theory").putExtra("pdf", pdf);
    }

    /** Opens the capsule; waits for its text. */
    private static DailyCapsuleActivity open(Intent intent) {
        DailyCapsuleActivity a = Robolectric.buildActivity(DailyCapsuleActivity.class, intent).setup().get();
        // Capsule text arrives asynchronously, so this waits for the first load into webPdf before
        // returning the activity.
        ApiScreens.until(() -> shadowOf((WebView) a.findViewById(R.id.webPdf)).getLastLoadDataWithBaseURL());
        return a;
    }

    private static String text(DailyCapsuleActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.webPdf)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void capsuleIsShownInBothLanguagesAndReadAgainOffline() {
        // The home feed's video post, opened to its detail, carries the Cell theory capsule under its capsule icon.
        HomeDetailActivity post = Robolectric.buildActivity(HomeDetailActivity.class,
                HomeSearchActivityTest.openHit("11", "cell structure", "Cell structure in 12 minutes")).setup().get();
        // The post from openHit carries the Cell theory capsule, so the icon's intent should hold
        // concept 141 and its PDF URL.
        post.findViewById(R.id.iv_capsule).performClick();
        Intent capsule = shadowOf(post).getNextStartedActivity();
        assertEquals("141", capsule.getStringExtra("ConceptID"));
        assertEquals(pdf, capsule.getStringExtra("pdf"));
        DailyCapsuleActivity a = open(capsule);
        assertTrue(text(a).contains("All living things are made of cells."));
        // The language icon flips the shown text to Hindi without a reload wait.
        a.findViewById(R.id.img_language).performClick();
        assertTrue(text(a).contains("Sabhi jeev koshikaon se bane hain."));
        // Showing the capsule stored its JSON locally under concept 141; the offline open below
        // depends on this row.
        assertTrue(new DatabaseHandler(app).getCapsuleData("141").contains("All living things"));
        // Clearing all networks makes the device report no connection, so the second open must be
        // served from the local row.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        assertTrue(text(open(capsule)).contains("All living things are made of cells."));
    }

    @Test
    public void capsuleWithOnlyHindiTextShowsTheHindi() {
        // The stored description has an empty English string and a Hindi one, so the activity has
        // to show the Hindi.
        new DatabaseHandler(app).addCapsuleData("143", "{\"dlb_cp_description\":{\"English\":\"\",\"Hindi\":\"<p>Paudhon ki koshika mein bhitti hoti hai.</p>\"}}");
        DailyCapsuleActivity a = open(new Intent(app, DailyCapsuleActivity.class).putExtra("ConceptID", "143").putExtra("ConceptName", "Cell wall"));
        assertTrue(text(a).contains("Paudhon ki koshika mein bhitti hoti hai."));
    }

    @Test
    public void shownLanguagesPdfIsQueuedViewedOrHandedOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DailyCapsuleActivity a = open(cellTheory());
        a.findViewById(R.id.download_pdf).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first queued download; its URI must equal the pdf extra.
        assertEquals(pdf, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        a.findViewById(R.id.view_pdf).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf, viewer.getStringExtra("selectedFileName"));
        // lang_pdf hands the URL to any viewer through ACTION_VIEW instead of PDFActivity.
        a.findViewById(R.id.lang_pdf).performClick();
        Intent external = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(pdf, external.getDataString());
    }
}
