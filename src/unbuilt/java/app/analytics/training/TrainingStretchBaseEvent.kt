package app.analytics.training

import app.language.AppLanguage
import analytics.purchase.AnalyticsTracker

/**
 * Logs under "Training_Stretch" with only a name, no type or subtype.
 */
internal abstract class TrainingStretchBaseEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    override fun getEvent(): AnalyticsTracker.Event =
        AnalyticsTracker.Event.LogEvent(
            name = "Training_Stretch"
        )
}
