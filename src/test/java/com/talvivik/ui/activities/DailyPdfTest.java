/*
 * Walks the Daily PDF screens after signing in with stored group 11. firstPdf() opens
 * DailyPDFCategory and taps its first row, builds DailyPdfListActivity from the intent that tap
 * started, then taps its first PDF row and returns that row's intent. One test checks that intent
 * targets DailyPdfDetailActivity with the backend's media/ base URL. The other launches the detail
 * screen from it, then checks that the download button queues a DownloadManager request and the
 * view button sends ACTION_VIEW, both for daily-1.pdf.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Daily PDF categories and their PDFs, one PDF downloaded or opened. */
@RunWith(RobolectricTestRunner.class)
public class DailyPdfTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInToNeet() {
        TestBackend.signIn("9870000001");
        // Stored before any screen is built, so each screen reads group 11 when it loads.
        AppPreferenceManager.setUserGroupId(app, "11");
    }

    /** The category list, then the tapped category's PDF list; returns what its first row's tap starts. */
    private Intent firstPdf() {
        DailyPDFCategory categories = Robolectric.buildActivity(DailyPDFCategory.class).setup().get();
        // Rows load asynchronously; findViewById returns the first view with rlQuiz, so the first
        // category is tapped, and the View type argument lets until return something clickable.
        ApiScreens.until(() -> categories.<View>findViewById(R.id.rlQuiz)).performClick();
        Intent list = shadowOf(categories).getNextStartedActivity();
        assertEquals(DailyPdfListActivity.class.getName(), list.getComponent().getClassName());
        DailyPdfListActivity pdfs = Robolectric.buildActivity(DailyPdfListActivity.class, list).setup().get();
        // The list screen's title is expected to be the tapped category's name.
        assertEquals("Current affairs PDFs", ((TextView) pdfs.findViewById(R.id.title)).getText().toString());
        ApiScreens.until(() -> pdfs.<View>findViewById(R.id.rlQuiz)).performClick();
        // Returned without checks so each test can assert on or launch the detail intent itself.
        return shadowOf(pdfs).getNextStartedActivity();
    }

    @Test
    public void categoryTapListsItsPdfs() {
        Intent detail = firstPdf();
        assertEquals(DailyPdfDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The download test below expects "media/daily-1.pdf", which is this base URL plus the
        // file name.
        assertEquals(TestBackend.url() + "media/", detail.getStringExtra("baseUrl"));
    }

    @Test
    public void pdfIsQueuedForDownloadOrOpenedInTheBrowser() {
        // Storage permissions are granted first, so the download tap is expected to queue a
        // request without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DailyPdfDetailActivity a = Robolectric.buildActivity(DailyPdfDetailActivity.class, firstPdf()).setup().get();
        a.findViewById(R.id.imgDownload).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(TestBackend.url() + "media/daily-1.pdf", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        a.findViewById(R.id.tv_view).performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(TestBackend.url() + "media/daily-1.pdf", browser.getDataString());
    }
}
