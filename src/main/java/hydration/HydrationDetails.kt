/*
 * Holds a hydration goal, the current value and the portions; level reads the current value's
 * level.
 */
package hydration

data class HydrationDetails(
    val goal: HydrationValue,
    val value: HydrationValue,
    val portions: List<*>,
) {

    val level get() = value.level
}
