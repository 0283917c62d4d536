package app.analytics.training

import language.AppLanguage
import analytics.purchase.AnalyticManager

/**
 * Logs under "Training_Started"; subclasses inherit this name.
 */
internal abstract class TrainingStartedBaseEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    /**
     * The name must match the name used for this event in analytics reports.
     */
    override val event: AnalyticManager.Event get() =
        AnalyticManager.Event.Log(firebaseEvent = "Training_Started")
}
