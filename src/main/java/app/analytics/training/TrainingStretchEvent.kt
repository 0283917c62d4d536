/*
 * Logs under "Training_Stretch", the name inherited from TrainingStretchBaseEvent, with the shared
 * training fields.
 */
package app.analytics.training

import language.AppLanguage

internal class TrainingStretchEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingStretchBaseEvent(language, trainingId, trainingDayId)
