/*
 * Returns the I/O Scheduler from SchedulersModule, passed through ProvidedValues.requireNonNull
 * and cast back to Scheduler.
 */
package app.di;

import app.events.Scheduler;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class HttpClientProvider implements ScreenTrackable {

    public static Scheduler provideHttpClient() {
        Scheduler scheduler = SchedulersModule.instance.provideIoScheduler();
        return (Scheduler) ProvidedValues.requireNonNull(scheduler);
    }
}
