/*
 * Checks that extractYoutubeVideoId finds the id in watch, short-link and shorts URLs and returns
 * an empty string for a link to another site. It also checks that getRealPathFromURI returns null
 * for a content URI that resolves to no row.
 */
package com.talvivik.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Toppers' talks and feed videos play by YouTube id. */
@RunWith(RobolectricTestRunner.class)
public class SystemUtilityTest {

    @Test
    public void youtubeIdComesFromEveryLinkForm() {
        // Here the v parameter sits between other query parameters, so the id has to end at the
        // next ampersand.
        assertEquals("miYpCu1RVso", SystemUtility.extractYoutubeVideoId("https://www.youtube.com/watch?feature=share&v=miYpCu1RVso&t=30"));
        // The trailing query string must not become part of the id.
        assertEquals("miYpCu1RVso", SystemUtility.extractYoutubeVideoId("https://youtu.be/miYpCu1RVso?si=x"));
        assertEquals("miYpCu1RVso", SystemUtility.extractYoutubeVideoId("https://www.youtube.com/shorts/miYpCu1RVso"));
        assertEquals("", SystemUtility.extractYoutubeVideoId("https://vimeo.com/123456789"));
    }

    @Test
    public void unreadableImageGivesNoPath() {
        Uri gone = Uri.parse("content://media/external/images/media/404");
        assertNull(SystemUtility.getRealPathFromURI(RuntimeEnvironment.getApplication(), gone));
    }
}
