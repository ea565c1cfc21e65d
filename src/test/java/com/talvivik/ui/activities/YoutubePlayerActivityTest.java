/*
 * Opens the YouTube player with a watch URL. It checks that the web view loads the embed URL for
 * the same video id, with autoplay=1 and disablekb=1 added.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A toppers' talk in the locked-down YouTube player. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void talkPlaysAsAnAutoplayEmbedWithoutKeys() {
        // Only create() is run, not the full lifecycle, so the URL must be loaded during creation.
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class,
                new Intent(ctx, YoutubePlayerActivity.class).putExtra("url", "https://www.youtube.com/watch?v=abcDEF12345")).create().get();
        // For example, watch?v=abcDEF12345 becomes embed/abcDEF12345 with the two query parameters
        // appended.
        assertEquals("https://www.youtube.com/embed/abcDEF12345?autoplay=1&disablekb=1", shadowOf(player.getBinding().myWebViewNew).getLastLoadedUrl());
    }
}
