/*
 * Stores the chosen sleep player duration as the DurationItem's enum name, under the same key
 * GetSleepDurationOption reads. If a constant is renamed, the saved choice no longer matches and
 * reads fall back to MIN_10.
 */
package app.mindfulness2

import app.mindfulness.duration.DurationItem
import app.evnotix.Action
import app.preferences2.PreferenceStore
import javax.inject.Inject

class SetSleepDurationOption @Inject constructor(private val preferences: PreferenceStore) : Action<DurationItem, Unit>() {
    
    companion object {
        private const val KEY_SLEEP_PLAYER_DURATION_OPTION = "pref_mindfulness_sleep_player_duration_option"
    }
    
    override fun run(params: DurationItem) {
        preferences.putString(KEY_SLEEP_PLAYER_DURATION_OPTION, params.name)
    }
}
