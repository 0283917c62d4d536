/*
 * The value the fasting counter shows on one tick, as seconds against the phase length.
 */
package fasting3

/**
 * One tick of the fasting counter: [seconds] counted in the current phase (up while fasting, down
 * while eating) against the phase length [max].
 */
data class CounterValue(val seconds: Int, val max: Int) {

    /**
     * Gives back [seconds] unchanged.
     */
    fun remainingSeconds(): Int = seconds

    companion object {
        /**
         * JvmField makes the zero value a static field that Java reads without going through
         * Companion.
         */
        @JvmField
        val ZERO_COUNTER = CounterValue(0, 0)
    }
}
