/*
 * Reads the saved sleep player duration from preferences and turns it back into a DurationItem by
 * matching the enum name. A missing value, or a name that matches no constant, yields MIN_10.
 */
package app.mindfulness2

import app.mindfulness.duration.DurationItem
import app.evnotix.Action
import app.preferences2.PreferenceStore
import javax.inject.Inject

class GetSleepDurationOption @Inject constructor(private val preferences: PreferenceStore) : Action<Unit, DurationItem>() {
    
    companion object {
        private const val KEY_SLEEP_PLAYER_DURATION_OPTION = "pref_mindfulness_sleep_player_duration_option"
    }
    
    override fun run(params: Unit): DurationItem {
        val saved = preferences.getString(KEY_SLEEP_PLAYER_DURATION_OPTION, null)
        return if (saved != null) {
            DurationItem.values().find { it.name == saved } ?: DurationItem.MIN_10
        } else {
            DurationItem.MIN_10
        }
    }
}
