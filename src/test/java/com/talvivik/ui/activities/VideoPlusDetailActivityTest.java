/*
 * Opens the video-package screen and checks its layout. It fetches package 51's detail through the
 * API as a signed-in user, takes the first test-series item, and passes it as the "object" extra.
 * It then checks the toolbar title, that the pager has two pages, that the tab layout is visible,
 * and that the second tab carries the exam label.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video-course package with its videos and exam tabs. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlusDetailActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void packageWithExamsHasBothTabs() throws Exception {
        String user = TestBackend.signIn("9900001101");
        // execute() runs the request synchronously, so the item is in hand before the screen is
        // built; get(0) expects the series list to have at least one entry.
        OtsItem starter = Class24App.getInstance().getApiService().getPackageDetail(Constants.ACCESS_TOKEN, user, "51", "").execute().body().getTestSerice().get(0);
        VideoPlusDetailActivity screen = Robolectric.buildActivity(VideoPlusDetailActivity.class,
                new Intent(ctx, VideoPlusDetailActivity.class).putExtra("object", starter)).setup().get();
        assertEquals("NEET Starter (free)", screen.binding.mToolbar.title.getText().toString());
        // A count of two means the package shows an exam page next to its videos; that is why the
        // tab layout below must be visible.
        assertEquals(2, screen.binding.pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.binding.tabLayout.getVisibility());
        // Tab index 1 is the second tab, which carries the exam label.
        assertEquals(ctx.getString(R.string.exam), screen.binding.tabLayout.getTabAt(1).getText().toString());
    }
}
