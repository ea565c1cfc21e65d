// Stand-in for Media3's MediaLoadData: a type the analytics callbacks carry (no player builds one here).
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
}
