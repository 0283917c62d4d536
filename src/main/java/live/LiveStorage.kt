package live

import app.preferences2.PreferenceStore
import java.util.Date

/**
 * Persists which live streams have been seen and which have been ended, using a
 * shared preference store keyed by type.
 */
abstract class LiveStorage(private val preferences: PreferenceStore) {

    abstract fun getKeyPrefix(): String

    private val seenKey: String get() = "${getKeyPrefix()}-seen-lives"

    fun isSeen(id: String): Boolean {
        return getSeenIds().contains(id)
    }

    private fun getSeenIds(): Set<String> {
        return preferences.getStringSet(seenKey, emptySet()).orEmpty().filterNotNull().toSet()
    }

    fun clearSeen() {
        preferences.remove(seenKey)
    }

    fun markSeen(id: String) {
        // Copied into a new set before writing, so the set returned by the store is not modified
        // in place.
        val ids = getSeenIds().toMutableSet()
        ids.add(id)
        preferences.putStringSet(seenKey, ids)
    }

    fun isEndedRecently(id: Int): Boolean {
        // A missing marker reads as 0, which is far in the past and so counts as not recently
        // ended.
        val liveEndedTimeStamp = preferences.getLong(endedKey() + id, 0)
        // For example, marked at 1,000,000 ms it stays recent until 1,300,000 ms.
        val isBefore = (liveEndedTimeStamp + LIVE_ENDED_RECENTLY_MS) > Date().getTime()
        // Expired markers are removed lazily on read; zero means absent, so nothing is removed.
        if (!isBefore && liveEndedTimeStamp != 0L) {
            preferences.remove(endedKey() + id)
        }
        return isBefore
    }

    fun markEnded(id: Int) {
        preferences.putLong(endedKey() + id, Date().getTime())
    }

    private fun endedKey(): String = "${getKeyPrefix()}-ended-lives"

    companion object {
        // How long a live counts as recently ended after it was marked
        private const val LIVE_ENDED_RECENTLY_MS = 5 * 60 * 1000L
    }
}
