/*
 * Builds NotificationsService through ServiceModule from the given Scheduler and Retrofit. The
 * sibling providers build BuyProductService, AuthService and UserApiClient the same way.
 */
package app.di;

import app.events.Scheduler;
import inject.ScreenTrackable;
import notifications2.NotificationsService;
import provision.ProvidedValues;
import retrofit2.Retrofit;

public abstract class DataSourceProvider implements ScreenTrackable {

    public static NotificationsService provideDataSource(Scheduler scheduler, Retrofit retrofit) {
        NotificationsService service = ServiceModule.instance.provideNotificationsService(scheduler, retrofit);
        return (NotificationsService) ProvidedValues.requireNonNull(service);
    }
}
