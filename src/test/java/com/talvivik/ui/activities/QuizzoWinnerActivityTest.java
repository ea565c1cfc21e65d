/*
 * Tests the quiz-contest winners screen: it takes the rank list of the first quiz returned for the
 * user and checks that a winner's name appears in the list.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talvivik.Class24App;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.WinnerItem;
import com.talvivik.utils.Constants;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quiz-contest winners. */
@RunWith(RobolectricTestRunner.class)
public class QuizzoWinnerActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void winnersOfTheGroupsQuizAreListed() throws Exception {
        // Signs in so the quiz data is requested for a real user.
        String user = TestBackend.signIn("9900000601");
        // Copies the ranks into an ArrayList because putParcelableArrayListExtra needs one.
        ArrayList<WinnerItem> ranks = new ArrayList<>(Class24App.getInstance().getApiService()
                .getQuizzoData(Constants.ACCESS_TOKEN, "11", user, "").execute().body().getQuizzo().get(0).getDlbQuizzoRanks().getList());
        QuizzoWinnerActivity screen = Robolectric.buildActivity(QuizzoWinnerActivity.class,
                new Intent(ctx, QuizzoWinnerActivity.class).putParcelableArrayListExtra("key", ranks)).setup().get();
        // The name must appear among the winner list's rows.
        assertTrue(TimedScreens.shows(screen.binding.winnerList, "Meera Iyer"));
    }
}
