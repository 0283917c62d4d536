/*
 * Builds UserApiClient through ServiceModule from a Scheduler and a Retrofit; whether that
 * Retrofit is the primary or the secondary one depends on how the graph binds this parameter.
 */
package app.di;

import app.data.UserApiClient;
import app.events.Scheduler;
import inject.ScreenTrackable;
import provision.ProvidedValues;
import retrofit2.Retrofit;

public abstract class ServiceProvider implements ScreenTrackable {

    public static UserApiClient provideService(Scheduler scheduler, Retrofit retrofit) {
        UserApiClient service = ServiceModule.instance.provideUserApiClient(scheduler, retrofit);
        return (UserApiClient) ProvidedValues.requireNonNull(service);
    }
}
