/*
 * Hosts QuizzoFragment inside HomeActivity for a signed-in user and checks its countdown, its
 * winners and its "over" state. Group "12" expects a coming quiz and group "11" a past one.
 * answered feeds a second server reply straight into onQuizzoSuccess once the first has shown.
 * That lets a test pin both the quiz times and the server's "now".
 */
package com.talvivik.ui.fragments;

import static com.talvivik.ui.fragments.ScreenHelp.click;
import static com.talvivik.ui.fragments.ScreenHelp.started;
import static com.talvivik.ui.fragments.ScreenHelp.waitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.QuizzoWinnerActivity;
import com.talvivik.ui.model.WinnerData;
import com.talvivik.ui.model.WinnerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The group's live quiz: a coming quiz counts down and shows the last winners; a past one is over. */
@RunWith(RobolectricTestRunner.class)
public class QuizzoFragmentTest {

    /**
     * Signs in before the home screen is built, so the fragment's first load uses this group;
     * starts from setup are cleared, leaving only later ones.
     */
    private static HomeActivity quizzoTab(String mobile, String group) {
        ScreenHelp.signedIn(mobile, group);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuizzoFragment()).commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void comingQuizCountsDownAndShowsWinners() {
        HomeActivity home = quizzoTab("9955001201", "12");
        click(waitText(home, "Winners"));
        Intent winners = started(home);
        assertEquals(QuizzoWinnerActivity.class.getName(), winners.getComponent().getClassName());
        // The winners screen gets a parcelable list of ranks under "key".
        ArrayList<WinnerItem> ranks = winners.getParcelableArrayListExtra("key");
        assertEquals("Kabir Sen", ranks.get(0).getName());
    }

    @Test
    public void pastQuizIsOver() {
        waitText(quizzoTab("9955001202", "11"), "Quiz is over");
    }

    /** The quiz tab of a group-12 student, then a later server answer with one quiz (JSON) at server time now. */
    private QuizzoFragment answered(String mobile, String quizJson, String now) {
        HomeActivity home = quizzoTab(mobile, "12");
        // Waits for the first answer to show, so the later one replaces it rather than racing it.
        waitText(home, "Winners");
        QuizzoFragment quiz = (QuizzoFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The JSON is parsed into a WinnerData, the same type the server's list holds.
        quiz.onQuizzoSuccess(true, false, now, Collections.singletonList(new Gson().fromJson(quizJson, WinnerData.class)));
        return quiz;
    }

    @Test
    public void laterAnswerWithoutVideoStillCountsDown() {
        // Start at 18:00 and now at 16:30 leave 1 h 30 min, so the hour field reads "01"; the quiz
        // has no dlb_quizzo_url.
        QuizzoFragment quiz = answered("9955001203", "{\"dlb_quizzo_start_date\": \"2030-06-07 18:00:00\", \"dlb_quizzo_end_date\": \"2030-06-07 19:00:00\"}", "2030-06-07 16:30:00");
        // Runs the countdown's posted UI work before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01", quiz.binding.txtHour.getText().toString());
    }

    @Test
    public void leavingDuringTheCountdownEndsIt() {
        // Now is two seconds before the start, so the countdown reaches zero within the idle
        // below.
        QuizzoFragment quiz = answered("9955001204", "{\"dlb_quizzo_url\": \"https://www.youtube.com/watch?v=jee132sprint\", \"dlb_quizzo_start_date\": \"2030-06-07 18:00:00\", \"dlb_quizzo_end_date\": \"2030-06-07 19:00:00\"}", "2030-06-07 17:59:58");
        quiz.requireActivity().getSupportFragmentManager().beginTransaction().remove(quiz).commitNowAllowingStateLoss();
        // Three seconds pass the start after the fragment is gone; the test asserts nothing and
        // fails only if that throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
