/*
 * Runs the SDK end to end under Robolectric. Each test builds its own HMSSDK, gets a token from a
 * room code, then joins or previews and checks what the listeners report. Each listener is a
 * dynamic proxy made by Rec, which stores every callback as an array of the method name followed
 * by its arguments. Tests then call await, which keeps idling the main looper so posted callbacks
 * run, and polls that list. The helpers chain: sdk builds a default instance, token asks for a
 * token and waits for onTokenSuccess, and join uses that token with the lowercased name as user id
 * and waits for onJoin. Camera tests first register a fake front camera and grant microphone and
 * camera permissions on the application.
 */
package live.hms.video.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import live.hms.video.error.HMSException;
import live.hms.video.media.settings.HMSAudioTrackSettings;
import live.hms.video.media.settings.HMSTrackSettings;
import live.hms.video.media.tracks.HMSLocalAudioTrack;
import live.hms.video.media.tracks.HMSLocalVideoTrack;
import live.hms.video.sdk.models.HMSConfig;
import live.hms.video.sdk.models.HMSPeer;
import live.hms.video.sdk.models.HMSRoom;
import live.hms.video.sdk.models.enums.HMSPeerUpdate;
import live.hms.video.sdk.models.role.HMSRole;
import live.hms.video.signal.init.HMSTokenListener;
import live.hms.video.signal.init.TokenRequest;
import live.hms.video.utils.HMSLogger;

/** The SDK's jobs for the calling app, against the 100ms stand-in server (the host's, TestClass24App): settings, token, join, preview, mute, room events, leave, chat, logs, permissions hold, state. */
@RunWith(RobolectricTestRunner.class)
public class HMSSDKTest {
    /** A listener of the given type that records each call (method name, then arguments). */
    static final class Rec<T> {
        /**
         * The proxy handed to the SDK as the listener; every call made on it lands in calls.
         */
        final T it;
        /**
         * Filled from whatever thread the SDK calls back on, so every read and write locks on the
         * list itself.
         */
        private final List<Object[]> calls = new ArrayList<>();

        Rec(Class<T> type) {
            it = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
                // Object methods are answered here and not recorded, so the proxy can be compared
                // or hashed: equals is identity, hashCode is 0, and any other, such as toString,
                // gives "Rec".
                if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == args[0] : m.getName().equals("hashCode") ? 0 : "Rec";
                // Slot 0 holds the method name, so the callback's own arguments start at index 1;
                // a call with no arguments gives a one-element array.
                Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                call[0] = m.getName();
                if (args != null) System.arraycopy(args, 0, call, 1, args.length);
                synchronized (calls) {
                    calls.add(call);
                }
                // A listener method with a primitive return type would fail on this null, so only
                // methods returning void or an object can be recorded.
                return null;
            }));
        }

        /** Runs the main looper until a call of that name whose arguments match comes (15 s at most); returns its arguments. */
        Object[] await(String method, Predicate<Object[]> match) {
            // Polls about every 20 ms for up to 15 000 ms. Each pass idles the main looper first,
            // so callbacks the SDK posted there have run before the list is checked.
            for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                synchronized (calls) {
                    // Scans from the start, so the earliest matching call is returned. Nothing is
                    // consumed, so a second await for the same name gets the same call again.
                    for (Object[] c : calls) if (c[0].equals(method) && match.test(c)) return c;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag set and goes on polling until the deadline.
                    Thread.currentThread().interrupt();
                }
            }
            synchronized (calls) {
                // On timeout the failure lists every call seen, adding the error argument for
                // onError, so the message shows what came instead.
                fail("no " + method + "; calls " + calls.stream().map(c -> c[0] + (c[0].equals("onError") ? " " + c[1] : "")).collect(Collectors.toList()));
            }
            // Only here because fail throws and Java still needs a return.
            return null;
        }

        Object[] await(String method) {
            // Takes the first call of that name, whatever its arguments.
            return await(method, c -> true);
        }
    }

    static HMSSDK sdk() {
        // Each call gives a new instance with default settings on the Robolectric application.
        return new HMSSDK.Builder(RuntimeEnvironment.getApplication()).build();
    }

    static String token(HMSSDK sdk, String roomCode, String userId) {
        Rec<HMSTokenListener> t = new Rec<>(HMSTokenListener.class);
        // The result comes back only through the listener; index 1 of the recorded onTokenSuccess
        // call is the token string.
        sdk.getAuthTokenByRoomCode(new TokenRequest(roomCode, userId), null, t.it);
        return (String) t.await("onTokenSuccess")[1];
    }

    /** Joins the room of the code as the named user; returns its update listener once onJoin came. */
    static Rec<HMSUpdateListener> join(HMSSDK sdk, String roomCode, String name) {
        Rec<HMSUpdateListener> updates = new Rec<>(HMSUpdateListener.class);
        // The lowercased display name serves as the user id, so a peer named Asha gets user id
        // asha.
        sdk.join(new HMSConfig(name, token(sdk, roomCode, name.toLowerCase())), updates.it);
        // Blocks until onJoin, so callers can read the local peer and roles right away.
        updates.await("onJoin");
        return updates;
    }

    @Test
    public void roomCodeGivesATokenForThatUserAndAnEmptyCodeIsRefused() {
        HMSSDK sdk = sdk();
        String token = token(sdk, "neet-bio-live", "u61");
        // The second dot-separated part of the token is decoded from base64url as UTF-8 text, and
        // it must hold the user id that was sent.
        String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        assertTrue(claims, claims.contains("\"user_id\":\"u61\""));
        Rec<HMSTokenListener> refused = new Rec<>(HMSTokenListener.class);
        // A code of one space counts as empty: the request is refused through onError, with code
        // 400, and not through onTokenSuccess.
        sdk.getAuthTokenByRoomCode(new TokenRequest(" ", "u61"), null, refused.it);
        HMSException refusal = (HMSException) refused.await("onError")[1];
        assertEquals(400, refusal.getCode());
        assertEquals("A room code is required", refusal.getDescription());
    }

    @Test
    public void joinedViewerSeesTheRoomItsRoleAndTheRoles() {
        HMSSDK sdk = sdk();
        // The server outlives each test, and peers joined by others may stay in the room.
        Rec<HMSUpdateListener> updates = join(sdk, "neet-bio-live", "Asha");
        // Awaiting onJoin again returns the same recorded call that join already saw, whose first
        // argument is the room.
        assertEquals("neet-bio-live", ((HMSRoom) updates.await("onJoin")[1]).getName());
        assertEquals("Asha", sdk.getLocalPeer().getName());
        // A peer joining by this code gets the viewer role.
        assertEquals("viewer", sdk.getLocalPeer().getHmsRole().getName());
        List<String> roles = sdk.getRoles().stream().map(HMSRole::getName).sorted().collect(Collectors.toList());
        // Sorted so the check does not depend on the order getRoles returns; the room must define
        // exactly these two roles.
        assertEquals(List.of("host", "viewer"), roles);
        assertTrue(sdk.getPeers().contains(sdk.getLocalPeer()));
    }

    @Test
    public void othersJoiningAndLeavingReachTheRoom() {
        HMSSDK asha = sdk();
        HMSSDK ravi = sdk();
        Rec<HMSUpdateListener> ashaSees = join(asha, "neet-bio-live", "Asha");
        // Two SDK instances in one process act as two separate peers in the same room.
        join(ravi, "neet-bio-live", "Ravi");
        String raviId = ravi.getLocalPeer().getPeerID();
        // Matches on the name as well as the update type, so updates about any other peer are
        // passed over.
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.PEER_JOINED && ((HMSPeer) c[2]).getName().equals("Ravi"));
        assertTrue(asha.getRemotePeers().stream().anyMatch(p -> p.getPeerID().equals(raviId)));
        Rec<HMSActionResultListener> left = new Rec<>(HMSActionResultListener.class);
        ravi.leave(left.it);
        // Waits for leave to finish before checking that the other side saw the departure.
        left.await("onSuccess");
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.PEER_LEFT && ((HMSPeer) c[2]).getName().equals("Ravi"));
        // Checked by the peer id, which was read before leaving.
        assertTrue(asha.getRemotePeers().stream().noneMatch(p -> p.getPeerID().equals(raviId)));
    }

    @Test
    public void previewGivesTheTokensRoomBeforeJoiningAndAViewerPublishesNothing() {
        HMSSDK sdk = sdk();
        String token = token(sdk, "neet-bio-live", "asha");
        Rec<HMSPreviewListener> preview = new Rec<>(HMSPreviewListener.class);
        sdk.preview(new HMSConfig("Asha", token), preview.it);
        Object[] shown = preview.await("onPreview");
        String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        // The room that preview reports must be the one named by the token's room_id claim.
        assertTrue(claims, claims.contains("\"room_id\":\"" + ((HMSRoom) shown[1]).getRoomId() + "\""));
        // The second argument of onPreview is an array of local tracks; a viewer gets none.
        assertEquals(0, ((Object[]) shown[2]).length);
        // Preview alone, with no join, already sets the local peer and its role.
        assertEquals("viewer", sdk.getLocalPeer().getHmsRole().getName());
    }

    /** A front camera with one 720p format, as a phone reports it to Camera2. */
    static void frontCamera() {
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Robolectric's shadow lets the test fill in camera characteristics: front-facing, with
        // 1280x720 as the only output size.
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1280, 720)).build());
        // Registers that camera under id 1 with the shadowed CameraManager of the application.
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        // Microphone and camera permissions are granted on the application so the SDK can open
        // both devices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @Test
    public void hostRolePreviewMakesMicAndCameraTracksThatMute() {
        frontCamera();
        HMSSDK sdk = sdk();
        // getRoles is read after joining, and the host role object is taken from that list.
        join(sdk, "neet-bio-live", "Asha");
        HMSRole host = sdk.getRoles().stream().filter(r -> r.getName().equals("host")).findFirst().get();
        Rec<RolePreviewListener> preview = new Rec<>(RolePreviewListener.class);
        // Previewing the host role must yield two local tracks, audio at index 0 and video at
        // index 1.
        sdk.preview(host, preview.it);
        Object[] tracks = (Object[]) preview.await("onTracks")[1];
        assertEquals(2, tracks.length);
        HMSLocalAudioTrack mic = (HMSLocalAudioTrack) tracks[0];
        assertTrue(tracks[1] instanceof HMSLocalVideoTrack);
        // Muting is checked at once, with no callback awaited.
        mic.setMute(true);
        assertTrue(mic.isMute());
    }

    @Test
    public void trackSettingsOfTheBuilderStartTheMicMuted() {
        frontCamera();
        // The builder's track settings set the microphone's initial state to muted, so the first
        // track of a role preview starts muted with no setMute call.
        HMSSDK sdk = new HMSSDK.Builder(RuntimeEnvironment.getApplication()).setTrackSettings(new HMSTrackSettings.Builder()
                .audio(new HMSAudioTrackSettings.Builder().initialState(HMSTrackSettings.InitState.MUTED).build()).build()).build();
        join(sdk, "neet-bio-live", "Asha");
        Rec<RolePreviewListener> preview = new Rec<>(RolePreviewListener.class);
        sdk.preview(sdk.getRoles().stream().filter(r -> r.getName().equals("host")).findFirst().get(), preview.it);
        assertTrue(((HMSLocalAudioTrack) ((Object[]) preview.await("onTracks")[1])[0]).isMute());
    }

    @Test
    public void haltedPreviewWaitsUntilPermissionsAreAccepted() throws Exception {
        // With this flag set, preview must not report until setPermissionsAccepted is called.
        HMSSDK sdk = new HMSSDK.Builder(RuntimeEnvironment.getApplication()).haltPreviewJoinForPermissionsRequest(true).build();
        Rec<HMSPreviewListener> preview = new Rec<>(HMSPreviewListener.class);
        sdk.preview(new HMSConfig("Asha", token(sdk, "neet-bio-live", "asha")), preview.it);
        // Gives the SDK 1.5 s and one looper pass to report early; no onPreview may come in that
        // time.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (preview.calls) {
            assertTrue(preview.calls.stream().noneMatch(c -> c[0].equals("onPreview")));
        }
        // Only after this call may onPreview arrive.
        sdk.setPermissionsAccepted();
        preview.await("onPreview");
    }

    @Test
    public void sdkLogsReachTheAppsSink() {
        Rec<HMSLogger.Loggable> sink = new Rec<>(HMSLogger.Loggable.class);
        // The sink is set on the singleton logger for the whole process, so it is removed in
        // finally even when await fails.
        HMSLogger.INSTANCE.injectLoggable(sink.it);
        try {
            join(sdk(), "neet-bio-live", "Asha");
            // Argument 1 must be a log level and argument 3 a non-empty message.
            sink.await("onLogMessage", c -> c[1] instanceof HMSLogger.LogLevel && ((String) c[3]).length() > 0);
        } finally {
            HMSLogger.INSTANCE.removeInjectedLoggable();
        }
    }

    @Test
    public void chatNeedsAJoinedPeer() {
        Rec<HMSMessageResultListener> sent = new Rec<>(HMSMessageResultListener.class);
        // A new SDK that never joined: the send is refused through onError with that exception
        // name.
        sdk().sendBroadcastMessage("Hello class", "chat", sent.it);
        assertEquals("CannotSendMessage", ((HMSException) sent.await("onError")[1]).getName());
    }
}
