/*
 * Gives training live markers their own key prefix in the preference store.
 */
package live

import app.preferences2.PreferenceStore

class TrainingLiveStorage(sharedPreferences: PreferenceStore) :
    LiveStorage(sharedPreferences) {
    override fun getKeyPrefix(): String = "pref-training"
}
