// Stand-in for Media3's PlaybackParameters: a type the analytics callbacks carry (no player builds one here).
package androidx.media3.common;

public final class PlaybackParameters {
}
