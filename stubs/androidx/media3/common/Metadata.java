// Stand-in for Media3's Metadata: a type the analytics callbacks carry (no player builds one here).
package androidx.media3.common;

public final class Metadata {
}
