// Stand-in for WebRTC's MediaConstraints: mandatory and optional key/value pairs.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    /**
     * Unlike WebRTC's pair, no getKey, getValue or value equality here.
     */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) { this.key = key; this.value = value; }
        @Override public String toString() { return key + ": " + value; }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    @Override public String toString() { return "mandatory: " + mandatory + ", optional: " + optional; }
}
