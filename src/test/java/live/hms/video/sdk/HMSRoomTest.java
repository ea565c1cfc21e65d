/*
 * Runs two SDK instances against one live room, one joined with the host code and one with the
 * viewer code. The tests check that an action taken through one SDK reaches the other's listeners.
 * Setup joins both and waits until the host sees the viewer's peer-joined update, so every test
 * starts with both peers present. Teardown leaves with every SDK that still has a local peer. Rec
 * objects from HMSSDKTest supply listener proxies (it), and their await returns a named callback's
 * arguments, from index 1, once one matches the optional predicate.
 */
package live.hms.video.sdk;

import static live.hms.video.sdk.HMSSDKTest.frontCamera;
import static live.hms.video.sdk.HMSSDKTest.join;
import static live.hms.video.sdk.HMSSDKTest.sdk;
import static live.hms.video.sdk.HMSSDKTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import live.hms.video.error.HMSException;
import live.hms.video.interactivity.HmsInteractivityCenter;
import live.hms.video.interactivity.HmsPollUpdateListener;
import live.hms.video.media.settings.HMSLayer;
import live.hms.video.media.tracks.HMSLocalVideoTrack;
import live.hms.video.media.tracks.HMSRemoteAudioTrack;
import live.hms.video.media.tracks.HMSRemoteVideoTrack;
import live.hms.video.media.tracks.HMSTrackType;
import live.hms.video.plugin.video.HMSVideoPlugin;
import live.hms.video.polls.HMSPollBuilder;
import live.hms.video.polls.HMSPollQuestionBuilder;
import live.hms.video.polls.HMSPollResponseBuilder;
import live.hms.video.polls.models.HMSPollUpdateType;
import live.hms.video.polls.models.HmsPoll;
import live.hms.video.polls.models.HmsPollCategory;
import live.hms.video.polls.models.HmsPollState;
import live.hms.video.polls.models.answer.PollAnswerResponse;
import live.hms.video.polls.models.question.HMSPollQuestion;
import live.hms.video.polls.models.question.HMSPollQuestionType;
import live.hms.video.polls.network.PollLeaderboardResponse;
import live.hms.video.sdk.HMSSDKTest.Rec;
import live.hms.video.sdk.listeners.PeerListResultListener;
import live.hms.video.sdk.models.HMSHLSTimedMetadata;
import live.hms.video.sdk.models.HMSMessage;
import live.hms.video.sdk.models.HMSPeer;
import live.hms.video.sdk.models.HMSRecordingConfig;
import live.hms.video.sdk.models.HMSRemotePeer;
import live.hms.video.sdk.models.HMSRemovedFromRoom;
import live.hms.video.sdk.models.HMSRoleChangeRequest;
import live.hms.video.sdk.models.HMSRoom;
import live.hms.video.sdk.models.PeerListIterator;
import live.hms.video.sdk.models.PeerListIteratorOptions;
import live.hms.video.sdk.models.enums.HMSPeerUpdate;
import live.hms.video.sdk.models.enums.HMSRoomUpdate;
import live.hms.video.sdk.models.enums.HMSTrackUpdate;
import live.hms.video.sdk.models.role.HMSRole;
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest;
import live.hms.video.sessionstore.HMSKeyChangeListener;
import live.hms.video.sessionstore.HmsSessionStore;
import live.hms.video.signal.init.HMSLayoutListener;
import live.hms.video.signal.init.HMSRoomLayout;
import live.hms.video.signal.jsonrpc.JSONRpcSignal;
import live.hms.video.transport.HMSTransport;
import okhttp3.WebSocket;

/**
 * A live class against the 100ms stand-in (the host's, TestClass24App): Asha joins with the room's host code, Ravi with its viewer code, and each
 * host call reaches Ravi's listeners (or his reaches Asha's): layout, camera controls, remote tracks
 *, chat, role change, removal and end, mute requests, name, hand
 * raise, peer list, session store, quizzes, RTMP and recording, HLS; the host
 * stays in the class across a dropped connection.
 */
@RunWith(RobolectricTestRunner.class)
public class HMSRoomTest {
    /**
     * The host SDK and the viewer SDK; the removal test replaces the viewer's with a fresh
     * instance.
     */
    private HMSSDK asha, ravi;
    /**
     * Recorders of each SDK's room listener, returned by join; every cross-peer check awaits on
     * one of them.
     */
    private Rec<HMSUpdateListener> ashaSees, raviSees;

    @Before
    public void hostAndViewerJoin() {
        // Called before the SDKs are created, so any device setup it makes is in place when they
        // start.
        frontCamera();
        asha = sdk();
        ravi = sdk();
        ashaSees = join(asha, "neet-bio-host", "Asha");
        raviSees = join(ravi, "neet-bio-live", "Ravi");
        // Waiting here means every test runs after both peers are in the room; otherwise seen
        // could look for a remote peer that has not yet arrived.
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.PEER_JOINED && ((HMSPeer) c[2]).getPeerID().equals(ravi.getLocalPeer().getPeerID()));
    }

    @After
    public void leave() {
        for (HMSSDK sdk : new HMSSDK[]{asha, ravi}) {
            // An SDK without a local peer, such as one that was removed, is skipped rather than
            // asked to leave.
            if (sdk.getLocalPeer() == null) continue;
            Rec<HMSActionResultListener> left = new Rec<>(HMSActionResultListener.class);
            sdk.leave(left.it);
            // Each leave must succeed before the next test joins the same room codes.
            left.await("onSuccess");
        }
    }

    /** Runs an action and waits for its listener's onSuccess. */
    private static void succeeds(Consumer<HMSActionResultListener> action) {
        Rec<HMSActionResultListener> done = new Rec<>(HMSActionResultListener.class);
        action.accept(done.it);
        done.await("onSuccess");
    }

    /** The peer as another's SDK sees it. */
    private static HMSPeer seen(HMSSDK by, HMSSDK of) {
        // Matches on peer id; findFirst().get() throws NoSuchElementException if the peer is not
        // among the remote peers.
        return by.getRemotePeers().stream().filter(p -> p.getPeerID().equals(of.getLocalPeer().getPeerID())).findFirst().get();
    }

    private static boolean is(Object peer, HMSSDK sdk) {
        // Takes Object so that predicates can pass a raw recorded argument; the cast throws
        // ClassCastException for anything but an HMSPeer.
        return ((HMSPeer) peer).getPeerID().equals(sdk.getLocalPeer().getPeerID());
    }

    private static HMSRole role(HMSSDK sdk, String name) {
        // Looks the role up by name in that SDK's own role list; get throws if no role has the
        // name.
        return sdk.getRoles().stream().filter(r -> r.getName().equals(name)).findFirst().get();
    }

    @Test
    public void layoutIsTheRolesOwn() {
        // Each pair holds a room code and the role its layout must report; only the host layout
        // carries a Go Live label, and the viewer's has null.
        for (String[] codeRole : new String[][]{{"neet-bio-host", "host"}, {"neet-bio-live", "viewer"}}) {
            Rec<HMSLayoutListener> layout = new Rec<>(HMSLayoutListener.class);
            // The host SDK fetches both layouts, each with a token for that code, so the role
            // returned follows the token's code, not the caller's role.
            asha.getRoomLayout(token(asha, codeRole[0], "asha"), null, layout.it);
            // Index 1 of the recorded call is the layout; only its first data entry is checked.
            HMSRoomLayout.HMSRoomLayoutData data = ((HMSRoomLayout) layout.await("onLayoutSuccess")[1]).getData().get(0);
            assertEquals(codeRole[1], data.getRole());
            assertEquals(codeRole[1].equals("host") ? "Go Live" : null,
                    data.getScreens().getPreview().getDefault().getElements().getJoinForm().getGoLiveBtnLabel());
        }
    }

    @Test
    public void hostStaysInTheRoomAcrossADroppedConnection() throws Exception {
        // Both fields are private and reached by reflection, so renaming either one breaks this
        // test.
        Field delegate = HMSSDK.class.getDeclaredField("delegate"), socket = JSONRpcSignal.class.getDeclaredField("socket");
        delegate.setAccessible(true);
        socket.setAccessible(true);
        // OkHttp's cancel drops the signalling socket at once, without a close handshake, which
        // starts the reconnect path awaited next.
        HMSTransport transport = (HMSTransport) ((SDKDelegate) delegate.get(asha)).getTransportLayer();
        ((WebSocket) socket.get(transport.getSignal())).cancel();
        ashaSees.await("onReconnecting");
        ashaSees.await("onReconnected");
        // A broadcast that is sent after reconnecting and reaches the viewer shows that signalling
        // works again.
        Rec<HMSMessageResultListener> sent = new Rec<>(HMSMessageResultListener.class);
        asha.sendBroadcastMessage("Back online", "chat", sent.it);
        sent.await("onSuccess");
        raviSees.await("onMessageReceived", c -> ((HMSMessage) c[1]).getMessage().equals("Back online"));
        // The viewer must still list the host as a remote peer after the drop.
        assertTrue(ravi.getRemotePeers().stream().anyMatch(p -> is(p, asha)));
    }

    @Test
    public void cameraControlReachesTheCamera() throws Exception {
        HMSLocalVideoTrack camera = asha.getLocalPeer().getVideoTrack();
        // The camera control can still be null at first, so this polls every 20 ms for up to 5
        // seconds; if it is still null, the next line throws NullPointerException.
        for (long end = System.currentTimeMillis() + 5000; camera.getCameraControl() == null && System.currentTimeMillis() < end; ) Thread.sleep(20);
        camera.getCameraControl().setFlash(true);
        // The flash state is polled the same way before the assertion.
        for (long end = System.currentTimeMillis() + 5000; !camera.getCameraControl().isFlashEnabled() && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertTrue(camera.getCameraControl().isFlashEnabled());
    }

    @Test
    public void flipOnAPhoneWithOnlyAFrontCameraIsReported() {
        Rec<HMSActionResultListener> flip = new Rec<>(HMSActionResultListener.class);
        asha.getLocalPeer().getVideoTrack().switchCamera(flip.it);
        // The switch is expected to be reported through onError, not onSuccess.
        flip.await("onError");
    }

    @Test
    public void hostsTracksReachTheViewer() {
        // Video and audio additions are awaited separately, matched on the track class and on the
        // owning peer at index 3.
        Object[] video = raviSees.await("onTrackUpdate", c -> c[1] == HMSTrackUpdate.TRACK_ADDED && c[2] instanceof HMSRemoteVideoTrack && is(c[3], asha));
        Object[] audio = raviSees.await("onTrackUpdate", c -> c[1] == HMSTrackUpdate.TRACK_ADDED && c[2] instanceof HMSRemoteAudioTrack && is(c[3], asha));
        // The track from the callback must equal the one on the viewer's view of the host peer.
        assertEquals(video[2], seen(ravi, asha).getVideoTrack());
        HMSRemoteVideoTrack board = (HMSRemoteVideoTrack) video[2];
        // A null listener is passed and the layer is read back at once, so setLayer must record
        // the choice synchronously.
        board.setLayer(HMSLayer.LOW, null);
        assertEquals(HMSLayer.LOW, board.getLayer());
        ((HMSRemoteAudioTrack) audio[2]).setVolume(0.5);
        // Zero tolerance means the volume must read back exactly 0.5.
        assertEquals(0.5, ((HMSRemoteAudioTrack) audio[2]).getVolume(), 0);
    }

    @Test
    public void messagesReachTheAddressedPeers() {
        // The send result is not awaited here; only the viewer's receipt is checked.
        asha.sendBroadcastMessage("Good morning class", "chat", new Rec<>(HMSMessageResultListener.class).it);
        raviSees.await("onMessageReceived", c -> ((HMSMessage) c[1]).getMessage().equals("Good morning class"));
        asha.sendDirectMessage("Please unmute", "chat", seen(asha, ravi), new Rec<>(HMSMessageResultListener.class).it);
        // The sender is checked as well, so that the direct message is known to come from the
        // host.
        raviSees.await("onMessageReceived", c -> ((HMSMessage) c[1]).getMessage().equals("Please unmute") && is(((HMSMessage) c[1]).getSender(), asha));
        Rec<HMSMessageResultListener> sent = new Rec<>(HMSMessageResultListener.class);
        // A group message addressed only to the host role, looked up in the viewer's own role
        // list.
        ravi.sendGroupMessage("Is the quiz at 5?", "chat", List.of(role(ravi, "host")), sent.it);
        sent.await("onSuccess");
        ashaSees.await("onMessageReceived", c -> ((HMSMessage) c[1]).getMessage().equals("Is the quiz at 5?"));
    }

    @Test
    public void viewerAcceptsTheRoleTheHostAsksFor() {
        // Passes false and then waits for the viewer to receive a request;
        // hostMutesThePeersOnStage passes true and waits for no request.
        succeeds(l -> asha.changeRoleOfPeer(seen(asha, ravi), role(asha, "host"), false, l));
        HMSRoleChangeRequest request = (HMSRoleChangeRequest) raviSees.await("onRoleChangeRequest")[1];
        assertEquals("host", request.getSuggestedRole().getName());
        // Accepting makes both sides report ROLE_CHANGED with the role name host.
        succeeds(l -> ravi.acceptChangeRole(request, l));
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.ROLE_CHANGED && is(c[2], ravi) && ((HMSPeer) c[2]).getHmsRole().getName().equals("host"));
        raviSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.ROLE_CHANGED && ((HMSPeer) c[2]).getHmsRole().getName().equals("host"));
    }

    @Test
    public void removedPeerIsToldAndTheEndedRoomDropsEveryone() {
        // The reason string must reach the removed peer unchanged.
        succeeds(l -> asha.removePeerRequest((HMSRemotePeer) seen(asha, ravi), "disturbing", l));
        HMSRemovedFromRoom removed = (HMSRemovedFromRoom) raviSees.await("onRemovedFromRoom")[1];
        assertEquals("disturbing", removed.getReason());
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.PEER_LEFT && ((HMSPeer) c[2]).getName().equals("Ravi"));
        // A fresh viewer SDK rejoins, so the ended room has a peer to notify.
        ravi = sdk();
        raviSees = join(ravi, "neet-bio-live", "Ravi");
        succeeds(l -> asha.endRoom("class over", false, l));
        // The rejoined viewer's removal must carry the room-ended flag.
        assertTrue(((HMSRemovedFromRoom) raviSees.await("onRemovedFromRoom")[1]).getRoomWasEnded());
    }

    @Test
    public void hostMutesThePeersOnStage() {
        // With true, the test goes straight to waiting for the viewer's audio track on the host
        // side, so the viewer is publishing before the mute is requested.
        succeeds(l -> asha.changeRoleOfPeer(seen(asha, ravi), role(asha, "host"), true, l));
        ashaSees.await("onTrackUpdate", c -> c[1] == HMSTrackUpdate.TRACK_ADDED && c[2] instanceof HMSRemoteAudioTrack && is(c[3], ravi));
        // Asks every peer in the host role, which the viewer now holds, to mute audio.
        succeeds(l -> asha.changeTrackState(true, HMSTrackType.AUDIO, null, List.of(role(asha, "host")), l));
        HMSChangeTrackStateRequest asked = (HMSChangeTrackStateRequest) raviSees.await("onChangeTrackStateRequest")[1];
        assertTrue(asked.getMute());
        // The local track is checked right after the request callback arrives.
        assertTrue(ravi.getLocalPeer().getAudioTrack().isMute());
        ashaSees.await("onTrackUpdate", c -> c[1] == HMSTrackUpdate.TRACK_MUTED && is(c[3], ravi));
    }

    @Test
    public void nameAndMetadataReachTheOthers() {
        succeeds(l -> ravi.changeName("Ravi Kumar", l));
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.NAME_CHANGED && ((HMSPeer) c[2]).getName().equals("Ravi Kumar"));
        succeeds(l -> ravi.changeMetadata("{\"board\":\"on\"}", l));
        // The exact JSON string is compared, with the literal first so that null metadata gives
        // false rather than an exception.
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.METADATA_CHANGED && "{\"board\":\"on\"}".equals(((HMSPeer) c[2]).getMetadata()));
    }

    @Test
    public void raisedHandIsSeenAndTheHostLowersIt() {
        // raiseLocalPeerHand takes only the result listener, so the method reference fits
        // succeeds.
        succeeds(ravi::raiseLocalPeerHand);
        ashaSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.HAND_RAISED_CHANGED && is(c[2], ravi) && ((HMSPeer) c[2]).isHandRaised());
        succeeds(l -> asha.lowerRemotePeerHand(seen(asha, ravi), l));
        raviSees.await("onPeerUpdate", c -> c[1] == HMSPeerUpdate.HAND_RAISED_CHANGED && !((HMSPeer) c[2]).isHandRaised());
        // The viewer's local peer must also read as not raised.
        assertFalse(ravi.getLocalPeer().isHandRaised());
    }

    @Test
    public void peerListComesInPagesWithItsTotal() {
        ArrayList<String> ids = new ArrayList<>(List.of(asha.getLocalPeer().getPeerID(), ravi.getLocalPeer().getPeerID()));
        // A page size of 1 over two peer ids gives two pages of one peer each, fetched until
        // hasNext is false.
        PeerListIterator pages = asha.getPeerListIterator(new PeerListIteratorOptions(null, null, ids, 1));
        List<String> names = new ArrayList<>();
        while (pages.hasNext()) {
            Rec<PeerListResultListener> page = new Rec<>(PeerListResultListener.class);
            pages.next(page.it);
            for (Object p : (List<?>) page.await("onSuccess")[1]) names.add(((HMSPeer) p).getName());
        }
        // Names must come in the order of the ids list, host first.
        assertEquals(List.of("Asha", "Ravi"), names);
        assertEquals(2, pages.getTotalCount());
        // Filters on the host role with a page size of 10; the viewer has not changed role in this
        // test, so it must not appear.
        PeerListIterator hosts = asha.getPeerListIterator(new PeerListIteratorOptions(null, "host", null, 10));
        Rec<PeerListResultListener> page = new Rec<>(PeerListResultListener.class);
        hosts.next(page.it);
        assertTrue(((List<?>) page.await("onSuccess")[1]).stream().noneMatch(p -> is(p, ravi)));
    }

    @Test
    public void sessionStoreValuesReachListeners() {
        // Each SDK hands over its session store through onSessionStoreAvailable, and both are
        // awaited before use.
        HmsSessionStore ashaStore = (HmsSessionStore) ashaSees.await("onSessionStoreAvailable")[1];
        HmsSessionStore raviStore = (HmsSessionStore) raviSees.await("onSessionStoreAvailable")[1];
        Rec<HMSKeyChangeListener> topic = new Rec<>(HMSKeyChangeListener.class);
        // The viewer subscribes before the host sets the value.
        succeeds(l -> raviStore.addKeyChangeListener(List.of("topic"), topic.it, l));
        succeeds(l -> ashaStore.set("Cell division", "topic", l));
        // The predicate requires non-null data, so any call for the key without a value is passed
        // over.
        topic.await("onKeyChanged", c -> c[1].equals("topic") && c[2] != null && ((JsonElement) c[2]).getAsString().equals("Cell division"));
        Rec<HMSSessionMetadataListener> got = new Rec<>(HMSSessionMetadataListener.class);
        raviStore.get("topic", got.it);
        // A direct get after the change must read the same value.
        assertEquals("Cell division", ((JsonElement) got.await("onSuccess")[1]).getAsString());
    }

    @Test
    public void keyListenerMovedToAnotherKeyNoLongerHearsTheFirst() {
        HmsSessionStore ashaStore = (HmsSessionStore) ashaSees.await("onSessionStoreAvailable")[1];
        HmsSessionStore raviStore = (HmsSessionStore) raviSees.await("onSessionStoreAvailable")[1];
        Rec<HMSKeyChangeListener> slide = new Rec<>(HMSKeyChangeListener.class);
        // A copy-on-write list, so that appends from a callback thread and the read in the
        // assertion do not conflict.
        List<Object> chapters = new java.util.concurrent.CopyOnWriteArrayList<>();
        // One listener object serves both registrations; it forwards every call to the recorder
        // and also notes chapter values.
        HMSKeyChangeListener watcher = (key, data) -> {
            if ("chapter".equals(key)) chapters.add(String.valueOf(data));
            slide.it.onKeyChanged(key, data);
        };
        succeeds(l -> raviStore.addKeyChangeListener(List.of("chapter"), watcher, l));
        // Registering the same listener for slide is expected to move it off chapter, so
        // afterwards it should hear slide but not chapter.
        succeeds(l -> raviStore.addKeyChangeListener(List.of("slide"), watcher, l));
        succeeds(l -> ashaStore.set("Genetics", "chapter", l));
        succeeds(l -> ashaStore.set("3", "slide", l));
        // The chapter set precedes the slide set, so by the time the slide value arrives, a
        // chapter update, if any was sent, is expected to have arrived too.
        slide.await("onKeyChanged", c -> "slide".equals(c[1]) && c[2] != null && ((JsonElement) c[2]).getAsString().equals("3"));
        // String.valueOf on a Gson string element gives its quoted JSON form, hence the quotes;
        // the list itself is the failure message.
        assertFalse(chapters.toString(), chapters.contains("\"Genetics\""));
    }

    @Test
    public void viewerWithoutACameraIsToldAPluginCantBeAdded() {
        Rec<HMSActionResultListener> added = new Rec<>(HMSActionResultListener.class);
        // A recorder proxy serves as the plugin and 15 is passed last; the addition must fail with
        // code 3000.
        ravi.addPlugin(new Rec<>(HMSVideoPlugin.class).it, added.it, 15);
        assertEquals(3000, ((HMSException) added.await("onError")[1]).getCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void quizIsAnsweredScoredAndListed() {
        HmsInteractivityCenter hostCenter = asha.getHmsInteractivityCenter(), viewerCenter = ravi.getHmsInteractivityCenter();
        Rec<HmsPollUpdateListener> viewerPolls = new Rec<>(HmsPollUpdateListener.class), hostPolls = new Rec<>(HmsPollUpdateListener.class);
        // Both poll listeners are set before the quiz starts, so that neither misses the started
        // update.
        viewerCenter.setPollUpdateListener(viewerPolls.it);
        hostCenter.setPollUpdateListener(hostPolls.it);
        // One single-choice question whose second option is correct, with weight 2, which is the
        // score expected later.
        HMSPollBuilder quiz = new HMSPollBuilder.Builder().withTitle("Cell quiz").withCategory(HmsPollCategory.QUIZ)
                .addQuestion(new HMSPollQuestionBuilder.Builder(HMSPollQuestionType.singleChoice).withTitle("Powerhouse of the cell?")
                        .addQuizOption("Nucleus", false).addQuizOption("Mitochondria", true).withWeight(2).build()).build();
        succeeds(l -> hostCenter.quickStartPoll(quiz, l));
        HmsPoll poll = (HmsPoll) viewerPolls.await("onPollUpdate", c -> c[2] == HMSPollUpdateType.started && ((HmsPoll) c[1]).getTitle().equals("Cell quiz"))[1];
        HMSPollQuestion question = poll.getQuestions().get(0);
        Rec<HmsTypedActionResultListener> answered = new Rec<>(HmsTypedActionResultListener.class);
        // The viewer answers with option index 1, the correct one.
        viewerCenter.add(new HMSPollResponseBuilder(poll, "ravi").addResponse(question, question.getOptions().get(1)), answered.it);
        // The answer response holds per-question results, and question 0 must be marked correct.
        assertTrue(((PollAnswerResponse) answered.await("onSuccess")[1]).getResult().get(0).getCorrect());
        // The host must then see a results update with one vote on that option.
        hostPolls.await("onPollUpdate", c -> c[2] == HMSPollUpdateType.resultsupdated && ((HmsPoll) c[1]).getQuestions().get(0).getOptions().get(1).getVoteCount() == 1);
        Rec<HmsTypedActionResultListener> board = new Rec<>(HmsTypedActionResultListener.class);
        // Arguments by position: the poll id, 50, 0 and false; the top entry must be the viewer,
        // scoring 2.0, the question's weight.
        hostCenter.fetchLeaderboard(poll.getPollId(), 50, 0, false, board.it);
        PollLeaderboardResponse leaders = (PollLeaderboardResponse) board.await("onSuccess")[1];
        assertEquals("Ravi", leaders.getEntries().get(0).getPeer().getUsername());
        assertEquals(2f, leaders.getEntries().get(0).getScore(), 0);
        Rec<HmsTypedActionResultListener> list = new Rec<>(HmsTypedActionResultListener.class);
        hostCenter.fetchPollList(HmsPollState.STARTED, list.it);
        // The started quiz must be found among STARTED polls, matched by id.
        assertTrue(((List<HmsPoll>) list.await("onSuccess")[1]).stream().anyMatch(p -> p.getPollId().equals(poll.getPollId())));
    }

    @Test
    public void rtmpAndRecordingStartAndStopForTheRoom() {
        // By position: null, one RTMP URL, true and null; the viewer must then see both RTMP
        // streaming and browser recording running, each in its own room update.
        succeeds(l -> asha.startRtmpOrRecording(new HMSRecordingConfig(null, List.of("rtmp://live.example/app/key1"), true, null), l));
        raviSees.await("onRoomUpdate", c -> c[1] == HMSRoomUpdate.RTMP_STREAMING_STATE_UPDATED && ((HMSRoom) c[2]).getRtmpHMSRtmpStreamingState().getRunning());
        raviSees.await("onRoomUpdate", c -> c[1] == HMSRoomUpdate.BROWSER_RECORDING_STATE_UPDATED && ((HMSRoom) c[2]).getBrowserRecordingState().getRunning());
        // Only the RTMP update is awaited after stopping; recording is then read from the viewer's
        // room object without awaiting its own update.
        succeeds(asha::stopRtmpAndRecording);
        raviSees.await("onRoomUpdate", c -> c[1] == HMSRoomUpdate.RTMP_STREAMING_STATE_UPDATED && !((HMSRoom) c[2]).getRtmpHMSRtmpStreamingState().getRunning());
        assertFalse(ravi.getRoom().getBrowserRecordingState().getRunning());
    }

    @Test
    public void hlsStreamStartsTakesTimedMetadataAndStops() {
        succeeds(l -> asha.startHLSStreaming(null, l));
        raviSees.await("onRoomUpdate", c -> c[1] == HMSRoomUpdate.HLS_STREAMING_STATE_UPDATED && ((HMSRoom) c[2]).getHlsStreamingState().getRunning());
        // Timed metadata is set while the stream runs; only the call's success is checked, not its
        // delivery.
        succeeds(l -> asha.setHlsSessionMetadata(List.of(new HMSHLSTimedMetadata("q1", 30)), l));
        succeeds(l -> asha.stopHLSStreaming(null, l));
        raviSees.await("onRoomUpdate", c -> c[1] == HMSRoomUpdate.HLS_STREAMING_STATE_UPDATED && !((HMSRoom) c[2]).getHlsStreamingState().getRunning());
    }
}
