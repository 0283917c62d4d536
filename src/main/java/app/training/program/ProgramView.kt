/*
 * The contract between the workout settings presenter and its screen.
 */
package app.training.program

import android.app.Activity
import app.mvp.base.PageView

/**
 * The workout settings screen as ProgramPresenter drives it (WorkoutSettingsFragment implements it).
 */
interface ProgramView : PageView {
    fun selectIntensityLevel(order: Int)
    fun navigateBack()
    /**
     * The flag tells the screen whether the intensity was among the changed settings.
     */
    fun onSettingsChanged(changedIntensity: Boolean)
    fun onClose()
    fun showProgress()
    fun setSwitchEnabled(enable: Boolean)
    /**
     * The screen's host activity, for calls that need an Activity.
     */
    fun getHostActivity(): Activity
    fun resetIntensity()
    fun setLectorEnabled(lectorEnable: Boolean)
    fun dismissProgress()
    fun showErrorMessage()
}
