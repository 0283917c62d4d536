/*
 * Stores the current time as the id's term date when status is true, and null when it is false.
 */
package app.evnotix

import app.notification2.NotificationRepository
import java.util.Date
import javax.inject.Inject

class LiveStatusRecorder @Inject constructor(
    private val liveRepository: NotificationRepository
) {
    fun updateLive(id: Int, status: Boolean) {
        liveRepository.setTermDate(id, if (status) Date() else null)
    }
}
