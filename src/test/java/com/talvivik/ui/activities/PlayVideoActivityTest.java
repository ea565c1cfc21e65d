/*
 * Fetches topic 42's video list from the test server as a new user and opens PlayVideoActivity at
 * the video whose type marks it free. Each test then waits for the ExoPlayer Player in the player
 * view to reach STATE_READY. One test taps the other video and expects the inactive item toast.
 * The other runs the activity through pause, stop, start and resume and waits for a different
 * Player to become ready.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A topic's videos in the player, on the unbought NEET Complete course. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void freeVideoStreamsAndAPaidOneStaysLocked() throws Exception {
        String user = TestBackend.signIn("9833300041");
        ArrayList<VideoItem> videos = new ArrayList<>(Class24App.getInstance().getApiService()
                .getVideoData(Constants.ACCESS_TOKEN, user, "21", "neet-ug", "52", "31", "42").execute().body().getList());
        // Picks the free video's place among the first two: type "1" at index 0 gives 0, otherwise
        // 1. For example, types "2" and "1" give 1.
        int free = videos.get(0).getDlb_v_type().equals("1") ? 0 : 1;
        Intent i = new Intent(ctx, PlayVideoActivity.class).putExtra("scroll_pos", free).putParcelableArrayListExtra("videoList", videos)
                .putExtra("KeyEndDate", "").putExtra("activestatus", 0).putExtra("topicId", "42").putExtra("topicIndex", 1).putExtra("activity_name", "Genetics");
        PlayVideoActivity a = Robolectric.buildActivity(PlayVideoActivity.class, i).setup().get();
        // The null check comes first because the view may not hold a player yet, and STATE_READY
        // means the player can start playing at once.
        ListScreens.until("stream ready", () -> a.binding.playerView.getPlayer() != null && a.binding.playerView.getPlayer().getPlaybackState() == Player.STATE_READY);
        RecyclerView list = a.findViewById(R.id.recyclerViewList);
        // 1 - free is the other of the first two rows, and the wait lasts until that row is laid
        // out, since getChildAt returns null for an index the list does not yet hold.
        ListScreens.until("video list", () -> list.getChildAt(1 - free)).performClick();
        assertEquals(a.getString(R.string.string_inactive_item_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void streamPlaysAgainWhenTheAppComesBack() throws Exception {
        String user = TestBackend.signIn("9833300042");
        ArrayList<VideoItem> videos = new ArrayList<>(Class24App.getInstance().getApiService()
                .getVideoData(Constants.ACCESS_TOKEN, user, "21", "neet-ug", "52", "31", "42").execute().body().getList());
        int free = videos.get(0).getDlb_v_type().equals("1") ? 0 : 1;
        Intent i = new Intent(ctx, PlayVideoActivity.class).putExtra("scroll_pos", free).putParcelableArrayListExtra("videoList", videos)
                .putExtra("activestatus", 0).putExtra("topicId", "42");
        ActivityController<PlayVideoActivity> c = Robolectric.buildActivity(PlayVideoActivity.class, i).setup();
        PlayVideoActivity a = c.get();
        // The ready Player is kept so that the later wait can tell a new instance apart from it.
        Player first = ListScreens.until("stream ready", () -> a.binding.playerView.getPlayer() != null && a.binding.playerView.getPlayer().getPlaybackState() == Player.STATE_READY ? a.binding.playerView.getPlayer() : null);
        // Takes the activity through the lifecycle of leaving the app and coming back.
        c.pause().stop().start().resume();
        // The wait ends only on a Player instance other than the first one, and only once it is in
        // the ready state.
        ListScreens.until("stream ready again", () -> a.binding.playerView.getPlayer() != first && a.binding.playerView.getPlayer().getPlaybackState() == Player.STATE_READY);
    }
}
