/*
 * Logs under "Training_Started", the name inherited from TrainingStartedBaseEvent, with the shared
 * training fields.
 */
package app.analytics.training

import language.AppLanguage

internal class TrainingStartedEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingStartedBaseEvent(language, trainingId, trainingDayId)
