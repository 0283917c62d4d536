/*
 * The annotations only mark each id's resource kind for lint; callers still resolve every id
 * through Resources, and skip the unit when it is null.
 */
package app.chart2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How one activity chart is titled and coloured; a null unit shows the score without one.
 */
interface ChartConfig {
    @get:StringRes val title: Int
    @get:DrawableRes val icon: Int
    @get:StringRes val unit: Int?
    @get:StringRes val averageUnit: Int
    @get:ColorRes val primaryColor: Int
    @get:ColorRes val secondaryColor: Int
}
