package app.braze2

import app.braze3.AttributeSync

class LogoutAttributesCleaner(private val attributesRepository: AttributeSync) {
    fun clean() {
        // Clears cached attributes so the next user starts from an empty state.
        attributesRepository.clearCache()
    }
}
