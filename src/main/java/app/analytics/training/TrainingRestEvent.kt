/*
 * Passes the language and training id to TrainingPlanCompletedEvent, with no day id.
 */
package app.analytics.training

import language.AppLanguage

internal class TrainingRestEvent(
    language: AppLanguage,
    trainingId: Int,
) : TrainingPlanCompletedEvent(language, trainingId)
