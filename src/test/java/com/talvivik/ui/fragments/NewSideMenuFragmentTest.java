/*
 * Hosts NewSideMenuFragment in a bare FragmentActivity and clicks rows of its RecyclerView by
 * position, checking the intent each row starts. Position 0 is the header with the change-group
 * link, position 1 the community row and position 4 the share row.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Side menu (nothing in the app creates it; run in a plain host): navigation, share / rate. */
@RunWith(RobolectricTestRunner.class)
public class NewSideMenuFragmentTest {
    private FragmentActivity a;
    private NewSideMenuFragment menu;

    @Before
    public void open() {
        a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        menu = new NewSideMenuFragment();
        // commitNowAllowingStateLoss attaches the fragment synchronously, so its binding exists
        // for the wait below.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNowAllowingStateLoss();
        // More than four children must exist before any test runs, since shareSendsTheStoreLink
        // reaches for the child at index 4.
        FragmentScreens.until("menu rows", () -> menu.binding.recyclerView.getChildCount() > 4);
    }

    @Test
    public void firstItemOpensTheCommunityAndHeaderTheGroupChoice() {
        menu.binding.recyclerView.getChildAt(1).findViewById(com.talvivik.R.id.ll_row).performClick();
        Intent community = FragmentScreens.started(a);
        assertEquals(OtherActivity.class.getName(), community.getComponent().getClassName());
        assertEquals("my_community", community.getStringExtra("Screen"));
        menu.binding.recyclerView.getChildAt(0).findViewById(com.talvivik.R.id.tv_change_group).performClick();
        Intent group = FragmentScreens.started(a);
        assertEquals(SelectGroupActivity.class.getName(), group.getComponent().getClassName());
        // The group choice opened from the header must carry the KeyFrom extra set to Setting.
        assertEquals("Setting", group.getStringExtra("KeyFrom"));
    }

    @Test
    public void shareSendsTheStoreLink() {
        menu.binding.recyclerView.getChildAt(4).findViewById(com.talvivik.R.id.ll_row).performClick();
        Intent share = FragmentScreens.started(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked, so any leading message may change as long as
        // the store link stays last.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.talvivik"));
    }
}
