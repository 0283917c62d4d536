/*
 * Static helper that returns its argument plus one, so Integer.MAX_VALUE wraps to
 * Integer.MIN_VALUE.
 */
package app.mindfulness5;

public abstract class IntIncrementer {
    private static final int plusOne(int i) {
        return i + 1;
    }

    public static final int increment(int i) {
        return plusOne(i);
    }
}
