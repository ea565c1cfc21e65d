/*
 * Starts the shorts player activity under Robolectric and checks that its pager adapter holds five
 * clips. It then waits for the first page to render and reads that page's caption and video path.
 * Last, it clicks the comment layout and waits for a fragment tagged CommentSheet. The view
 * lookups come after the wait so that they read the page it waited for.
 */
package com.talvivik.ui.shorts;

import static com.talvivik.ui.dashboard_new.DashboardScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.talvivik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Short videos: the clips are paged with their captions and the comment button opens the comment sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShortsPlayActivityTest {

    @Test
    public void clipsArePagedAndCommentsOpenTheSheet() {
        ShortsPlayActivity a = Robolectric.buildActivity(ShortsPlayActivity.class).setup().get();
        // The count is read straight after setup, before any page has been waited for.
        assertEquals(5, a.binding.videoViewPager.getAdapter().getItemCount());
        View page = until("first clip", () -> a.findViewById(R.id.commentLayout));
        TextView caption = a.findViewById(R.id.textVideoDescription);
        assertTrue(caption.getText().toString().startsWith("Mera Kasoor Kya Hai"));
        VideoView video = a.findViewById(R.id.videoView);
        // Only the prefix of the path recorded on the VideoView's shadow is compared.
        assertTrue(shadowOf(video).getVideoPath().startsWith("http://aws-sgp-cdn.snackvideo.in/upic/2021/04/07/21/"));
        page.performClick();
        // The sheet is found by its tag, so the activity must keep showing it as CommentSheet.
        until("comment sheet", () -> a.getSupportFragmentManager().findFragmentByTag("CommentSheet"));
    }
}
