/*
 * Builds AuthService through ServiceModule from the given Scheduler and Retrofit, the same path
 * the NotificationsService, BuyProductService and UserApiClient providers follow.
 */
package app.di;

import app.events.Scheduler;
import auth.AuthService;
import inject.ScreenTrackable;
import provision.ProvidedValues;
import retrofit2.Retrofit;

public abstract class RepositoryProvider implements ScreenTrackable {

    public static AuthService provideRepository(Scheduler scheduler, Retrofit retrofit) {
        AuthService service = ServiceModule.instance.provideAuthService(scheduler, retrofit);
        return (AuthService) ProvidedValues.requireNonNull(service);
    }
}
