@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * A random number generator that wraps the JDK class [java.util.concurrent.ThreadLocalRandom].
 */
public class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /** Returns the next pseudo-random Int value between `from` (inclusive) and `until` (exclusive). */
    override fun nextInt(from: Int, until: Int): Int {
        // ThreadLocalRandom.current() is looked up on every call, so each thread draws from its
        // own generator and one instance can be shared across threads.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    /**
     * Throws IllegalArgumentException when from is not less than until, as the JDK method does.
     */
    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /** Returns the current thread-local RNG instance. */
    override val impl: Random
        get() = ThreadLocalRandom.current()

}
