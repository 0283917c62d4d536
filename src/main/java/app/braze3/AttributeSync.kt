/*
 * Sends user attributes to Braze only when they changed: syncAttributes diffs the incoming map
 * against the last map saved by AttributesCache, pushes the changed entries through
 * BrazeAttributeWriter, then saves the whole map as the new baseline.
 */
package app.braze3

import app.attributes.AttributeKey
import logging.Logger
import javax.inject.Inject

class AttributeSync @Inject constructor(
    private val prefs: AttributesCache,
    private val remote: BrazeAttributeWriter
) {
    fun clearCache() = prefs.saveAttributes(null)

    fun syncAttributes(attributes: Map<AttributeKey, String>) {
        val cached = prefs.loadAttributes()
        // Only attributes whose value differs from the last pushed set are sent.
        val newAttributes = mutableMapOf<AttributeKey, String>()
        attributes.forEach {
            // With no cache, every value differs from null, so the first sync sends all entries.
            val oldValue = cached?.get(it.key)
            if (oldValue != it.value) {
                newAttributes[it.key] = it.value
            }
        }
        if (newAttributes.isNotEmpty()) {
            Logger.log("Braze - update user's attributes: $newAttributes")
            remote.pushAttributes(newAttributes)
            prefs.saveAttributes(attributes)
        }
    }

}
