/*
 * Converts HydrationDayDetails into HydrationDetails for the goal, the current value and each
 * portion. A missing amount becomes 0, and a missing portion list becomes an empty list.
 */
package app.mapping

import app.hydration.HydrationDayDetails
import app.model2.VolumeUnit
import hydration.HydrationDetails
import hydration.HydrationUnit
import hydration.HydrationValue

object ProfileMapper {

    /**
     * A null portion entry still produces a 0 ML value, so the output list has the same length as
     * the input.
     */
    fun toSummary(details: HydrationDayDetails): HydrationDetails = HydrationDetails(
        goal = HydrationValue(
            level = details.goal?.value?.toInt() ?: 0,
            unit = details.goal?.unit.toStatus(),
        ),
        value = HydrationValue(
            level = details.value?.value?.toInt() ?: 0,
            unit = details.value?.unit.toStatus(),
        ),
        portions = details.portions?.map { portion ->
            HydrationValue(
                level = portion?.value?.value?.toInt() ?: 0,
                unit = portion?.value?.unit.toStatus(),
            )
        } ?: emptyList<HydrationValue>(),
    )

    /**
     * Only oz maps to OZ. A null unit or any other VolumeUnit falls back to ML.
     */
    private fun VolumeUnit?.toStatus(): HydrationUnit = when (this) {
        VolumeUnit.oz -> HydrationUnit.OZ
        else -> HydrationUnit.ML
    }
}
