// Stand-in for androidx.core's MathUtils: clamping.
package androidx.core.math;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Only the float overload exists here, while the library also clamps int, long and double.
     */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
