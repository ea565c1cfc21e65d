// Stand-in for Media3's DecoderReuseEvaluation: a type the analytics callbacks carry (no player builds one here).
package androidx.media3.exoplayer;

public final class DecoderReuseEvaluation {
}
