package app.analytics.training

import language.AppLanguage
import analytics.purchase.AnalyticManager

/**
 * Sets name, type and subtype all to "Training_Preview".
 */
internal class TrainingPreviewEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    override val event: AnalyticManager.Event get() =
        AnalyticManager.Event.Log(
            firebaseEvent = "Training_Preview",
            type = "Training_Preview",
            subType = "Training_Preview"
        )
}
