/*
 * Two singleton commands that ask the player to play or pause.
 */
package app.mindfulness6

sealed class PlaybackCommand {
    object Play : PlaybackCommand()
    object Pause : PlaybackCommand()
}
