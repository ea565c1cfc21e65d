/*
 * Opens the top-educators list for group 11 and waits until a row shows the teacher's name. It
 * then taps the first row and checks that the started intent is an ACTION_VIEW of the teacher's
 * page on the test backend, rather than an app screen.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.TestBackend;
import com.talvivik.preferences.AppPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top educators of the user's group, each profile opened as a link. */
@RunWith(RobolectricTestRunner.class)
public class TopEducatorActivityTest {

    @Test
    public void educatorProfileOpensAsALink() throws Exception {
        AppPreferenceManager.setUserGroupId(RuntimeEnvironment.getApplication(), "11");
        // As HomeFragmentDesign's top educators open it.
        TopEducatorActivity a = Robolectric.buildActivity(TopEducatorActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerData;
        // shows returns false until the list has loaded; mapping that to null keeps the wait
        // polling for up to 10 seconds.
        TimedScreens.until(() -> TimedScreens.shows(list, "Dr. Asha Rao") ? true : null, 10);
        list.getChildAt(0).performClick();
        Intent profile = TimedScreens.next(a);
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        // The expected address is the backend's base URL plus "media/teacher-101.html".
        assertEquals(TestBackend.url() + "media/teacher-101.html", profile.getDataString());
    }
}
