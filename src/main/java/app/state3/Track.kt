package app.state3

/**
 * The track the Spotify mini-player shows: its title and the artist's name.
 */
data class Track(val title: String, val artist: String)
