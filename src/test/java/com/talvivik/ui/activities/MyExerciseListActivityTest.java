/*
 * Signs a new user in through the OTP API and stores that id in preferences. It then posts one
 * doubt in group "11" and checks that MyExerciseListActivity, opened for the same group, shows
 * that doubt's text.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.talvivik.Class24App;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** My doubts, answers and doubt notifications of a group. */
@RunWith(RobolectricTestRunner.class)
public class MyExerciseListActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void myQuestionsTabListsMyDoubt() throws Exception {
        String user = Class24App.getInstance().getApiService().userOtpSignIn("9833300011", Constants.ACCESS_TOKEN, "1", "", "", "Meera", "meera.d@example.com")
                .execute().body().getUser().getDlbUId();
        // Stored so that the screen acts as the same user who posts the doubt below.
        AppPreferenceManager.setUserId(ctx, user);
        MediaType text = MediaType.parse("text/plain");
        Class24App.getInstance().getApiService().postDoubt(RequestBody.create(text, Constants.ACCESS_TOKEN), RequestBody.create(text, user),
                RequestBody.create(text, "What does the Golgi body do?"), RequestBody.create(text, "31"), RequestBody.create(text, "11"), null).execute();
        // The "groupId" extra is the same "11" the doubt was posted with.
        MyExerciseListActivity a = Robolectric.buildActivity(MyExerciseListActivity.class,
                new Intent(ctx, MyExerciseListActivity.class).putExtra("groupId", "11")).setup().get();
        // The wait covers the list filling in after the activity has been set up.
        ListScreens.waitText(a, "What does the Golgi body do?");
    }
}
