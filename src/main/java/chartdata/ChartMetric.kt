/*
 * Chart look and units for each fitness metric.
 */
package chartdata

import app.chart2.ChartConfig
import pl.lanvovio.dietandtraining.R

/**
 * The chart settings of each fit activity type.
 */
enum class ChartMetric(
    override val title: Int,
    override val icon: Int,
    override val unit: Int?,
    override val averageUnit: Int,
    override val primaryColor: Int,
    override val secondaryColor: Int
) : ChartConfig {
    /**
     * Steps have no unit on the value; only the average shows one.
     */
    STEPS(
        R.string.chart_steps_title, R.drawable.chart_steps_icon, null, R.string.chart_steps_unit,
        R.color.chart_steps_primary, R.color.chart_steps_secondary
    ),
    /**
     * The same minutes unit is used for the value and the average.
     */
    MOVE_MINUTES(
        R.string.chart_move_minutes_title, R.drawable.chart_move_minutes_icon, R.string.chart_minutes_unit,
        R.string.chart_minutes_unit, R.color.chart_move_minutes_primary, R.color.chart_move_minutes_secondary
    ),
    ENERGY_EXPENDED(
        R.string.chart_energy_title, R.drawable.chart_energy_icon, R.string.chart_energy_unit,
        R.string.chart_energy_unit, R.color.chart_energy_primary, R.color.chart_energy_secondary
    ),
    /**
     * Heart points use the same unit for the value and the average.
     */
    HEART_POINTS(
        R.string.chart_heart_points_title, R.drawable.chart_heart_points_icon, R.string.chart_heart_points_unit,
        R.string.chart_heart_points_unit, R.color.chart_heart_points_primary, R.color.chart_heart_points_secondary
    )
}
