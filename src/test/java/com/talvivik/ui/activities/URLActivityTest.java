/*
 * Opens the in-app web page screen with URL and title extras. It checks that the web view loaded
 * exactly that URL, the toolbar shows the title, the cache mode is LOAD_NO_CACHE, and file access
 * is disabled.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import com.talvivik.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page inside the app. */
@RunWith(RobolectricTestRunner.class)
public class URLActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void pageLoadsFreshWithoutFileAccess() {
        // A page served by the test backend, built from its base URL.
        String page = TestBackend.url() + "media/course-51.html";
        URLActivity screen = Robolectric.buildActivity(URLActivity.class,
                new Intent(ctx, URLActivity.class).putExtra("URL", page).putExtra("TITLE", "Course")).setup().get();
        // The web view shadow records the last URL passed to the view for loading, so this
        // compares the requested URL without rendering the page.
        assertEquals(page, shadowOf(screen.binding.web).getLastLoadedUrl());
        assertEquals("Course", screen.binding.mToolbar.title.getText().toString());
        // LOAD_NO_CACHE means every load of the page goes to the network instead of the cache.
        assertEquals(WebSettings.LOAD_NO_CACHE, screen.binding.web.getSettings().getCacheMode());
        assertFalse(screen.binding.web.getSettings().getAllowFileAccess());
    }
}
