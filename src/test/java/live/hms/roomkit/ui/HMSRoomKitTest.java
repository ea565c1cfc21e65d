/*
 * Launches the prebuilt room UI with a room code on a bare activity. It then repeatedly idles the
 * main looper and reads the message of the latest dialog, until that message names the local peer
 * as joined or 15 seconds pass. The last text read is passed as the assertion message, so a
 * failure shows what the dialog said.
 */
package live.hms.roomkit.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A live class with a room code joins through the SDK, and the local peer shows as joined. */
@RunWith(RobolectricTestRunner.class)
public class HMSRoomKitTest {
    @Test
    public void roomCodeJoinsAndShowsTheLocalPeer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HMSRoomKit.launchPrebuilt("neet-bio-live", activity, new HMSPrebuiltOptions("Asha", "u1", null, false));
        String text = "";
        // The loop stops at the first text containing the name followed by (you); the deadline
        // keeps a join that never completes from hanging the test.
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && !text.contains("Asha (you)"); ) {
            // Idling runs the posted main-thread work that updates the dialog.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Before any dialog or message view exists, the text stays empty and the loop goes on.
            TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
            text = message == null ? "" : message.getText().toString();
            try {
                // The short sleep lets work on other threads advance between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(text, text.startsWith("Joined neet-bio-live"));
        assertTrue(text, text.contains("Asha (you)"));
    }
}
