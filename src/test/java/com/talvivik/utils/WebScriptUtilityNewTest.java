/*
 * Builds a question page from a QuestionItem parsed with Gson and checks the HTML that makeHTML
 * returns. In one mode, each option is a tappable link carrying its index and the explanation is
 * left out. In the other, the explanation appears and no option has a click handler.
 */
package com.talvivik.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.talvivik.ui.model.QuestionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question page of the test screens and of solutions. */
@RunWith(RobolectricTestRunner.class)
public class WebScriptUtilityNewTest {
    /**
     * Only English fields are filled, and option 1 is marked as the correct one.
     */
    private final QuestionItem item = new Gson().fromJson("{\"dlb_q_id\":\"801\",\"dlb_c_question_e\":\"Powerhouse of the cell?\","
            + "\"dlb_c_explanation_e\":\"Mitochondria make ATP.\",\"E_option_0\":\"Nucleus\",\"E_option_1\":\"Mitochondrion\","
            + "\"dlb_q_correct_awnser\":\"1\"}", QuestionItem.class);

    @Test
    public void tappingAnOptionReportsItsAnswerIndex() {
        // By position the arguments are a colour, the context, the item, 0, the solution flag, the
        // question number and the total; 1 and 3 produce the Q1/3. prefix.
        String html = WebScriptUtilityNew.makeHTML("#222", RuntimeEnvironment.getApplication(), item, 0, false, 1, 3);
        assertTrue(html.contains("Q1/3."));
        // Option index 1 gets the id opt1 and the label B, and a click navigates to a URL ending
        // in that index.
        assertTrue(html.contains("id=\"opt1\" onclick=\"window.location.href='http://bar/1'\"><span class=\"label\">B</span><span>Mitochondrion"));
        assertFalse(html.contains("Mitochondria make ATP."));
    }

    @Test
    public void hindiSolutionFallsBackToEnglishAndCannotBeAnswered() {
        // The same item is rendered with the flag set to true and question number 2.
        String html = WebScriptUtilityNew.makeHTML("#fff", RuntimeEnvironment.getApplication(), item, 0, true, 2, 3);
        assertTrue(html.contains("Powerhouse of the cell?"));
        assertTrue(html.contains("Mitochondria make ATP."));
        // No option may carry a click handler in this mode.
        assertFalse(html.contains("onclick"));
    }
}
