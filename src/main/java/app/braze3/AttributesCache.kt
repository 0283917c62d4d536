/*
 * Persists the last pushed attribute map in PreferenceStore under a single key, passing typeOf so
 * the store gets the full generic type for both reads and writes.
 */
package app.braze3

import app.attributes.AttributeKey
import app.preferences2.PreferenceStore
import kotlin.reflect.typeOf
import javax.inject.Inject

class AttributesCache @Inject constructor(private val preferences: PreferenceStore) {
    fun loadAttributes(): Map<AttributeKey, String>? {
        // Checking contains first makes an absent key load as null, so AttributeSync treats every
        // attribute as changed.
        return if (preferences.contains(LAST_ATTRIBUTES)) {
            preferences.getTyped(LAST_ATTRIBUTES, typeOf<Map<AttributeKey, String>>()) as Map<AttributeKey, String>?
        } else {
            null
        }
    }

    fun saveAttributes(map: Map<AttributeKey, String>?) {
        // Saving null removes the stored map; clearCache relies on this.
        if (map == null) {
            preferences.remove(LAST_ATTRIBUTES)
        } else {
            preferences.putTyped(LAST_ATTRIBUTES, map, typeOf<Map<AttributeKey, String>>())
        }
    }

    private companion object {
        private const val LAST_ATTRIBUTES = "braze_last_attributes"
    }
}
