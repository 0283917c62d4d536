/*
 * Holds a nullable URL string together with a Status2 value.
 */
package app.livestream2

data class EvnoTixJoinLink(
    val url: String?,
    val status: LiveStream.Status2
)
