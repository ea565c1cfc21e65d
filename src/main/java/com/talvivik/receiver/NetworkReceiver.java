/*
 * Reports connectivity changes to one static listener, which it asks NetworkAlertUtility for the
 * current state on each broadcast.
 */
package com.talvivik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvivik.utils.NetworkAlertUtility;

/** Tells the registered screen when the connection comes or goes. */
public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance reports to the same single listener. While it is null,
     * broadcasts are ignored.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null)
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkAlertUtility.isConnectingToInternet(context));
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
