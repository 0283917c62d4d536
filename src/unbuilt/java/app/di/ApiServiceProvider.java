/*
 * Returns the new-thread Scheduler held by RetrofitProvider2, passed through
 * ProvidedValues.requireNonNull and cast back to Scheduler.
 */
package app.di;

import app.events.Scheduler;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class ApiServiceProvider implements ScreenTrackable {

    public static Scheduler provideApiService() {
        Scheduler scheduler = RetrofitProvider2.instance.getNewThreadScheduler();
        return (Scheduler) ProvidedValues.requireNonNull(scheduler);
    }
}
