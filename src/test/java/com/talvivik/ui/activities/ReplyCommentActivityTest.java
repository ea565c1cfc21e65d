/*
 * Tests the reply screen for a comment. Before each test a fresh user posts a comment on post 151
 * through the multipart upload, reads it back from the comment list and opens ReplyCommentActivity
 * with it. The shared screen field is then used to post replies, attach a picture, like the
 * comment and return the updated comment as the result. One test opens the screen without a
 * comment to check that sending then does nothing.
 */
package com.talvivik.ui.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.api.ApiService;
import com.talvivik.cropimage.CropImage;
import com.talvivik.ui.model.CommentItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Replies to a comment on the NEET board's welcome post 151. */
@RunWith(RobolectricTestRunner.class)
public class ReplyCommentActivityTest {
    /**
     * Application context for the intents and the cache file.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private String user;
    /**
     * Reply screen opened by the setup and used by every test except the one without a comment.
     */
    private ReplyCommentActivity screen;

    /**
     * Wraps a plain string as a form-data request body for the multipart calls.
     */
    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), s);
    }

    @Before
    public void commentOnThePost() throws Exception {
        user = TestBackend.signIn("9900001001");
        ApiService api = Class24App.getInstance().getApiService();
        // A null file part posts the comment without an image.
        api.uploadCommentImage(text(user), text("11"), text("151"), text(""), text("Which chapter first?"), null, text(""), text("1")).execute();
        // An empty parent id lists the post's top-level comments, and the first of them is opened.
        CommentItem comment = api.getCommentsList(user, "11", "151", "", 0, "").execute().body().getComments().get(0);
        screen = Robolectric.buildActivity(ReplyCommentActivity.class, new Intent(ctx, ReplyCommentActivity.class).putExtra("object", comment)).setup().get();
    }

    @Test
    public void replyIsPostedAndHandedBack() throws Exception {
        screen.binding.etComment.setText("Start with cell biology");
        screen.findViewById(R.id.img_send).performClick();
        // Two rows means the parent comment plus the new reply.
        TimedScreens.until(() -> screen.binding.recylerView.getChildCount() == 2 ? true : null, 10);
        // The reply is read back from the server by listing the comments whose parent is the
        // opened comment.
        String parent = screen.commentItem.getCommentId();
        assertEquals("Start with cell biology", Class24App.getInstance().getApiService()
                .getCommentsList(user, "11", "151", parent, 0, "").execute().body().getComments().get(0).getComment());
        // Going back hands the updated comment to the caller as the result.
        screen.onBackPressed();
        CommentItem back = shadowOf(screen).getResultIntent().getParcelableExtra("object");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Start with cell biology", back.getReply().get(0).getComment());
    }

    @Test
    @Config(shadows = CommunityPostActivityTest.UndrawnImageView.class)
    public void pictureGoesOnlyWithItsOwnReply() throws Exception {
        File photo = new File(ctx.getCacheDir(), "notes.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Feeds a crop result straight to onActivityResult with a file URI, without going through
        // the crop screen.
        screen.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        screen.binding.etComment.setText("My notes on it");
        screen.findViewById(R.id.img_send).performClick();
        TimedScreens.until(() -> screen.binding.recylerView.getChildCount() == 2 ? true : null, 10);
        screen.binding.etComment.setText("Then genetics");
        screen.findViewById(R.id.img_send).performClick();
        // Three rows: the parent comment and the two replies.
        TimedScreens.until(() -> screen.binding.recylerView.getChildCount() == 3 ? true : null, 10);
        assertFalse(screen.commentItem.getReply().get(0).getCommentFile().isEmpty());
        // Only the first reply carries the file, so the picture is cleared after it is sent.
        assertEquals("", screen.commentItem.getReply().get(1).getCommentFile());
    }

    @Test
    public void sendWithoutACommentPostsNothing() {
        // Without the "object" extra there is no comment to reply to.
        ReplyCommentActivity bare = Robolectric.buildActivity(ReplyCommentActivity.class, new Intent(ctx, ReplyCommentActivity.class)).setup().get();
        bare.binding.etComment.setText("Start with cell biology");
        bare.findViewById(R.id.img_send).performClick();
        shadowOf(getMainLooper()).idle();
        // The text stays in the box, showing that nothing was sent.
        assertEquals("Start with cell biology", bare.binding.etComment.getText().toString());
    }

    @Test
    public void likeTakesTheServersCount() {
        // Row 0 is the parent comment, and its like button is tapped.
        screen.binding.recylerView.getChildAt(0).findViewById(R.id.like).performClick();
        assertEquals("Liked", TimedScreens.until(ShadowToast::getTextOfLatestToast, 10));
        assertEquals(1, (int) screen.commentItem.getMyLike());
        // After the "Liked" toast, the comment's own like flag and like count both read 1.
        assertEquals(1, (int) screen.commentItem.getCommentLikeCount());
    }
}
