/*
 * Opens OtherActivity on the "paidCombo" screen for package 51 with exam id "11" and
 * KeyActiveStatus 1. Tapping the first item must start ComboOtsActivity with the status passed on,
 * and the buy button must show a toast.
 */
package com.talvivik.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.activities.ComboOtsActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.model.OtsItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A bought combo package's items, opened as MyPackageFragment builds the intent. */
@RunWith(RobolectricTestRunner.class)
public class ComboPackageFragmentTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private OtherActivity a;

    @Before
    public void open() {
        TestBackend.signIn("9400001101");
        // Only id and title are set on the package item.
        OtsItem pkg = new OtsItem();
        pkg.setDlbPkgId("51");
        pkg.setDlbPkgTitle("NEET Starter (free)");
        a = Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", "paidCombo")
                .putExtra("model", pkg).putExtra("xm_id", "11").putExtra("KeyActiveStatus", 1)).setup().get();
    }

    @Test
    public void itemOpensItsTestsAsBought() {
        FragmentScreens.rows(a, R.id.recyclerOnlineTest).getChildAt(0).performClick();
        Intent tests = FragmentScreens.started(a);
        assertEquals(ComboOtsActivity.class.getName(), tests.getComponent().getClassName());
        // A default of 0 means a missing extra fails this check instead of passing.
        assertEquals(1, tests.getIntExtra("KeyActiveStatus", 0));
    }

    @Test
    public void buyButtonAsksToBuy() {
        // The buy button belongs to the hosting activity, not to the fragment.
        a.getBuyButton().performClick();
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
    }
}
