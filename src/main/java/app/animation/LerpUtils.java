/*
 * Float interpolation helpers reached through the single INSTANCE.
 */
package app.animation;

public final class LerpUtils {

    public static final LerpUtils INSTANCE = new LerpUtils();

    private LerpUtils() {
    }

    /**
     * Maps v from the fromB..toB range onto fromA..toA, with t clamped to 0..1: remap(0, 100, 10,
     * 20, 15) gives t 0.5 and returns 50, while v = 25 gives t 1.5, which clamps to 1 and returns
     * 100.
     */
    public float remap(float fromA, float toA, float fromB, float toB, float v) {
        return lerp(fromA, toA, Math.max(0, Math.min(1, inverseLerp(fromB, toB, v))));
    }

    public float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    public float inverseLerp(float a, float b, float t) {
        // Equal endpoints return 0 instead of dividing by zero.
        return a == b ? 0 : (t - a) / (b - a);
    }

}
