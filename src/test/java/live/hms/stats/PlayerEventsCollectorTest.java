package live.hms.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // One loop reports at once, then at 2000 and 4000 ms.
        assertEquals(3, updates.get());
        collector.removeListener();
    }
}
