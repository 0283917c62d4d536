/*
 * Builds BuyProductService through ServiceModule from a Scheduler and a Retrofit, the same way
 * DataSourceProvider builds NotificationsService.
 */
package app.di;

import app.events.Scheduler;
import inject.ScreenTrackable;
import payment.BuyProductService;
import provision.ProvidedValues;
import retrofit2.Retrofit;

public abstract class MapperProvider implements ScreenTrackable {

    public static BuyProductService provideMapper(Scheduler scheduler, Retrofit retrofit) {
        BuyProductService service = ServiceModule.instance.provideBuyProductService(scheduler, retrofit);
        return (BuyProductService) ProvidedValues.requireNonNull(service);
    }
}
