package app.model2

import app.mutation.CustomScalarValue

/**
 * Only identifier, fastingHours and startedAt use plain or scalar types; every other field is S_2.
 */
data class CycleType(
    val identifier: String,
    val deviceId: j2.S_2,
    val fastingHours: Int,
    val startedAt: CustomScalarValue,
    val fastingPlannedTo: j2.S_2,
    val eatingPlannedTo: j2.S_2,
    val fastingFinishedAt: j2.S_2,
    val eatingFinishedAt: j2.S_2,
    val isAutostarted: j2.S_2,
    val userFeeling: j2.S_2
)
