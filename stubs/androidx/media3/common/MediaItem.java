// Stand-in for Media3's MediaItem: a type the analytics callbacks carry (no player builds one here).
package androidx.media3.common;

public final class MediaItem {
}
