/*
 * Holds download statuses per id in insertion order; unknown ids read as empty lists, and
 * copyEntries returns copies of only unfinished statuses.
 */
package app.uploads

import app.base.BaseScreen
import downloads.DownloadStatus
import java.util.UUID

internal class UploadStatusStore {
    private val entries = LinkedHashMap<UUID, List<DownloadStatus>>()

    fun removeEntries(id: UUID) = entries.remove(id)
    fun entriesFor(id: UUID) = entries[id] ?: listOf()
    fun copyEntries(id: UUID) = entriesFor(id).filter { status -> !status.isFinished }.map { status -> status.copy() }

    fun updateStatus(id: UUID, file: BaseScreen, newStatus: DownloadStatus) {
        // Replaces every status whose file has the same idempotency key; an unknown id gets an
        // empty list stored.
        entries[id] = entries[id].orEmpty().map { status ->
            if (status.file.idempotencyKey == file.idempotencyKey) {
                newStatus
            } else {
                status
            }
        }
    }
}
