/*
 * Passes the language, training id and day id unchanged to TrainingEndEvent.
 */
package app.analytics.training

import language.AppLanguage

internal class TrainingFinishedEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEndEvent(language, trainingId, trainingDayId)
