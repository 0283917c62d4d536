/*
 * The two phases of a fasting cycle.
 */
package fasting3

/** The phase a fasting cycle is in. */
enum class FastingPhase {
    FASTING,
    EATING
}
