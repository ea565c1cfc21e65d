/*
 * Creates empty files in the app's classpdf folder and opens the OtherActivity screen keyed by
 * /classpdf/, which lists them. A PDF row must start PDFActivity in offline mode with the file's
 * path. A file with another extension must show the invalid-PDF message instead.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.PDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Saved PDFs of the device. */
@RunWith(RobolectricTestRunner.class)
public class PdfDownloadTest {

    private Activity open(String... names) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "classpdf");
        dir.mkdirs();
        // createNewFile returns false for a name that already exists, which fails the test rather
        // than reusing a file.
        for (String n : names) assertTrue(new File(dir, n).createNewFile());
        // The Screen extra carries the folder path, /classpdf/, for OtherActivity to show.
        return Robolectric.buildActivity(OtherActivity.class, new Intent().putExtra("Screen", "/classpdf/")).setup().get();
    }

    @Test
    public void savedPdfOpensInTheViewer() throws Exception {
        Activity screen = open("cell-notes.pdf");
        click(waitText(screen, "cell-notes.pdf"));
        Intent viewer = started(screen);
        assertEquals(PDFActivity.class.getName(), viewer.getComponent().getClassName());
        // Only the path's tail is checked, because its start depends on where the files dir lies.
        assertTrue(viewer.getStringExtra("selectedFileName").endsWith("classpdf/cell-notes.pdf"));
        assertTrue(viewer.getBooleanExtra("showOffline", false));
    }

    @Test
    public void fileThatIsNoPdfIsRefused() throws Exception {
        Activity screen = open("notes.txt");
        PdfDownload list = (PdfDownload) ((OtherActivity) screen).getSupportFragmentManager().findFragmentById(com.talvivik.R.id.container);
        // The row is taken from the fragment's RecyclerView, waiting until its first child exists,
        // instead of being found by its text.
        click(until("a row", () -> list.binding.recyclerVideoList.getChildAt(0)));
        waitText(screen, "Pdf is not vaild or unavailable right now");
    }
}
