/*
 * Wraps AttributeSync.clearCache in a single injectable clear() call.
 */
package app.braze2

import app.braze3.AttributeSync
import javax.inject.Inject

class LogoutAttributesCleaner @Inject constructor(private val attributesRepository: AttributeSync) {
    fun clear() {
        attributesRepository.clearCache()
    }
}
