/*
 * Tests a teacher's profile screen, opened after sign-in with the teacher id, name and subject as
 * extras. firstItem waits for the feed list to show a quiz-item row, and both tests tap that row
 * to start HomeDetailActivity with the feed item. One test checks the item's teacher id and the
 * name on screen. The other hands an edited item back as an activity result and checks that back
 * press returns RESULT_OK and finishes.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.TestBackend;
import com.talvivik.databinding.ListItemQuizBinding;
import com.talvivik.db.model.Feed;
import com.talvivik.ui.adapter.QuizListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A teacher's profile and feed, Dr. Asha Rao (101) of the NEET group. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private TeacherDetailActivity screen;

    @Before
    public void openProfile() throws Exception {
        TestBackend.signIn("9900000901");
        screen = Robolectric.buildActivity(TeacherDetailActivity.class, new Intent(ctx, TeacherDetailActivity.class)
                .putExtra("teacher_id", "101").putExtra("teacher_name", "Dr. Asha Rao").putExtra("teacher_subject", "Biology")).setup().get();
    }

    private ListItemQuizBinding firstItem() {
        RecyclerView feed = screen.binding.recyclerData;
        // Polls for up to 10 seconds; returning null keeps the wait going, so rows of other
        // binding types are passed over until a quiz row is attached.
        return TimedScreens.until(() -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                // Every attached row's holder is cast to QuizListAdapter.MyViewHolder, and only
                // its binding type decides whether the row matches.
                Object b = ((QuizListAdapter.MyViewHolder) feed.getChildViewHolder(feed.getChildAt(i))).getBinding();
                if (b instanceof ListItemQuizBinding) return (ListItemQuizBinding) b;
            }
            return null;
        }, 10);
    }

    @Test
    public void feedItemOpensItsDetail() {
        firstItem().rlQuiz.performClick();
        Intent detail = TimedScreens.next(screen);
        assertEquals(HomeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The feed item travels as a parcelable extra under "object", and it must belong to the
        // teacher whose id opened the screen.
        assertEquals("101", ((Feed) detail.getParcelableExtra("object")).getTeacherId());
        assertTrue(TimedScreens.shows(screen.binding.teacherName, "Dr. Asha Rao"));
    }

    @Test
    public void editedItemTellsTheCallerOnBack() {
        firstItem().rlQuiz.performClick();
        Intent detail = TimedScreens.next(screen);
        Feed edited = detail.getParcelableExtra("object");
        edited.setTopicBookmark(1);
        // The result sends the started intent's "index" extra back as "pos" (-1 if it is missing),
        // together with the item whose bookmark is now 1.
        shadowOf(screen).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("pos", detail.getIntExtra("index", -1)).putExtra("object", edited));
        screen.onBackPressed();
        // Back press after such a result must report RESULT_OK to whoever opened the profile.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
