/*
 * Plain holder of min, max and step integers with a unit string.
 */
package measure

class SummaryItem(
    val min: Int,
    val max: Int,
    val step: Int,
    val unit: String
)
