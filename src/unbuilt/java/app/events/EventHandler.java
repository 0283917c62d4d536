/*
 * Declares a single callback that receives an Event and returns nothing.
 */
package app.events;

public interface EventHandler {
    void onEvent(Event event);
}
