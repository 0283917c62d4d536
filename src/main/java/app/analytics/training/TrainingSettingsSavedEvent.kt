/*
 * Logs a tap on the save button in training settings as a user_action event whose bundle carries
 * the chosen days, length, voice and music options.
 */
package app.analytics.training

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

internal class TrainingSettingsSavedEvent(
    private val settingsDays: String,
    private val settingsLength: String,
    private val voiceInstructions: Boolean,
    private val spotifyMusic: Boolean,
) : EventSource {

    override val event: AnalyticManager.Event get() =
        AnalyticManager.Event.Log(firebaseEvent = "user_action"
        )

    /**
     * These keys are added on top of whatever the default EventSource bundle holds.
     */
    override val bundle: Bundle get() = super.bundle.apply {
        putString("action", "tap-save_settings")
        putString("location", "TrainingSettings")
        putString("settings_days", settingsDays)
        putString("settings_length", settingsLength)
        // The booleans are sent as text, so true is logged as the string "true", not as a boolean
        // value.
        putString("voice_instructions", "$voiceInstructions")
        putString("spotify_music", "$spotifyMusic")
    }
}
