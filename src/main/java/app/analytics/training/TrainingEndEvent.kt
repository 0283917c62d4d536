/*
 * Training event variant logged under the Training_End name. Language, training id and day id pass
 * straight to TrainingEvent.
 */
package app.analytics.training

import language.AppLanguage
import analytics.purchase.AnalyticManager

internal abstract class TrainingEndEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int
) : TrainingEvent(language, trainingId, trainingDayId) {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log(firebaseEvent = "Training_End")
}
