/*
 * Opens PlusNotesFragment in a host activity, passing it the first test series of a package
 * fetched from the test backend's API. The tests check the topic-chip filter, opening and
 * downloading notes, the cart prompt for an unbought package, paging and empty answers. Several
 * bypass the network by calling onSuccess with pages built by notesPage, or by swapping in a
 * NotesPresenter stub that posts such pages. Each test signs in its own mobile number.
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.ancestor;
import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.dialogWith;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.tap;
import static com.talvivik.ui.fragments.ScreenHelp.text;
import static com.talvivik.ui.fragments.ScreenHelp.until;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.presenter.NotesPresenter;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A package's PDF notes: topic filter, open, download, and the purchase gate. */
@RunWith(RobolectricTestRunner.class)
public class PlusNotesFragmentTest {

    private static FragmentActivity notes(String mobile, String group, String pkg) throws Exception {
        String user = ScreenHelp.signedIn(mobile, group);
        Bundle args = new Bundle();
        // The package detail is fetched synchronously with execute(), and the first entry of its
        // test series becomes the fragment's object argument.
        args.putParcelable("object", Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, pkg, "").execute().body().getTestSerice().get(0));
        PlusNotesFragment fragment = new PlusNotesFragment();
        fragment.setArguments(args);
        return ScreenHelp.host(fragment);
    }

    @Test
    public void topicChipFiltersNotesAndANoteOpensItsPdf() throws Exception {
        FragmentActivity screen = notes("9955000501", "11", "51");
        waitText(screen, "Cell biology notes");
        click(waitText(screen, "Genetics"));
        View list = screen.findViewById(R.id.recyclerData);
        // Filtering is awaited by the unfiltered note disappearing from the list, not by a fixed
        // delay.
        until("only the genetics note", () -> text(list, "Cell biology notes") == null);
        click(text(list, "Genetics summary"));
        Intent pdf = started(screen);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // Opening a note sends ACTION_VIEW with the PDF's own address on the test backend.
        assertEquals(TestBackend.url() + "media/notes-73.pdf", pdf.getDataString());
    }

    @Test
    public void noteIsDownloadedToTheClassPdfFolder() throws Exception {
        FragmentActivity screen = notes("9955000502", "11", "51");
        // The download icon sits in the parent of the row's rlQuiz ancestor, so the row is found
        // from its title text.
        View row = (View) ancestor(waitText(screen, "Cell biology notes"), R.id.rlQuiz).getParent();
        click(row.findViewById(R.id.imageDownload));
        waitText(screen, "Cell biology notes pdf downloading start in background...");
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download manager's first queued request must point at this note's PDF.
        assertEquals(TestBackend.url() + "media/notes-71.pdf", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void afterARefreshTheNextPageAddsToTheNotesShown() throws Exception {
        FragmentActivity screen = notes("9955000504", "11", "51");
        waitText(screen, "Cell biology notes");
        PlusNotesFragment fragment = (PlusNotesFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // New notes are out: the server now holds 53 of them, fifty a page.
        fragment.presenter = new NotesPresenter() {
            @Override
            public void getNotes(Context context, int page, String subjectId) {
                // The stub serves 53 notes, fifty a page. Page 0 gives notes 0 to 49, and page 1
                // gives 50 to 52, since 53 minus 50 leaves 3. Page 2 or later gives min(50, 53 -
                // 100), which max clamps to 0.
                new Handler(Looper.getMainLooper()).post(() -> fragment.onSuccess(notesPage(page * 50, Math.max(0, Math.min(50, 53 - page * 50)))));
            }
        };
        // onRefresh makes the fragment ask the stub for notes again.
        fragment.onRefresh();
        RecyclerView list = screen.findViewById(R.id.recyclerData);
        // The test waits until more than fifty rows exist and row 49 has real height, so the
        // scroll below can reach the list's end.
        until("a full page laid out", () -> list.getChildCount() > 50 && list.getChildAt(49).getHeight() > 0);
        list.scrollBy(0, 1_000_000);
        waitText(screen, "Botany note 52");
        // 53 notes in the list means the second page was appended to the first rather than
        // replacing it.
        assertEquals(53, fragment.listEducator.size());
    }

    @Test
    public void notesOfAnUnboughtPackageGoToTheCart() throws Exception {
        FragmentActivity screen = notes("9955000503", "12", "53");
        click(waitText(screen, "Kinematics formula sheet"));
        // Group 12 with package 53 is expected to be unbought, so clicking a note raises a dialog
        // whose Yes leads to the cart.
        tap(dialogWith("Dialog message"), "Yes");
        Intent cart = started(screen);
        assertEquals(MyCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("53", cart.getStringExtra("dlbPkgId"));
        assertEquals("ots", cart.getStringExtra("from_screen"));
        // Only the cart is started; no PDF viewer follows it.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void downloadingAFilteredNoteMarksThatNoteOnly() throws Exception {
        FragmentActivity screen = notes("9955000505", "11", "51");
        waitText(screen, "Cell biology notes");
        click(waitText(screen, "Genetics"));
        View list = screen.findViewById(R.id.recyclerData);
        until("only the genetics note", () -> text(list, "Cell biology notes") == null);
        click(((View) ancestor(text(list, "Genetics summary"), R.id.rlQuiz).getParent()).findViewById(R.id.imageDownload));
        PlusNotesFragment fragment = (PlusNotesFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Only the downloaded note may be marked; every other note in the filtered list must still
        // report 0.
        for (DailyVideo.Homedatum note : fragment.listEducatorFilter)
            assertEquals(note.getTitle(), note.getTitle().equals("Genetics summary") ? 1 : 0, note.isCheckfileDownloaded());
    }

    @Test
    public void aNoteWhoseDownloadIsNotQueuedStaysNotDownloaded() throws Exception {
        FragmentActivity screen = notes("9955000506", "11", "51");
        waitText(screen, "Cell biology notes");
        PlusNotesFragment fragment = (PlusNotesFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A PDF address without its scheme: the download manager takes only http and https.
        fragment.onSuccess(notesPage(0, 1, "www.talvivik.com/media/"));
        click(((View) ancestor(waitText(screen, "Botany note 0"), R.id.rlQuiz).getParent()).findViewById(R.id.imageDownload));
        // The flag must stay 0 when the request is refused.
        assertEquals(0, fragment.listEducator.get(0).isCheckfileDownloaded());
    }

    @Test
    public void notesAfterAnEmptyAnswerShowTheListsAgain() throws Exception {
        FragmentActivity screen = notes("9955000507", "11", "51");
        waitText(screen, "Cell biology notes");
        PlusNotesFragment fragment = (PlusNotesFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        fragment.onSuccess(notesPage(0, 0));
        // An answer with no notes must show the empty view. The next answer with two notes must
        // bring back the category list and hide the empty view again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyData).getVisibility());
        fragment.onSuccess(notesPage(0, 2));
        waitText(screen, "Botany note 1");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recyclerCategory).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.emptyData).getVisibility());
    }

    /** Notes numbered from first, as the server sends a page of them. */
    private static DailyVideo notesPage(int first, int count) {
        // Defaults every note's PDF to the media folder of the test backend.
        return notesPage(first, count, TestBackend.url() + "media/");
    }

    /** As notesPage, with each note's PDF under the given address. */
    private static DailyVideo notesPage(int first, int count, String pdfs) {
        JsonArray notes = new JsonArray();
        for (int i = first; i < first + count; i++) {
            JsonObject note = new JsonObject();
            // Ids start at 1000 plus first, and titles at Botany note first, so a page beginning
            // at first = 50 starts with id 1050 and Botany note 50.
            note.addProperty("id", String.valueOf(1000 + i));
            note.addProperty("title", "Botany note " + i);
            note.addProperty("topic_name", "Botany");
            note.addProperty("tech_img", TestBackend.url() + "media/asha.png");
            note.addProperty("posted_date", "2024-03-01 10:00:00");
            note.addProperty("pst_type", "2");
            note.addProperty("post_url", "");
            note.addProperty("post_pdf_url", pdfs + "botany-" + i + ".pdf");
            note.addProperty("pdf_encrypted", "0");
            note.addProperty("comment_is_private", "0");
            note.addProperty("class_is_live", "0");
            notes.add(note);
        }
        JsonObject page = new JsonObject();
        page.addProperty("status", 1);
        page.addProperty("name_string", "Botany");
        page.addProperty("url", TestBackend.url() + "media/");
        page.add("homedata", notes);
        // The JSON is turned into DailyVideo through Gson, giving the fragment the same type it
        // receives from the presenter.
        return new Gson().fromJson(page, DailyVideo.class);
    }
}
