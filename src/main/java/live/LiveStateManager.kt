/*
 * Tracks which live streams have been seen or have recently ended, and stores the user's live
 * notification choices. Stream markers go to one of two LiveStorage instances, chosen by stream
 * type. applyEndedState shows a stream as ENDED when it was marked ended within that storage's
 * recent window. Notification flags are kept in the PreferenceStore, under one key per event.
 */
package live

import live2.LiveEventType
import app.livestream2.LiveStream
import app.livestream2.LiveStream.LiveStreamType
import app.livestream2.LiveStream.Status2
import app.preferences2.PreferenceStore

/**
 * Manages locally-persisted state for live streams: seen markers, ended markers,
 * and the user's notification preferences.
 */
class LiveStateManager(
    private val trainingLiveSharedPreferenceStorage: TrainingLiveStorage,
    private val nonTrainingLiveSharedPreferenceStorage: NonTrainingLiveStorage,
    private val preferences: PreferenceStore
) {
    /**
     * Only TRAINING has its own storage. Every other type shares the non-training one, so those
     * streams share one seen set and one set of ended keys.
     */
    private fun storageFor(type: LiveStreamType): LiveStorage = when (type) {
        LiveStreamType.TRAINING -> trainingLiveSharedPreferenceStorage
        else -> nonTrainingLiveSharedPreferenceStorage
    }

    fun isLiveUnseen(live: LiveStream): Boolean {
        val storage = storageFor(live.type)
        return !storage.isSeen(live.id.toString())
    }

    fun markLiveSeen(live: LiveStream) {
        val storage = storageFor(live.type)
        storage.markSeen(live.id.toString())
    }

    fun applyEndedState(stream: LiveStream): LiveStream {
        val storage = storageFor(stream.type)
        if (storage.isEndedRecently(stream.id)) {
            return stream.copy(status = Status2.ENDED)
        }
        return stream
    }

    fun markLiveEnded(id: Int, type: LiveStreamType) {
        val storage = storageFor(type)
        storage.markEnded(id)
    }

    /**
     * These defaults apply when nothing is stored: the hour-before reminder is off and the started
     * alert is on. The when has no else branch, so any new event type must be given a default
     * here.
     */
    fun isNotificationEnabled(notification: LiveEventType): Boolean {
        val defaultValue = when (notification) {
            LiveEventType.HOUR_TO_LIVE_START -> false
            LiveEventType.LIVE_STARTED -> true
        }
        return preferences.getBoolean(notification.preferenceKey(), defaultValue)
    }

    fun setNotificationEnabled(notification: LiveEventType, enabled: Boolean) {
        preferences.putBoolean(notification.preferenceKey(), enabled)
    }

    /**
     * Clears the seen sets and the notification keys, but leaves ended markers in place until they
     * expire.
     */
    fun resetAll() {
        for (type in LiveStreamType.values()) {
            storageFor(type).clearSeen()
        }
        for (event in LiveEventType.values()) {
            preferences.remove("pref_live_notifications_state_$event")
        }
    }

    private fun LiveEventType.preferenceKey(): String {
        return "pref_live_notifications_state_${name}"
    }
}
