// Stand-in for WebRTC's DataChannel: opens with its peer connection; what is sent goes nowhere.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) { this.data = data; this.binary = binary; }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private final int id;
    private State state = State.CONNECTING;
    private Observer observer;

    DataChannel(String label, int id) { this.label = label; this.id = id; }

    public String label() { return label; }
    public int id() { return id; }
    public State state() { return state; }
    public void registerObserver(Observer observer) { this.observer = observer; }
    public void unregisterObserver() { observer = null; }

    /**
     * Only reports whether the channel is open; the buffer is dropped, while WebRTC sends it to
     * the peer.
     */
    public boolean send(Buffer buffer) { return state == State.OPEN; }

    public void close() { setState(State.CLOSED); }

    void setState(State newState) {
        if (state == newState) return;
        state = newState;
        Observer o = observer;
        if (o != null) o.onStateChange();
    }
}
