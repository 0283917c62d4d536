/*
 * Wraps the notifications Retrofit interface in BaseApiService, which is given the scheduler, the
 * Retrofit instance and the interface class, and exposes a single fetch call.
 */
package notifications2

import io.reactivex.Observable
import io.reactivex.Scheduler
import app.repository.BaseApiService
import pl.lanvovio.dietandtraining.core.model.Message
import retrofit2.Retrofit

class NotificationsService(
    scheduler: Scheduler,
    retrofit: Retrofit,
    api: Class<NotificationsApi>
) : BaseApiService<NotificationsApi>(scheduler, retrofit, api) {
    fun fetchNotifications(): Observable<List<Message>> {
        // Goes through BaseApiService.applySchedulers() instead of returning the raw API flow.
        return applySchedulers(api.getNotifications())
    }
}
