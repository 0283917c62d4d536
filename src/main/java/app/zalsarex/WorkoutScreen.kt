/*
 * The contract between the workout presenters and the workout screen.
 */
package app.zalsarex

import androidx.fragment.app.FragmentActivity
import app.mvp.base.PageView
import app.training.Teaser
import app.training.Workout

/**
 * The view WorkoutDayPresenter and WorkoutPresenter drive: the workout's download, start and
 * progress state, its teaser and the start of the player. A fragment implements it (getActivity
 * is the fragment's own).
 */
interface WorkoutScreen : PageView {
    /**
     * Null when the fragment is not attached.
     */
    fun getActivity(): FragmentActivity?
    fun updateWorkout(workout: Workout)
    fun showWorkoutDetails(data: ZalsaRexData)
    /**
     * The date may be null.
     */
    fun startWorkout(workoutId: Int, date: String?)
    fun onWorkoutStarted()
    /**
     * Program id null means a workout outside a program.
     */
    fun bindWorkout(programId: Int?, workoutId: Int, date: String?)
    fun showTeaser(teaser: Teaser)
    fun hideTeaser()
    /**
     * The three buttons a downloaded workout can show: start, continue or repeat.
     */
    fun showStart()
    fun showContinue()
    fun showRepeat()
    /**
     * The download buttons and their error state.
     */
    fun showDownloadButton()
    fun showDownloading()
    fun showDownloadError()
    /**
     * The progress value is given as a float.
     */
    fun setProgress(progress: Float)
    fun showProgress()
    fun hideProgress()
    fun clearExercises()
    fun pausePlayback()
}
