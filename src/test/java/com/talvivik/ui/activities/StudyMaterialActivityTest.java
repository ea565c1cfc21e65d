/*
 * Opens the study-material hub and taps two tiles in turn. The ask-doubt tile must start
 * OtherActivity with the "Screen" extra "Doubts", and the free-material tile must start a screen
 * whose "Screen" extra is "/classpdf/".
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talvivik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The study-material hub. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialActivityTest {

    @Test
    public void tilesOpenDoubtsAndFreeMaterial() {
        StudyMaterialActivity hub = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        hub.findViewById(R.id.askDoubt).performClick();
        Intent doubts = TimedScreens.next(hub);
        assertEquals(OtherActivity.class.getName(), doubts.getComponent().getClassName());
        assertEquals("Doubts", doubts.getStringExtra("Screen"));
        hub.findViewById(R.id.freeMaterial).performClick();
        // The doubts intent was already taken by the earlier next call, so this call returns the
        // intent from the free-material tap.
        assertEquals("/classpdf/", TimedScreens.next(hub).getStringExtra("Screen"));
    }
}
