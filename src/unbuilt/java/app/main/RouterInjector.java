/*
 * Static setter that assigns a LiveEntryListUseCase to a ProgramDatesFragment's
 * observeNewLivesUseCase field, overwriting any earlier value.
 */
package app.main;

import app.evnotix.LiveEntryListUseCase;

public abstract class RouterInjector {
    public static void setRouter(ProgramDatesFragment $this$router, LiveEntryListUseCase refreshUseCase) {
        $this$router.observeNewLivesUseCase = refreshUseCase;
    }
}
