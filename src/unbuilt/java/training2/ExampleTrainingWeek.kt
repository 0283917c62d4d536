/*
 * Pairs a list of training days with an integer offset.
 */
package training2

data class ExampleTrainingWeek(
    val days: List<ExampleTrainingDay>,
    val dayOffset: Int,
)
