/*
 * Checks SplashPresenter's delayed hand-off by advancing Robolectric's main looper clock instead
 * of waiting in real time.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvivik.TestBackend;
import com.talvivik.ui.view.ISplashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Launch: the splash waits a second, then routes by the signed-in flag. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    @Test
    public void splashMovesOnAfterOneSecondWithTheLoginFlag() {
        TestBackend.Fake<ISplashView> fake = new TestBackend.Fake<>(ISplashView.class);
        SplashPresenter presenter = new SplashPresenter();
        presenter.setView(fake.view);
        presenter.moveToNextScreen(true);
        // At 900 ms nothing may have fired; another 100 ms reaches one second, when
        // onSplashTimeOut must deliver the flag true that was passed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(fake.called("onSplashTimeOut"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(true, fake.await("onSplashTimeOut")[0]);
    }
}
