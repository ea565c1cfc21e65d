// Stand-in for Media3's Cue: a type the analytics callbacks carry (no player builds one here).
package androidx.media3.common.text;

public final class Cue {
}
