/*
 * Bundles a chart's config, its columns and an optional maximum score.
 */
package app.chart2

class ChartSpec(
	val config: ChartConfig,
	val columns: List<ChartColumn>,
	val maxScore: Int?
)
