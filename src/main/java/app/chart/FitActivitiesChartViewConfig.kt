/*
 * Axis styling passed to FitActivitiesChartView.applyConfig; -1 and null mean unchanged.
 */
package app.chart

import android.graphics.Typeface

data class FitActivitiesChartViewConfig(
    val font: Typeface?,
    val textSize: Int,
    val textColor: Int,
    val gridColor: Int
) {
    companion object
}
