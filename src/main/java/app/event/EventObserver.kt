/*
 * Calls the callback with consume()'s result only while isConsumed is false, so an already-taken
 * value is skipped.
 */
package app.event

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<ConsumableValue<T>> {

    override fun onChanged(event: ConsumableValue<T>) {
        if (!event.isConsumed) {
            onEventUnhandledContent(event.consume())
        }
    }
}
