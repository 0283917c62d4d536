/*
 * Declares how LiveStream listeners are added, removed singly, or all cleared at once.
 */
package app.events2;

import app.livestream2.LiveStream;

public interface EventListenerRegistry {
    void addListener(LiveStream liveStream);

    void removeListener(LiveStream liveStream);

    void clearListeners();
}
