package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.QuizzoWinnerActivity;
import com.talvivik.ui.model.WinnerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The group's live quiz (J5-16): a coming quiz counts down and shows the last winners; a past one is over. */
@RunWith(RobolectricTestRunner.class)
public class QuizzoFragmentTest {

    private static HomeActivity quizzoTab(String mobile, String group) {
        ScreenHelp.signedIn(mobile, group);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuizzoFragment()).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void comingQuizCountsDownAndShowsWinners() { // J5-16
        HomeActivity home = quizzoTab("9955001201", "12");
        click(waitText(home, "Winners"));
        Intent winners = started(home);
        assertEquals(QuizzoWinnerActivity.class.getName(), winners.getComponent().getClassName());
        ArrayList<WinnerItem> ranks = winners.getParcelableArrayListExtra("key");
        assertEquals("Kabir Sen", ranks.get(0).getName());
    }

    @Test
    public void pastQuizIsOver() { // J5-16
        waitText(quizzoTab("9955001202", "11"), "Quiz is over");
    }
}
