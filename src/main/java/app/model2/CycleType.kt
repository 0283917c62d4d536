package app.model2

import app.mutation.CustomScalarValue

/**
 * Only identifier, fastingHours and startedAt use plain or scalar types; every other field is Optional.
 */
data class CycleType(
    val identifier: String,
    val deviceId: com.apollographql.apollo3.api.Optional<String?>,
    val fastingHours: Int,
    val startedAt: CustomScalarValue,
    val fastingPlannedTo: com.apollographql.apollo3.api.Optional<CustomScalarValue?>,
    val eatingPlannedTo: com.apollographql.apollo3.api.Optional<CustomScalarValue?>,
    val fastingFinishedAt: com.apollographql.apollo3.api.Optional<CustomScalarValue?>,
    val eatingFinishedAt: com.apollographql.apollo3.api.Optional<CustomScalarValue?>,
    val isAutostarted: com.apollographql.apollo3.api.Optional<Boolean?>,
    val userFeeling: com.apollographql.apollo3.api.Optional<UserFeeling?>
)
