/*
 * Base for warm-up events; subclasses log under "Training_Warm_Up" with the shared fields from
 * TrainingEvent.
 */
package app.analytics.training

import language.AppLanguage
import analytics.purchase.AnalyticManager

internal abstract class TrainingWarmUpBaseEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    /**
     * The getter returns a new Log event on each access.
     */
    override val event: AnalyticManager.Event get() =
        AnalyticManager.Event.Log(
            firebaseEvent = "Training_Warm_Up"
        )
}
