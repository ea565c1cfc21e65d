/*
 * Opens PDFActivity on a PDF URL from the test server and checks both outcomes of fetching it. On
 * success the file is saved under classpdf in the app's files, named by the URL's last segment,
 * then shown with a page count in the title and shared. On failure a toast appears and the
 * progress text is hidden.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A class PDF fetched into the app's files, shown page by page and shared. */
@RunWith(RobolectricTestRunner.class)
public class PDFActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void classPdfIsKeptOnTheDeviceAndShared() {
        Intent i = new Intent(ctx, PDFActivity.class).putExtra("selectedFileName", TestBackend.url() + "media/notes-66.pdf")
                .putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName()).putExtra("pdfEncrypted", "0");
        PDFActivity a = Robolectric.buildActivity(PDFActivity.class, i).setup().get();
        // The saved copy takes its file name from the URL, "notes-66.pdf".
        File kept = new File(ctx.getFilesDir(), "classpdf/notes-66.pdf");
        ListScreens.until("pdf kept", () -> kept.length() > 0);
        // The title has two spaces before the page count, and a one-page file gives "1 / 1".
        ListScreens.until("its one page shown", () -> "PDF  1 / 1".contentEquals(a.getTitle()));
        a.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Share starts a chooser that wraps an ACTION_SEND intent whose stream is the file's Uri.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pdfThatCannotBeFetchedSaysSo() {
        // A path under "gone/" makes the fetch fail, and this intent carries no "fromScreen"
        // extra.
        Intent i = new Intent(ctx, PDFActivity.class).putExtra("selectedFileName", TestBackend.url() + "gone/notes-67.pdf").putExtra("pdfEncrypted", "0");
        PDFActivity a = Robolectric.buildActivity(PDFActivity.class, i).setup().get();
        ListScreens.until("failure told", () -> "PDF download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.progressTxt).getVisibility());
    }
}
