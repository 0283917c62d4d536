/*
 * All three calls suspend. loadLives and loadLivesByDay may return null, while observeLives always
 * returns a list, possibly an empty one.
 */
package remote

import app.livestream2.EvnoTixJoinLink
import app.livestream2.LiveStream

/**
 * The lives the app reads from the backend: a stream's join link, the current lives, a stream's
 * status.
 */
interface NotificationRemoteDataSource {
    suspend fun loadLives(category: Int): EvnoTixJoinLink?

    suspend fun observeLives(): List<LiveStream>

    suspend fun loadLivesByDay(livesIn24H: Int): LiveStream.Status2?
}
