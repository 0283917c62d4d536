/*
 * Training event logged as Training_Plan_Completed. It carries only the language and training id,
 * passing null as the training day id.
 */
package app.analytics.training

import language.AppLanguage
import analytics.purchase.AnalyticManager

internal abstract class TrainingPlanCompletedEvent(
    language: AppLanguage,
    trainingId: Int
) : TrainingEvent(language, trainingId, null) {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log(firebaseEvent = "Training_Plan_Completed")
}
