package notifications2

import app.events.Flow
import app.events.Scheduler
import app.repository.BaseApiService
import pl.lanvovio.dietandtraining.core.model.Message
import retrofit2.Retrofit

class NotificationsService(
    scheduler: Scheduler,
    retrofit: Retrofit,
    api: Class<NotificationsApi>
) : BaseApiService<NotificationsApi>(scheduler, retrofit, api) {
    fun fetchNotifications(): Flow<List<Message>> {
        // Goes through BaseApiService.request() instead of returning the raw API flow.
        return api.getNotifications().request()
    }
}
