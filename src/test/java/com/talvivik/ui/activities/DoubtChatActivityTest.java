/*
 * Drives the doubt chat screen under Robolectric against the test backend. open builds the intent
 * a preparation package's Chemistry category sends, with an active status that decides whether the
 * daily limit applies, and returns once the chat's doubt model is set. Other users' doubts and
 * answers are set up through DoubtScreens. An image doubt is posted beforehand through
 * DoubtPresenter with a fake view, so the chat opens onto it. Attachments are files written into
 * the cache directory.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DoubtCategory;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Doubts asked in a category chat within the daily quota; an attached image opened from the chat. */
@RunWith(RobolectricTestRunner.class)
public class DoubtChatActivityTest {

    /** As DoubtFragment opens the Chemistry chat of the NEET preparation package; waits for the history. */
    private static DoubtChatActivity open(int activeStatus) {
        // Only the group id, 11, is set on the preparation item.
        PreparationItem prep = new PreparationItem();
        prep.setGroupId("11");
        // The category comes from JSON with id 32, the same category id the image doubt is later
        // sent under.
        Intent intent = new Intent(DoubtScreens.ctx(), DoubtChatActivity.class).putExtra("KeyPreparation", prep).putExtra("keyActiveStatus", activeStatus)
                .putExtra("model", new Gson().fromJson("{\"id\":\"32\",\"name\":\"Chemistry\"}", DoubtCategory.CategoryList.class));
        DoubtChatActivity a = Robolectric.buildActivity(DoubtChatActivity.class, intent).setup().get();
        // open returns only once doubtModel is set, so tests act on a loaded history.
        ApiScreens.until(() -> a.doubtModel);
        return a;
    }

    private static void send(DoubtChatActivity a, String text) {
        ((EditText) a.findViewById(R.id.edtComment)).setText(text);
        a.findViewById(R.id.rlSend).performClick();
    }

    @Test
    public void askedDoubtJoinsTheChatAndItsHistory() {
        DoubtScreens.signIn("9960000101");
        DoubtChatActivity a = open(1);
        // After the chat opens, the chat guide flag in preferences reads true.
        assertTrue(AppPreferenceManager.getChatGuide(DoubtScreens.ctx()));
        send(a, "What is the function of the nucleolus?");
        assertNotNull(ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.rvChat), "What is the function of the nucleolus?")));
        // Refreshing reloads the history from the backend, where exactly one doubt, the one just
        // sent, must come back.
        a.findViewById(R.id.refreshChat).performClick();
        ApiScreens.until(() -> a.doubtModel.getDoubts() != null && a.doubtModel.getDoubts().size() == 1);
        assertNotNull(ApiScreens.text(a.findViewById(R.id.rvChat), "What is the function of the nucleolus?"));
    }

    @Test
    public void unpaidChatWithASolvedDoubtTodayRefusesMore() {
        // Another user answers this user's doubt first, so the asker already has a solved doubt
        // today.
        String doubt = DoubtScreens.postDoubt("9960000102", "Which organelle makes lipids?");
        DoubtScreens.answer("9960000103", doubt, "The smooth endoplasmic reticulum.");
        DoubtScreens.signIn("9960000102");
        // Status 0 is the unpaid case: with a solved doubt today, sending is refused with a toast
        // and an ending dialog.
        DoubtChatActivity a = open(0);
        send(a, "And which one packs proteins?");
        assertEquals(a.getString(R.string.message_more_daily_doubt), ShadowToast.getTextOfLatestToast());
        Dialog end = ShadowDialog.getLatestDialog();
        // Cancelling the ending dialog finishes the chat with RESULT_OK.
        end.findViewById(R.id.btnCancel).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(shadows = CommunityPostActivityTest.UndrawnImageView.class)
    public void pickedFileIsSentIntoTheChat() throws Exception {
        DoubtScreens.signIn("9960000105");
        File notes = new File(DoubtScreens.ctx().getCacheDir(), "notes.pdf");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            // The file holds only a PDF header, because the test checks the name shown and not the
            // content.
            out.write("%PDF-1.4".getBytes());
        }
        DoubtChatActivity a = open(1);
        // The attach icon starts an ACTION_GET_CONTENT picker for a result.
        a.findViewById(R.id.ivCapsule).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker's answer is fed back as a file URI pointing at the cached notes.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        // Polls until the file view exists and is visible, and then its text must end in the
        // file's extension.
        View file = ApiScreens.until(() -> a.findViewById(R.id.userFile) != null && a.findViewById(R.id.userFile).getVisibility() == View.VISIBLE ? a.findViewById(R.id.userFile) : null);
        assertTrue(((TextView) file).getText().toString().endsWith(".pdf"));
    }

    @Test
    public void imageInTheChatOpensZoomed() throws Exception {
        DoubtScreens.signIn("9960000104");
        File png = new File(DoubtScreens.ctx().getCacheDir(), "leaf.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4 by 4 ARGB bitmap compressed as PNG gives a real image file to upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An image doubt as the chat sends it after the crop: user, text, category, group, image.
        TestBackend.Fake<IDoubtView> fake = new TestBackend.Fake<>(IDoubtView.class);
        DoubtPresenter presenter = new DoubtPresenter();
        presenter.setView(fake.view);
        presenter.sendDoubt(DoubtScreens.ctx(), AppPreferenceManager.getUserId(DoubtScreens.ctx()), "", "32", "11", Uri.fromFile(png));
        // Waiting on onDoubtPostSuccess ensures the image doubt exists on the backend before the
        // chat loads its history.
        fake.await("onDoubtPostSuccess");
        DoubtChatActivity a = open(1);
        View image = ApiScreens.until(() -> a.findViewById(R.id.userImg) != null && a.findViewById(R.id.userImg).getVisibility() == View.VISIBLE ? a.findViewById(R.id.userImg) : null);
        // Tapping the image starts ZoomActivity with the image's address under IMAGE, ending in
        // .png.
        image.performClick();
        Intent zoom = shadowOf(a).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.getStringExtra("IMAGE").endsWith(".png"));
    }
}
