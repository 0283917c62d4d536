/*
 * Reports a training preview, with the language, training and day fields that TrainingEvent adds.
 */
package app.analytics.training

import language.AppLanguage
import analytics.purchase.AnalyticManager

/**
 * Logs under "Training_Preview".
 */
internal class TrainingPreviewEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    /**
     * The getter builds a new Event on each access.
     */
    override val event: AnalyticManager.Event get() =
        AnalyticManager.Event.Log(firebaseEvent = "Training_Preview")
}
