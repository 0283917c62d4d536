package notifications2

import app.events.Flow
import pl.lanvovio.dietandtraining.core.model.Message
import retrofit2.http.GET

interface NotificationsApi {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance.
     */
    @GET("user/notifications")
    fun getNotifications(): Flow<List<Message>>
}
