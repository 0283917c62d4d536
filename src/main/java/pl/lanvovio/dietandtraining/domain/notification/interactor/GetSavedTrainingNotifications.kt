/*
 * Restores the training notification list that SaveTrainingNotifications writes. Both use the same
 * preference key and the same PolymorphicJsonAdapter registration, so the two must change
 * together.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import app.preferences2.PreferenceStore
import push.PolymorphicJsonAdapter
import app.evnotix.Action
import javax.inject.Inject

class GetSavedTrainingNotifications @Inject constructor(private val preferences: PreferenceStore) :
    Action<Unit, List<TrainingNotification>>() {

    override fun run(data: Unit): List<TrainingNotification> {
        // When nothing is saved, the default empty string makes Gson return null, which becomes an
        // empty list. The anonymous TypeToken keeps the generic list type that erasure would
        // otherwise lose.
        return GsonBuilder()
            .registerTypeAdapter(TrainingNotification::class.java, PolymorphicJsonAdapter())
            .create()
            .fromJson<List<TrainingNotification>>(
                preferences.getString("pref_pull_notifications_stored_", ""),
                object: TypeToken<List<TrainingNotification>>() {}.type
            ) ?: emptyList()
    }
}
