// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager: delivers intents to receivers registered in this process, on the main thread.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager sInstance;

    private final Context mAppContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<Object[]> mReceivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (sInstance == null) sInstance = new LocalBroadcastManager(context.getApplicationContext());
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mReceivers.add(new Object[]{receiver, filter});
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        mReceivers.removeIf(r -> r[0] == receiver);
    }

    /**
     * This stub has no sendBroadcastSync, which the library offers to deliver at once on the
     * calling thread.
     */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Object[] r : mReceivers) {
                IntentFilter filter = (IntentFilter) r[1];
                if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(mAppContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    targets.add((BroadcastReceiver) r[0]);
                }
            }
        }
        if (targets.isEmpty()) return false;
        mHandler.post(() -> {
            for (BroadcastReceiver receiver : targets) {
                synchronized (this) {
                    if (mReceivers.stream().noneMatch(r -> r[0] == receiver)) continue;
                }
                receiver.onReceive(mAppContext, intent);
            }
        });
        return true;
    }
}
