/*
 * Robolectric tests that drive the community feed fragment inside HomeActivity's page at index 2.
 * They check the intents, toasts, dialogs and stored preferences that the feed's actions leave
 * behind. Each test onboards its own mobile number through FragmentScreens and builds HomeActivity
 * on the intent that onboarding started. It then reaches the feed through that page's child
 * fragment manager. Row tests act on the first visible row, and menuPick drives that row's
 * overflow popup. The update-gate tests call checkNewUpdate directly, passing a config built from
 * a fixed JSON template.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.CommunityPostActivity;
import com.talvivik.ui.activities.DiscussDetailActivity;
import com.talvivik.ui.activities.ForceUpgradeActivity;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.TourActivity;
import com.talvivik.ui.model.ConfigData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivik.ui.adapter.HomePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Community feed in HomeActivity's community tab, and the home update gate it asks for. */
@RunWith(RobolectricTestRunner.class)
public class DiscussFragmentTest {
    /**
     * Application context used to read stored preferences and to resolve the expected string
     * resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set by open; a test that reads home or feed must call open first.
     */
    private HomeActivity home;
    private DiscussFragment feed;

    /**
     * Onboards the number, builds HomeActivity on the resulting intent and switches to page 2. It
     * then takes the feed from that page and waits for the board's intro text, so the list has
     * rendered before its RecyclerView is returned.
     */
    private RecyclerView open(String mobile) {
        Intent i = FragmentScreens.onboard(mobile);
        home = Robolectric.buildActivity(HomeActivity.class, i).setup().get();
        home.switchTab(2);
        // If the pager's adapter is not a HomePagerAdapter, tab stays null and the next line
        // throws, so the test fails during setup.
        Fragment tab = ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() instanceof HomePagerAdapter ? ((HomePagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter()).getItem(2) : null;
        // The feed sits in the page fragment's child fragment manager under communityContainer,
        // not in the activity's own manager.
        feed = (DiscussFragment) tab.getChildFragmentManager().findFragmentById(R.id.communityContainer);
        // Blocks until the feed's first load has shown, so the row lookups that follow find
        // populated children.
        FragmentScreens.waitText(home, "Ask questions, share notes and help each other.");
        return feed.getView().findViewById(R.id.recyclerData);
    }

    @Test
    public void groupFeedIsShownAndCachedForOffline() {
        // The check reads the stored community data, not the screen, so it passes only if the feed
        // text was persisted by the time open returns.
        open("9400000301");
        assertTrue(AppPreferenceManager.getCommunityData(ctx).contains("Welcome to the NEET discussion board"));
    }

    @Test
    public void plusOpensThePostScreenForTheGroup() {
        open("9400000302");
        // The add button belongs to the fragment's view, not to a row; the post screen is expected
        // to get the group id 11 of the group picked during onboarding.
        feed.getView().findViewById(R.id.addButton).performClick();
        Intent post = FragmentScreens.started(home);
        assertEquals(CommunityPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("11", post.getStringExtra("groupId"));
    }

    @Test
    public void likeCountsOnceThenSaysAlreadyLiked() {
        RecyclerView list = open("9400000303");
        // Starting from the model's current count lets the test expect before + 1; for example, 4
        // becomes "5 Likes".
        int before = Integer.parseInt(feed.listCommunity.get(0).getTotalLike()); // other tests in this JVM may have liked it
        list.getChildAt(0).findViewById(R.id.img_like).performClick();
        // The new count is awaited rather than asserted at once, because the like reply may arrive
        // after the click returns.
        FragmentScreens.until("count", () -> FragmentScreens.text(list.getChildAt(0), (before + 1) + " Likes"));
        // A second tap on the same row is expected to leave the count alone and show only the
        // toast.
        list.getChildAt(0).findViewById(R.id.img_like).performClick();
        assertEquals("Already Liked", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the row's overflow menu and picks the item at the given place. */
    private void menuPick(RecyclerView list, int item) {
        // The tap shows a PopupWindow, which Robolectric's application shadow records as the
        // latest popup.
        list.getChildAt(0).findViewById(R.id.img_overflow).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Retried through until because find returns null while no ListView is yet present under
        // the content view.
        ListView items = FragmentScreens.until("menu", () -> find(popup.getContentView()));
        // performItemClick takes the row view, its position and its id; the tests below use
        // position 0 for bookmark and position 1 for report.
        items.performItemClick(items.getChildAt(item), item, items.getItemIdAtPosition(item));
    }

    /**
     * Depth-first search for the first ListView at or under v; returns null when there is none,
     * which until treats as not ready.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = find(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @Test
    public void bookmarkFromTheMenuIsConfirmedThenRemoved() {
        RecyclerView list = open("9400000306");
        // The same menu item toggles, so the order matters: the first pick expects the bookmarked
        // toast and the second, on the same row, the un-bookmarked one.
        menuPick(list, 0);
        FragmentScreens.until("toast", () -> ctx.getString(R.string.bookmarked).equals(ShadowToast.getTextOfLatestToast()));
        menuPick(list, 0);
        FragmentScreens.until("toast", () -> ctx.getString(R.string.un_bookmarked).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportWithAReasonIsThanked() {
        // Item 1 opens the report dialog; the offensive reason is checked before Yes so the report
        // is accepted with the thanks toast.
        menuPick(open("9400000307"), 1);
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(R.id.radio_offensive)).setChecked(true);
        d.findViewById(R.id.btnYes).performClick();
        FragmentScreens.until("toast", () -> ctx.getString(R.string.report_msg).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void secondReportWithoutAReasonAsksForOne() {
        // Reports the same row twice: first with a reason, then with Yes pressed and no reason
        // picked, which is expected to be refused with the reason prompt.
        RecyclerView list = open("9400000312");
        menuPick(list, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(R.id.radio_offensive)).setChecked(true);
        d.findViewById(R.id.btnYes).performClick();
        FragmentScreens.until("toast", () -> ctx.getString(R.string.report_msg).equals(ShadowToast.getTextOfLatestToast()));
        menuPick(list, 1);
        // No radio button is checked in this second dialog before Yes is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(ctx.getString(R.string.reason_report), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsOpenThePostDetail() {
        // Tapping the comment area of the first row is expected to start the detail for a result
        // with isComment set, so the intent is read with getNextStartedActivityForResult.
        open("9400000304").getChildAt(0).findViewById(R.id.llComment).performClick();
        Intent detail = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(DiscussDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("isComment", false));
    }

    @Test
    public void telegramIconOpensTheChannel() {
        open("9400000305");
        // The channel icon is expected to start an intent whose data string is the channel's URL.
        feed.getView().findViewById(R.id.img_telegram).performClick();
        assertEquals("https://t.me/exampleapp", FragmentScreens.started(home).getDataString());
    }

    @Test
    public void whatsappIconWithoutTheAppOpensTheWebChat() {
        open("9400000313");
        // With no messaging app installed under Robolectric, the icon is expected to fall back to
        // the web chat URL.
        feed.getView().findViewById(R.id.img_whatsapp).performClick();
        assertEquals("https://wa.me/+0123456789", FragmentScreens.started(home).getDataString());
    }

    /** The update reply's config as the server sends it, with one setting changed. */
    private static ConfigData config(String key, Object value) {
        // The template turns every gate off: no forced or soft update, user and offer status "0",
        // and empty offer texts.
        JsonObject c = JsonParser.parseString("{\"force_update\": false, \"force_update_with_logout\": false, \"soft_update\": false,"
                + " \"user_status\": \"0\", \"offer_status\": \"0\", \"offer_heading\": \"\", \"offer_msg\": \"\", \"offer_img\": \"\","
                + " \"offer_button\": \"\", \"offer_link\": \"\"}").getAsJsonObject();
        // add replaces the template's entry with the same key; toJsonTree keeps the JSON type, so
        // a String stays a string and a Boolean stays a boolean.
        c.add(key, new Gson().toJsonTree(value));
        // Gson maps the merged object onto ConfigData through those field names.
        return new Gson().fromJson(c, ConfigData.class);
    }

    @Test
    public void deactivatedUserIsLoggedOutFromTheDialog() {
        open("9400000308");
        // Called directly with zero counts, a fixed date and no home message; only user_status "1"
        // differs from the template. The test expects a dialog whose close icon logs the user out.
        feed.checkNewUpdate(0, 0, 0, "2024-03-01", config("user_status", "1"), "", 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCross).performClick();
        // Logout shows as the tour screen starting and the stored group id becoming empty.
        assertEquals(TourActivity.class.getName(), FragmentScreens.startedName(home));
        assertEquals("", AppPreferenceManager.getUserGroupId(ctx));
    }

    @Test
    public void forcedUpdateWithLogoutOpensTheUpgradeScreen() {
        open("9400000309");
        // With force_update_with_logout true, the upgrade screen is expected to start with
        // KeyLogout set.
        feed.checkNewUpdate(0, 0, 0, "2024-03-01", config("force_update_with_logout", true), "", 0);
        Intent up = FragmentScreens.started(home);
        assertEquals(ForceUpgradeActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(up.getBooleanExtra("KeyLogout", false));
    }

    @Test
    public void newHomeMessageIsShownOnce() {
        open("9400000310");
        // offer_status stays "0", so only the message is in play; it is expected to be both stored
        // and shown in the window.
        feed.checkNewUpdate(0, 0, 0, "2024-03-01", config("offer_status", "0"), "Mock test on Sunday", 0);
        assertEquals("Mock test on Sunday", AppPreferenceManager.getHomeMessage(ctx));
        assertTrue(FragmentScreens.text(home.getWindow().getDecorView(), "Mock test on Sunday") != null);
    }

    @Test
    public void offerIsShownOncePerRun() {
        open("9400000311");
        // Offer_show is a static field on Class24App, so it keeps its value across tests in the
        // same process and is reset here before the call.
        Class24App.Offer_show = false;
        ConfigData offer = config("offer_status", "1");
        feed.checkNewUpdate(0, 0, 0, "2024-03-01", offer, "", 0);
        // The offer dialog fragment is looked up by tag and awaited, since it may be added after
        // checkNewUpdate returns; the flag is then expected to be set.
        FragmentScreens.until("offer", () -> home.getSupportFragmentManager().findFragmentByTag("NotificationAppDialog"));
        assertTrue(Class24App.Offer_show);
    }
}
