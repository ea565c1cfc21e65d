package com.talvivik.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Toppers' talks and feed videos play by YouTube id (J3-37). */
@RunWith(RobolectricTestRunner.class)
public class SystemUtilityTest {

    @Test
    public void youtubeIdComesFromEveryLinkForm() {
        assertEquals("miYpCu1RVso", SystemUtility.extractYoutubeVideoId("https://www.youtube.com/watch?feature=share&v=miYpCu1RVso&t=30"));
        assertEquals("miYpCu1RVso", SystemUtility.extractYoutubeVideoId("https://youtu.be/miYpCu1RVso?si=x"));
        assertEquals("miYpCu1RVso", SystemUtility.extractYoutubeVideoId("https://www.youtube.com/shorts/miYpCu1RVso"));
        assertEquals("", SystemUtility.extractYoutubeVideoId("https://vimeo.com/123456789"));
    }
}
