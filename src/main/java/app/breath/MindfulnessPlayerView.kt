/*
 * showSoundIcon takes an int; the finish and session-end calls carry nothing.
 */
package app.breath

/** What TrainingPresenter calls on the breath player (BreathPlayerFragment) besides its session and audio views. */
interface MindfulnessPlayerView {
    fun showSoundIcon(res: Int)
    fun onFinishRequested()
    fun onSessionEnded()
}
