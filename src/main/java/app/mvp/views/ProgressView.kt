/*
 * Contract for training screens; presenters reach the hosting Activity through the read-only
 * property.
 */
package app.mvp.views

import android.app.Activity

/**
 * The training screens' own view calls: the plan reload, the "no trainings" state and the hosting
 * activity.
 */
interface ProgressView {
    fun reloadPlan()

    fun onTrainingsEmpty()

    val hostActivity: Activity
}
