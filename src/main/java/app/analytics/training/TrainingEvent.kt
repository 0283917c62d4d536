/*
 * Base for training analytics events that adds shared fields to the EventSource bundle: the
 * platform, the app language, the training id and an optional training day id.
 */
package app.analytics.training

import language.AppLanguage
import analytics.purchase.EventSource
import android.os.Bundle

internal abstract class TrainingEvent(
    private val language: AppLanguage,
    private val trainingId: Int,
    private val trainingDayId: Int?,
) : EventSource {

    override val bundle: Bundle get() = super.bundle.apply {
        putString("platform", "Android")
        putString("app_language", language.lang)
        putInt("training_id", trainingId)
        // The day key is left out entirely when the id is null; it is never written as zero.
        trainingDayId?.let { putInt("training_day_id", it) }
    }
}
