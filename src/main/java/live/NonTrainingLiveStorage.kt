/*
 * Gives non-training live markers their own key prefix in the preference store.
 */
package live

import app.preferences2.PreferenceStore

class NonTrainingLiveStorage(preferences: PreferenceStore) :
    LiveStorage(preferences) {
    override fun getKeyPrefix(): String = "pref-nonTraining"
}
