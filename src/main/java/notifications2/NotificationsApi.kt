/*
 * Retrofit declaration of a GET on user/notifications that emits the message list as an
 * Observable.
 */
package notifications2

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.Message
import retrofit2.http.GET

interface NotificationsApi {
    @GET("user/notifications")
    fun getNotifications(): Observable<List<Message>>
}
