/*
 * Reads the hidden pull-notification ids, stored as strings in preferences, and returns them as
 * ints. A missing set gives an empty result, and non-numeric entries are dropped.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import app.preferences2.PreferenceStore
import app.evnotix.Action
import javax.inject.Inject

class GetHiddenPullNotificationIds @Inject constructor(private val preferences: PreferenceStore) : Action<Unit, Set<Int>>() {

    override fun run(data: Unit): Set<Int> {
        return preferences.getStringSet("pref_hidden_pull_notifications", emptySet()).orEmpty()
            .mapNotNull { it?.toIntOrNull() }
            .toSet()
    }
}
