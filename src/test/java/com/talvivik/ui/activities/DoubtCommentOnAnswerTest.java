/*
 * Follows a comment from the answer list to the comment screen and back under Robolectric. One
 * user asks and another answers through DoubtScreens. The asker then opens the doubt's answers and
 * taps the first row's comment control, and the started intent is used to build
 * DoubtCommentOnAnswer as if the system had launched it. After the post, closing the screen hands
 * the updated answer back with its comment count.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.DoubtAnsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Comments on an answer, opened from the doubt's answer row. */
@RunWith(RobolectricTestRunner.class)
public class DoubtCommentOnAnswerTest {

    @Test
    public void commentIsPostedAndTheAnswerGoesBackWithItsCount() {
        String doubt = DoubtScreens.postDoubt("9920000101", "What is a cristae?");
        DoubtScreens.answer("9920000102", doubt, "The folds of the inner membrane.");
        DoubtScreens.signIn("9920000101");
        // The extras match what the answer list receives: the listed doubt, its index as the
        // string "0", and the image base URL.
        Intent open = new Intent(DoubtScreens.ctx(), DoubtDetailAnswer.class).putExtra("DoubtItem", DoubtScreens.listed(doubt))
                .putExtra("index", "0").putExtra("baseImageUrl", DoubtScreens.imageBase());
        DoubtDetailAnswer answers = Robolectric.buildActivity(DoubtDetailAnswer.class, open).setup().get();
        View row = ApiScreens.until(() -> ((ViewGroup) answers.findViewById(R.id.doubtAnsswerList)).getChildAt(0));
        row.findViewById(R.id.comment).performClick();
        // The comment screen is started for a result, so its returned answer can update the row.
        Intent intent = shadowOf(answers).getNextStartedActivityForResult().intent;
        assertEquals(DoubtCommentOnAnswer.class.getName(), intent.getComponent().getClassName());

        DoubtCommentOnAnswer a = Robolectric.buildActivity(DoubtCommentOnAnswer.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.edtComment)).setText("Thanks, that is clear now.");
        a.findViewById(R.id.send).performClick();
        assertNotNull(ApiScreens.until(() -> ApiScreens.text(a.findViewById(R.id.doubtAnswerCommentList), "Thanks, that is clear now.")));
        // A new comment has no reports, so the hidden-comment notice must not appear.
        assertNull(ApiScreens.text(a.findViewById(R.id.doubtAnswerCommentList), "This comment has been hidden due to excessive reports."));
        a.findViewById(R.id.close1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The answer handed back counts the one new comment as "1".
        assertEquals("1", ((DoubtAnsItem) shadowOf(a).getResultIntent().getParcelableExtra("object")).getDtsAnsCommentCount());
    }
}
