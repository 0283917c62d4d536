/*
 * Passes the language, training id and day id unchanged to TrainingMainEvent.
 */
package app.analytics.training

import language.AppLanguage

internal class TrainingExerciseEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingMainEvent(language, trainingId, trainingDayId)
