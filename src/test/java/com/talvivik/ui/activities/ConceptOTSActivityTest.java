/*
 * Opens ConceptOTSActivity with English and Hindi PDF URLs and a title, then works its language
 * chooser. Picking a language downloads that URL into the cache and shows the paging viewer,
 * hiding the chooser and the progress bar. A URL that does not download gives an error toast and
 * leaves the chooser visible for another try.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talvivik.R;
import com.talvivik.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A package paper read as a PDF in the language picked. */
@RunWith(RobolectricTestRunner.class)
public class ConceptOTSActivityTest {

    /** As OtsDataFragment opens a paper row with both language URLs. */
    private static ConceptOTSActivity open(String english, String hindi) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConceptOTSActivity.class)
                .putExtra("pdfUrlE", english).putExtra("pdfUrlH", hindi).putExtra("pdfTitle", "NEET 2023 paper");
        return Robolectric.buildActivity(ConceptOTSActivity.class, intent).setup().get();
    }

    @Test
    public void pickedLanguagesPdfIsDownloadedAndPaged() throws Exception {
        ConceptOTSActivity a = open(TestBackend.url() + "media/paper-e.pdf", TestBackend.url() + "media/paper-h.pdf");
        assertEquals(View.VISIBLE, a.findViewById(R.id.radio).getVisibility());
        // The Hindi button selects pdfUrlH, whose last path segment, paper-h.pdf, is the cached
        // file's expected name.
        a.findViewById(R.id.rd_hindi).performClick();
        // The pager is added inside remotePdfRoot only once the download has finished, so this
        // waits for it.
        ApiScreens.until(() -> ((ViewGroup) a.findViewById(R.id.remotePdfRoot)).findViewById(R.id.pdfViewPager));
        assertTrue(new File(a.getCacheDir(), "paper-h.pdf").exists());
        assertEquals(View.GONE, a.findViewById(R.id.radio).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void failedDownloadSaysSoAndOffersTheChooserAgain() throws Exception {
        // Both paths here are expected to fail to download, unlike the media/ paths above.
        ConceptOTSActivity a = open(TestBackend.url() + "files/none-e.pdf", TestBackend.url() + "files/none-h.pdf");
        a.findViewById(R.id.rd_english).performClick();
        // The toast appears only after the download attempt fails, so the test waits for any toast
        // text first.
        ApiScreens.until(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Error occurred while downloading the file", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.radio).getVisibility());
    }
}
