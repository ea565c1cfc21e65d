/*
 * Builds CommunityPostActivity with a stored batch item and main category, then fills title and
 * text through write(). The posting test clears the app-wide Class24App.cummunityPostRefresh flag,
 * expects the activity to set it and finish with RESULT_OK, and then reads group 11's feed from
 * the server. The short-text test expects the send button to be disabled and a toast instead of a
 * finish. The image test swaps ImageView.setImageURI for a no-op shadow and feeds a generated PNG
 * back as the gallery result.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;

/** A new community post from DiscussFragment's "+", with a gallery image cropped onto it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private CommunityPostActivity write(String title, String text) {
        // The posting test later expects the new post at the head of group "11"'s feed, matching
        // dlb_grp_id here.
        AppPreferenceManager.setRawBatchItem(ctx, "{\"dlb_grp_id\":\"11\",\"dlb_xm_id\":\"21\"}");
        AppPreferenceManager.setMainCatId(ctx, "1");
        CommunityPostActivity a = Robolectric.buildActivity(CommunityPostActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edtTitle)).setText(title);
        ((EditText) a.findViewById(R.id.edtComment)).setText(text);
        return a;
    }

    @Test
    public void postIsSentAndLeadsTheGroupFeed() throws Exception {
        String user = TestBackend.signIn("9830000001");
        // The static flag is reset first, so only this post's success can make the later
        // assertTrue pass.
        Class24App.cummunityPostRefresh = false;
        CommunityPostActivity a = write("Osmosis tip", "Water moves to the saltier side.");
        a.findViewById(R.id.doubtAsk).performClick();
        // Sending runs asynchronously; the activity finishes only after the server accepts the
        // post.
        ApiScreens.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(Class24App.cummunityPostRefresh);
        // Index 0 is read because the newest post is expected to lead the feed.
        assertEquals("Osmosis tip", Class24App.getInstance().getApiService().getCommunityList(Constants.ACCESS_TOKEN, user, 0, "11")
                .execute().body().getHomedata().get(0).getTitle());
    }

    @Test
    public void shortTextIsRefused() {
        // "Too short" has 9 characters, one under the 10-character minimum named in the expected
        // toast.
        CommunityPostActivity a = write("Hi", "Too short");
        assertFalse(a.findViewById(R.id.doubtAsk).isEnabled());
        // performClick still runs the click listener of a disabled view, so the length check and
        // its toast run here.
        a.findViewById(R.id.doubtAsk).performClick();
        assertEquals("min Char length of Community post is 10", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** Robolectric decodes no image from a file's descriptor (ImageDecoder gives none), so the picked image is kept undrawn. */
    @Implements(ImageView.class)
    public static class UndrawnImageView extends ShadowView {
        /**
         * The empty body leaves the ImageView without a drawable instead of failing to decode the
         * picked file.
         */
        @Implementation
        protected void setImageURI(Uri uri) {
        }
    }

    @Test
    @Config(shadows = UndrawnImageView.class)
    public void galleryImageIsCroppedAndAttached() throws Exception {
        // These permissions are granted before the pick so that it goes straight to the picker,
        // which the next line reads as an activity started for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunityPostActivity a = write("Leaf cells", "Chloroplasts under the microscope.");
        a.pickImageFromGallery();
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        File png = new File(ctx.getCacheDir(), "leaf.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 40x30 PNG is written so the returned URI points at readable image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file's URI as the answer to the recorded gallery request, which reaches the
        // activity's result handling.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Runs main-thread work posted while handling the result before imageLayout is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageLayout).getVisibility());
    }
}
