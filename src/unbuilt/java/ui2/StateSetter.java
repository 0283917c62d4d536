/*
 * Assigns use cases into LivesFragment fields: setAppState sets markLivesAsSeenNotifyUseCase, and
 * setAppRouter sets observeNewUnseenLivesUseCase.
 */
package ui2;

import app.evnotix.LiveEntryListUseCase;
import app.evnotix.LiveItemSyncUseCase;

public abstract class StateSetter {

    public static void setAppState(LivesFragment instance, LiveItemSyncUseCase instance2) {
        instance.markLivesAsSeenNotifyUseCase = instance2;
    }

    public static void setAppRouter(LivesFragment instance, LiveEntryListUseCase instance2) {
        instance.observeNewUnseenLivesUseCase = instance2;
    }
}
