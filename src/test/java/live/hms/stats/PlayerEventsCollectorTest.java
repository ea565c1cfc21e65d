package live.hms.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import live.hms.stats.model.InitConfig;
import live.hms.stats.model.PlayerStatsModel;
import live.hms.video.error.HMSException;

/** The stats report loop: one update per period, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventsCollectorTest {

    /** A player at position 0 that knows no format or size. */
    private static ExoPlayer player() {
        return (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[]{ExoPlayer.class},
                (p, m, args) -> m.getReturnType() == long.class ? 0L : null);
    }

    @Test
    public void settingAPlayerAgainKeepsOneReportLoop() {
        PlayerEventsCollector collector = new PlayerEventsCollector(null, new InitConfig());
        AtomicInteger updates = new AtomicInteger();
        collector.addStatsListener(new PlayerStatsListener() {
            @Override
            public void onEventUpdate(PlayerStatsModel stats) {
                updates.incrementAndGet();
            }

            @Override
            public void onError(HMSException error) {
            }
        });
        collector.setExoPlayer(player());
        collector.setExoPlayer(player());
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // One loop reports once at once, then once each period; two loops would report twice.
        main.idle();
        assertEquals(1, updates.get());
        main.runOneTask();
        assertEquals(2, updates.get());
        collector.removeListener();
    }
}
