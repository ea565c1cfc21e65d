// Stand-in for the room kit: joins the room of a room code through HMSSDK and shows the join state and the peers' names in a dialog.
package live.hms.roomkit.ui;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;

import live.hms.video.error.HMSException;
import live.hms.video.media.tracks.HMSTrack;
import live.hms.video.sdk.HMSActionResultListener;
import live.hms.video.sdk.HMSSDK;
import live.hms.video.sdk.HMSUpdateListener;
import live.hms.video.sdk.models.HMSConfig;
import live.hms.video.sdk.models.HMSMessage;
import live.hms.video.sdk.models.HMSPeer;
import live.hms.video.sdk.models.HMSRoleChangeRequest;
import live.hms.video.sdk.models.HMSRoom;
import live.hms.video.sdk.models.enums.HMSPeerUpdate;
import live.hms.video.sdk.models.enums.HMSRoomUpdate;
import live.hms.video.sdk.models.enums.HMSTrackUpdate;
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest;
import live.hms.video.signal.init.HMSTokenListener;
import live.hms.video.signal.init.TokenRequest;

/**
 * Joins the room for a room code through HMSSDK: it fetches a token, joins with the options' user
 * name (empty when null), and shows the join state and each peer's name in a dialog, marking the
 * local peer. Leave or cancel makes the SDK leave, and success closes the dialog. Unlike the room
 * kit's prebuilt screens, it shows no video, chat or controls.
 */
public final class HMSRoomKit {
    public static final HMSRoomKit INSTANCE = new HMSRoomKit();

    private HMSRoomKit() {
    }

    public static void launchPrebuilt(String roomCode, Activity activity, HMSPrebuiltOptions options) {
        new LiveRoom(activity, options).join(roomCode);
    }

    /** One launch: token for the code, join, then the room's peers until the user leaves. */
    static final class LiveRoom implements HMSTokenListener, HMSUpdateListener, HMSActionResultListener {
        final Activity activity;
        final HMSPrebuiltOptions options;
        final HMSSDK sdk;
        final AlertDialog dialog;
        String state;

        LiveRoom(Activity activity, HMSPrebuiltOptions options) {
            this.activity = activity;
            this.options = options;
            sdk = new HMSSDK.Builder(activity.getApplicationContext()).build();
            dialog = new AlertDialog.Builder(activity).setTitle("Live class").setMessage("")
                    .setNegativeButton("Leave", (d, which) -> sdk.leave(this))
                    .setOnCancelListener(d -> sdk.leave(this)).create();
        }

        void join(String roomCode) {
            show("Joining " + roomCode + "…");
            dialog.show();
            sdk.getAuthTokenByRoomCode(new TokenRequest(roomCode, options.userId), null, this);
        }

        void show(String newState) {
            state = newState;
            activity.runOnUiThread(() -> {
                StringBuilder text = new StringBuilder(state);
                for (HMSPeer peer : sdk.getPeers()) text.append('\n').append(peer.getName()).append(peer.isLocal() ? " (you)" : "");
                dialog.setMessage(text);
            });
        }

        @Override public void onTokenSuccess(String token) {
            sdk.join(new HMSConfig(options.userName == null ? "" : options.userName, token), this);
        }

        @Override public void onJoin(HMSRoom room) { show("Joined " + room.getName()); }

        @Override public void onPeerUpdate(HMSPeerUpdate type, HMSPeer peer) { show(state); }

        @Override public void peerListUpdated(ArrayList<HMSPeer> added, ArrayList<HMSPeer> removed) { show(state); }

        @Override public void onError(HMSException error) { show("Live class error: " + error.getMessage()); }

        @Override public void onSuccess() { activity.runOnUiThread(dialog::dismiss); }

        @Override public void onTrackUpdate(HMSTrackUpdate type, HMSTrack track, HMSPeer peer) { }

        @Override public void onRoomUpdate(HMSRoomUpdate type, HMSRoom room) { }

        @Override public void onMessageReceived(HMSMessage message) { }

        @Override public void onRoleChangeRequest(HMSRoleChangeRequest request) { }

        @Override public void onChangeTrackStateRequest(HMSChangeTrackStateRequest request) { }
    }
}
