/*
 * A Robolectric test that opens a preparation package's detail screen and taps a subject on its
 * doubt page. It signs in and fetches the group's preparation list synchronously through the app's
 * API service. From that list it takes package 51 and passes it as the model extra. The started
 * chat intent is expected to carry the active status 1.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.activities.DoubtChatActivity;
import com.talvivik.ui.activities.PreparationDetailActivity;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Doubt chat inside a preparation package: the package's doubt tab. */
@RunWith(RobolectricTestRunner.class)
public class DoubtFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void subjectOpensTheDoubtChatWithTheServersStatus() throws Exception {
        String user = TestBackend.signIn("9400001401");
        // execute() runs the call on the test thread; get() throws if package 51 is missing, so
        // the test fails during setup.
        PreparationItem starter = Class24App.getInstance().getApiService().getPreparationList(Constants.ACCESS_TOKEN, user, "11").execute().body().getInfo()
                .stream().filter(p -> p.getDlbPkgId().equals("51")).findFirst().get();
        PreparationDetailActivity a = Robolectric.buildActivity(PreparationDetailActivity.class,
                new Intent(ctx, PreparationDetailActivity.class).putExtra("model", starter).putExtra("color", "#7059C5")).setup().get();
        // The pager's adapter may not be set right after setup, so the test waits for it before
        // moving to page 2.
        FragmentScreens.until("tabs", () -> ((ViewPager) a.findViewById(R.id.pager)).getAdapter() != null);
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
        // The page's fragment comes from the adapter's getItem(2), and its view is searched for
        // the subject rows.
        View tab = ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(2).getView();
        // text returns the inner text view; the loop below climbs through its parents to the view
        // with id dataOuter, which is the one clicked.
        View row = FragmentScreens.until("subject", () -> FragmentScreens.text(tab, "Chemistry"));
        while (row.getId() != R.id.dataOuter) row = (View) row.getParent();
        row.performClick();
        Intent chat = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DoubtChatActivity.class.getName(), chat.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing extra fails the check against 1.
        assertEquals(1, chat.getIntExtra("keyActiveStatus", 0));
    }
}
