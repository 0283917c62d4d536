/*
 * Navigation requests from the view model; the only one opens an audiobook's chapters screen.
 */
package playback

import app.feed.FeedItem

sealed class NavigationAction {

    data class OpenChaptersScreen(val audiobook: FeedItem.Audiobook) : NavigationAction()
}
