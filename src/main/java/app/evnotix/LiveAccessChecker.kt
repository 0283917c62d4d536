package app.evnotix

import app.notification2.NotificationRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class LiveAccessChecker @Inject constructor(
    private val liveRepository: NotificationRepository
) {
    companion object

    /**
     * Returns true when the date stored for the given id lies within the last 30 days.
     */
    fun isRecentlyUpdated(id: Int): Boolean {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // Subtracts thirty calendar days from now, so the cutoff moves with each call.
        cal.add(Calendar.DATE, -30)
        val minusOneMonth = cal.time
        val date = liveRepository.getTermDate(id)
        // A missing date counts as not recent; a date exactly at the cutoff is also excluded.
        return date != null && date > minusOneMonth
    }
}
