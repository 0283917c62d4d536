/*
 * Maps the live link queries' answers into the app's link and status models.
 */
package mapper

import app.gallerio.GetEvnoTixJoinLinkQuery
import app.gallerio.GetEvnoTixStatusQuery
import app.livestream2.EvnoTixJoinLink
import app.livestream2.LiveStream.Status2
import app.model2.StreamStatus
import javax.inject.Inject

/**
 * Maps the live link queries' answers; a response without a link maps to null.
 */
class LivesMapper @Inject constructor() {

    /**
     * Any null along me, live, link gives null; otherwise the url and the mapped status.
     */
    fun map(data: GetEvnoTixJoinLinkQuery.Data?): EvnoTixJoinLink? =
        data?.me?.live?.link?.let { EvnoTixJoinLink(it.url, status(it.status)) }

    /**
     * Maps only the status and follows the same null path as map.
     */
    fun mapStatus(data: GetEvnoTixStatusQuery.Data?): Status2? =
        data?.me?.live?.link?.let { status(it.status) }

    /** A stream Vimeo does not know, or a status this build does not know, is unavailable. */
    private fun status(status: StreamStatus): Status2 = when (status) {
        // The when covers every StreamStatus constant, including Apollo's catch-all UNKNOWN__, so
        // it needs no else branch.
        StreamStatus.pending -> Status2.PENDING
        StreamStatus.streaming -> Status2.STREAMING
        StreamStatus.finished -> Status2.ENDED
        StreamStatus.not_found_in_vimeo, StreamStatus.UNKNOWN__ -> Status2.UNAVAILABLE
    }
}
