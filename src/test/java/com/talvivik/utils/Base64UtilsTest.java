/*
 * Encodes a JSON record holding non-ASCII text (an en dash and Devanagari letters) and checks that
 * decoding returns the identical string.
 */
package com.talvivik.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Offline records are kept Base64-encoded and read back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class Base64UtilsTest {

    @Test
    public void offlineRecordSurvivesRoundTrip() {
        String record = "{\"video_id\":\"42\",\"title\":\"Algebra – लेक्चर 1\"}";
        String stored = Base64Utils.encodeToString(record);
        assertEquals(record, Base64Utils.decodeToString(stored));
    }
}
