/*
 * Pairs an integer amount with the unit it is measured in.
 */
package hydration

data class HydrationValue(
    val level: Int,
    val unit: HydrationUnit,
)
