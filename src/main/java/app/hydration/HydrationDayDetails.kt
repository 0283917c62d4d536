/*
 * Holds one day of hydration data as a fragment result: a goal, a current amount and an optional
 * list of portions, each with a nullable unit and amount.
 */
package app.hydration

import app.model2.VolumeUnit
import com.apollographql.apollo3.api.Fragment

// AUTO-GENERATED data classes

data class HydrationDayDetails(
    val goal: Goal,
    val value: Value,
    val portions: List<Portion?>?
) : Fragment.Data {
    data class Goal(
        val unit: VolumeUnit?,
        val value: Double?
    )

    data class Value(
        val unit: VolumeUnit?,
        val value: Double?
    )

    data class Portion(
        val id: Int,
        val value: Value1
    )

    data class Value1(
        val unit: VolumeUnit?,
        val value: Double?
    )
}
