/*
 * Serialises the whole notification list to JSON and overwrites the preference that
 * GetSavedTrainingNotifications reads. Each call therefore replaces the stored list rather than
 * adding to it.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import app.preferences2.PreferenceStore
import push.PolymorphicJsonAdapter
import app.evnotix.Action
import javax.inject.Inject

class SaveTrainingNotifications @Inject constructor(private val preferences: PreferenceStore) :
    Action<List<TrainingNotification>, Unit>() {

    override fun run(data: List<TrainingNotification>) {
        // Passing the list TypeToken makes Gson treat the elements as TrainingNotification, so
        // they go through the registered PolymorphicJsonAdapter. An empty list is stored as [].
        preferences.putString(
            "pref_pull_notifications_stored_",
            GsonBuilder()
                .registerTypeAdapter(TrainingNotification::class.java, PolymorphicJsonAdapter())
                .create()
                .toJson(data, object: TypeToken<List<TrainingNotification>>() {}.type)
        )
    }
}
