/*
 * Logs under "Training_Warm_Up", the name inherited from TrainingWarmUpBaseEvent, with the shared
 * training fields.
 */
package app.analytics.training

import language.AppLanguage

internal class TrainingWarmUpEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingWarmUpBaseEvent(language, trainingId, trainingDayId)
