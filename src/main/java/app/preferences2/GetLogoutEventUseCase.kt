/*
 * Holds only the day of the last load; a reload also moves that day to today before reload runs.
 */
package app.preferences2

import java.time.LocalDate

/**
 * Keeps a loaded web page current: a page loaded on an earlier day (the day plan it shows has moved on)
 * is reloaded when the screen comes back.
 */
class GetLogoutEventUseCase {
    private var loadedOn: LocalDate? = null

    fun markLoaded() {
        loadedOn = LocalDate.now()
    }

    fun reloadIfNeeded(reload: () -> Unit) {
        // Before the first markLoaded nothing reloads.
        val day = loadedOn ?: return
        if (day.isBefore(LocalDate.now())) {
            markLoaded()
            reload()
        }
    }
}
