/*
 * Launches ConceptVideoActivity for concept 141 after sign-in and waits for the description to
 * load into the webPdf WebView. The test expects the Hindi text first and the English text after
 * the English button is tapped. It then taps the PDF button and waits for the PDF pager to appear.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvivik.R;
import com.talvivik.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A concept of a topic studied as text in either language and as its PDF. */
@RunWith(RobolectricTestRunner.class)
public class ConceptVideoActivityTest {

    @Test
    public void descriptionInBothLanguagesThenThePdf() {
        // The concept is fetched as a signed-in user, so sign-in precedes the launch.
        TestBackend.signIn("9850000001");
        // As ConceptFragment opens the Cell theory concept of the free NEET package.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConceptVideoActivity.class).putExtra("ConceptID", "141")
                .putExtra("ConceptName", "Cell theory").putExtra("xm_slug", "neet-ug").putExtra("xm_id", "21").putExtra("xm_pkgID", "51")
                .putExtra("CId", "31").putExtra("ToID", "41");
        ConceptVideoActivity a = Robolectric.buildActivity(ConceptVideoActivity.class, intent).setup().get();
        WebView text = a.findViewById(R.id.webPdf);
        ApiScreens.until(() -> shadowOf(text).getLastLoadDataWithBaseURL());
        // With no language picked, the description is expected in Hindi.
        assertEquals("<p>Sabhi jeev koshikaon se bane hain.</p>", shadowOf(text).getLastLoadDataWithBaseURL().data);
        a.findViewById(R.id.rd_english).performClick();
        // Checked right after the click with no wait, so the English text must come from data
        // already fetched.
        assertEquals("<p>All living things are made of cells.</p>", shadowOf(text).getLastLoadDataWithBaseURL().data);
        a.findViewById(R.id.btn_pdf).performClick();
        // The test passes once the pager shows inside remotePdfRoot, after the PDF is loaded.
        ApiScreens.until(() -> ((ViewGroup) a.findViewById(R.id.remotePdfRoot)).findViewById(R.id.pdfViewPager));
    }
}
