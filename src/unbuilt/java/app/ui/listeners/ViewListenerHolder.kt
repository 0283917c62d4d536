/*
 * Keeps an ordered list of detach listeners for one view and calls them when notified.
 */
package app.ui.listeners

internal class ViewListenerHolder {
    /**
     * Duplicates are allowed, and removeListener drops only the first matching entry.
     */
    private val listeners: MutableList<ViewDetachListener> = ArrayList()

    fun addListener(listener: ViewDetachListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ViewDetachListener) {
        listeners.remove(listener)
    }

    // Listeners are notified in reverse order of registration.
    fun notifyDetached() {
        // Walking indices from the end lets each listener run before those registered earlier.
        for (i in listeners.indices.reversed()) {
            listeners[i].onDetached()
        }
    }
}
