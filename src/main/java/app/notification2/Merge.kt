/*
 * A pure function: it returns new, or a copy of new carrying old's status.
 */
package app.notification2

import app.livestream2.LiveStream

/**
 * The state's next value after a refresh: the fetched live, or null when none was fetched. When it
 * is the live the state already holds, the status that is further along (PENDING, STREAMING,
 * UNAVAILABLE, ENDED) is kept, so a status read meanwhile by checkDueNotifications, or a cached
 * answer, does not move a live back.
 */
fun merge(new: LiveStream?, old: LiveStream?): LiveStream? {
    if (new == null || old == null || new.id != old.id) return new
    // E.g. old STREAMING and new PENDING with the same id give new with status STREAMING.
    return if (old.status > new.status) new.copy(status = old.status) else new
}
