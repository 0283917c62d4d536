/*
 * Entries are declared in ascending minutes, so ordinal order is duration order.
 */
package app.mindfulness.duration

/**
 * The sleep player's timer options, in minutes; MIN_10 is the default when nothing is stored.
 */
enum class DurationItem(val minutes: Int) {
    MIN_5(5),
    MIN_10(10),
    MIN_15(15),
    MIN_20(20),
    MIN_30(30),
    MIN_45(45),
    MIN_60(60),
}
