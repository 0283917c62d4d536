/*
 * Returns the main Scheduler from SchedulersModule, passed through ProvidedValues.requireNonNull;
 * HttpClientProvider does the same for the I/O scheduler.
 */
package app.di;

import app.events.Scheduler;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class OkHttpClientProvider implements ScreenTrackable {

    public static Scheduler provideOkHttpClient() {
        Scheduler scheduler = SchedulersModule.instance.provideMainScheduler();
        return (Scheduler) ProvidedValues.requireNonNull(scheduler);
    }
}
