/*
 * target, primaryValue and secondaryValue are read-only aliases of value, step and max.
 */
package summary

/**
 * The hydration summary: the target value with its unit text, and the two amounts its buttons add
 * (one step and the maximum).
 */
data class SummaryItem(val step: Int, val max: Int, val value: Int, val text: String) {
    val target: Int get() = value
    val primaryValue: Int get() = step
    val secondaryValue: Int get() = max
}
