// Stand-in for WebRTC's PeerConnection: negotiates plain SDP text, reports ICE CONNECTED once both descriptions are set, carries no media.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) { return new Builder(urls); }
        @Override public String toString() { return urls + " [" + username + ":" + password + "]"; }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) { this.urls = new ArrayList<>(urls); }
            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        /**
         * Defaults to PLAN_B; recent WebRTC releases default to UNIFIED_PLAN.
         */
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
        default void onRemoveTrack(RtpReceiver receiver) {}
        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final Map<String, RtpReceiver> remoteTracks = new HashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = System.nanoTime() & 0xffffffffL;
    private int sdpVersion;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState iceState = IceConnectionState.NEW;

    /**
     * The configuration is ignored, no candidates are gathered and onIceCandidate is never called.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer) { this.observer = observer; }

    /**
     * Answers at once on the calling thread and ignores the constraints; WebRTC delivers the
     * result asynchronously.
     */
    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, offerSdp()));
    }

    /**
     * The answer mirrors each remote section and marks all but application sections recvonly.
     */
    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) { sdpObserver.onCreateFailure("no remote description"); return; }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answerSdp()));
    }

    /**
     * Takes any description unchecked and always succeeds, and the signaling state never changes;
     * WebRTC rejects malformed or out-of-order ones.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        synchronized (this) {
            localDescription = sdp;
        }
        sdpObserver.onSetSuccess();
        connectIfNegotiated();
    }

    /**
     * Only offers update the remote tracks.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        synchronized (this) {
            remoteDescription = sdp;
        }
        if (sdp.type == SessionDescription.Type.OFFER) updateRemoteTracks(sdp.description);
        sdpObserver.onSetSuccess();
        connectIfNegotiated();
    }

    /**
     * Candidates are only stored and never affect the connection state.
     */
    public synchronized boolean addIceCandidate(IceCandidate candidate) { return remoteCandidates.add(candidate); }

    /**
     * The init is ignored and ids follow creation order; only the first channel requests
     * renegotiation.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel dc;
        boolean first;
        synchronized (this) {
            dc = new DataChannel(label, dataChannels.size());
            first = dataChannels.isEmpty();
            dataChannels.add(dc);
        }
        if (iceState == IceConnectionState.CONNECTED) dc.setState(DataChannel.State.OPEN);
        if (first) observer.onRenegotiationNeeded();
        return dc;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver t;
        synchronized (this) {
            String mid = String.valueOf(transceivers.size());
            RtpSender sender = new RtpSender(track, init.sendEncodings);
            t = new RtpTransceiver(mid, track.kind(), init.direction, sender, init.streamIds);
            transceivers.add(t);
        }
        observer.onRenegotiationNeeded();
        return t;
    }

    /**
     * The transceiver is kept, trackless and inactive, so later offers still list it.
     */
    public boolean removeTrack(RtpSender sender) {
        synchronized (this) {
            RtpTransceiver found = null;
            for (RtpTransceiver t : transceivers) if (t.getSender() == sender) found = t;
            if (found == null) return false;
            sender.setTrack(null, false);
            found.setDirection(RtpTransceiver.RtpTransceiverDirection.INACTIVE);
        }
        observer.onRenegotiationNeeded();
        return true;
    }

    /** No media flows, so the report holds no stats objects. */
    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000, new HashMap<>()));
    }

    public synchronized IceConnectionState iceConnectionState() { return iceState; }
    public synchronized SessionDescription getRemoteDescription() { return remoteDescription; }

    public void close() {
        synchronized (this) {
            if (iceState == IceConnectionState.CLOSED) return;
            iceState = IceConnectionState.CLOSED;
        }
        for (DataChannel dc : dataChannels) dc.close();
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
    }

    /**
     * Goes straight from NEW to CONNECTED, skipping CHECKING, once both descriptions exist; it
     * fires only once.
     */
    private void connectIfNegotiated() {
        synchronized (this) {
            if (localDescription == null || remoteDescription == null || iceState != IceConnectionState.NEW) return;
            iceState = IceConnectionState.CONNECTED;
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        for (DataChannel dc : dataChannels) dc.setState(DataChannel.State.OPEN);
    }

    /**
     * Each call bumps the version, so offers and answers share one counter.
     */
    private String header() {
        return "v=0\r\no=- " + sessionId + " " + (sdpVersion++) + " IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";
    }

    private String offerSdp() {
        StringBuilder sb = new StringBuilder(header());
        for (RtpTransceiver t : transceivers) {
            sb.append("m=").append(t.getMediaType()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:")
              .append(t.getMid()).append("\r\na=").append(direction(t.getDirection())).append("\r\n");
            MediaStreamTrack track = t.getSender().track();
            if (track != null) for (String s : t.streamIds) sb.append("a=msid:").append(s).append(' ').append(track.id()).append("\r\n");
        }
        if (!dataChannels.isEmpty()) {
            sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\na=mid:")
              .append(transceivers.size()).append("\r\n");
        }
        return sb.toString();
    }

    private String answerSdp() {
        StringBuilder sb = new StringBuilder(header());
        for (String section : sections(remoteDescription.description)) {
            String[] lines = section.split("\r?\n");
            String[] m = lines[0].split(" ");
            sb.append(lines[0]).append("\r\nc=IN IP4 0.0.0.0\r\n");
            String mid = attribute(lines, "a=mid:");
            if (mid != null) sb.append("a=mid:").append(mid).append("\r\n");
            if (!m[0].equals("m=application")) sb.append("a=recvonly\r\n");
        }
        return sb.toString();
    }

    /** Audio and video sections of a remote offer that send a track become receivers; those gone are removed. */
    private void updateRemoteTracks(String sdp) {
        List<RtpReceiver> added = new ArrayList<>();
        List<String> addedStreams = new ArrayList<>();
        List<RtpReceiver> removed = new ArrayList<>();
        synchronized (this) {
            Map<String, RtpReceiver> still = new HashMap<>();
            for (String section : sections(sdp)) {
                String[] lines = section.split("\r?\n");
                // The kind is the text from m= up to the first space, e.g. audio.
                String kind = lines[0].substring(2, lines[0].indexOf(' ') > 2 ? lines[0].indexOf(' ') : lines[0].length());
                String msid = attribute(lines, "a=msid:");
                boolean sends = attribute(lines, "a=sendonly") != null || attribute(lines, "a=sendrecv") != null;
                if (msid == null || !sends || !(kind.equals("audio") || kind.equals("video"))) continue;
                String[] ids = msid.trim().split(" ");
                String trackId = ids.length > 1 ? ids[1] : ids[0];
                RtpReceiver r = remoteTracks.get(trackId);
                if (r == null) {
                    String ssrc = attribute(lines, "a=ssrc:");
                    // Without an a=ssrc line, the track id's hash cut to 32 bits becomes the ssrc.
                    long ssrcValue = ssrc != null ? Long.parseLong(ssrc.split(" ")[0]) : trackId.hashCode() & 0xffffffffL;
                    MediaStreamTrack track = kind.equals("audio") ? new AudioTrack(trackId) : new VideoTrack(trackId, null);
                    r = new RtpReceiver("receiver-" + trackId, track, ssrcValue);
                    added.add(r);
                    addedStreams.add(ids[0]);
                }
                still.put(trackId, r);
            }
            for (Map.Entry<String, RtpReceiver> e : remoteTracks.entrySet()) if (!still.containsKey(e.getKey())) removed.add(e.getValue());
            remoteTracks.clear();
            remoteTracks.putAll(still);
        }
        for (RtpReceiver r : removed) observer.onRemoveTrack(r);
        for (int i = 0; i < added.size(); i++) {
            RtpReceiver r = added.get(i);
            MediaStream stream = new MediaStream(addedStreams.get(i));
            if (r.track() instanceof AudioTrack) stream.addTrack((AudioTrack) r.track()); else stream.addTrack((VideoTrack) r.track());
            observer.onAddTrack(r, new MediaStream[]{stream});
        }
    }

    /**
     * Session header lines before the first m= are dropped.
     */
    private static List<String> sections(String sdp) {
        List<String> out = new ArrayList<>();
        int i = sdp.indexOf("m=");
        while (i >= 0) {
            int next = sdp.indexOf("\nm=", i);
            out.add(sdp.substring(i, next < 0 ? sdp.length() : next + 1).trim());
            i = next < 0 ? -1 : next + 1;
        }
        return out;
    }

    private static String attribute(String[] lines, String prefix) {
        for (String l : lines) if (l.startsWith(prefix)) return l.substring(prefix.length());
        return null;
    }

    private static String direction(RtpTransceiver.RtpTransceiverDirection d) {
        switch (d) {
            case SEND_ONLY: return "sendonly";
            case RECV_ONLY: return "recvonly";
            case INACTIVE: return "inactive";
            default: return "sendrecv";
        }
    }
}
