/*
 * Lets a host show fullscreen content, such as a web video, over its screens and restore them when
 * it closes.
 */
package fullscreen

import android.view.View

/**
 * Fullscreen content (such as a web page's video): the host shows the view over its screens and puts
 * them back when it closes.
 */
interface FullscreenHandler {
    interface Listener {
        /**
         * The view may be null on entry, while closing always passes the view being removed.
         */
        fun onEnterFullscreen(view: View?)

        fun onCloseFullscreen(view: View)
    }
}
