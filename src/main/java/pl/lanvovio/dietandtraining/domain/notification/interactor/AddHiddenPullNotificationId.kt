package pl.lanvovio.dietandtraining.domain.notification.interactor

import app.preferences2.PreferenceStore
import app.evnotix.Action
import javax.inject.Inject

/**
 * Adds a notification id to the hidden pull notification set. Returns the newly stored id set.
 */
class AddHiddenPullNotificationId @Inject constructor(private val preferences: PreferenceStore) : Action<Int, Set<Int>>() {

    /**
     * Ids are stored as strings because the preference holds a string set; a duplicate id leaves
     * the set unchanged.
     */
    override fun run(data: Int): Set<Int> {
        val idToStore = data.toString()

        val newSet = preferences.getStringSet("pref_hidden_pull_notifications", emptySet()).orEmpty()
            .toMutableSet()
            .apply {
                add(idToStore)
            }
        preferences.putStringSet("pref_hidden_pull_notifications", newSet)

        // Entries that do not parse as Int are silently dropped from the result.
        return newSet.mapNotNull { it?.toIntOrNull() }.toSet()
    }
}
