/*
 * Declares the Retrofit endpoints for registration, push device tokens, video workout settings and
 * advertising IDs, each a form-encoded POST that returns an RxJava Observable. UserApiClient calls
 * these methods, and Retrofit builds the implementation from the annotations, so the path and
 * field strings are what reaches the server.
 */
package app.data

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.wrapper.AdvertisingIdResponse
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceRemoveResponseWrapper
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApi {

    /**
     * isFemale and regulations are sent as integers, and wrapping the body in Response lets
     * callers read the HTTP status and error body, not only the parsed token.
     */
    @POST("users")
    @FormUrlEncoded
    fun register(
    @Field("email")
    email: String,
    @Field("plainPassword")
    password: String,
    @Field("name")
    name: String,
    @Field("isFemale")
    isFemale: Int,
    @Field("regulations")
    regulations: Int
    ): Observable<Response<AuthTokenResponseWrapper>>


    /**
     * Devices
     */

    @POST("user/device/remove")
    @FormUrlEncoded
    fun removeDevice(@Field("deviceToken") deviceToken: String): Observable<DeviceRemoveResponseWrapper>

    @POST("user/device")
    @FormUrlEncoded
    fun addDevice(
        @Field("deviceToken") deviceToken: String,
        @Field("deviceName") deviceName: String
    ): Observable<DeviceAddResponseWrapper>

    /**
     * The Connection:close header asks the server to close the connection after replying, and the
     * Void body means only the status in Response carries information.
     */
    @POST("user/video-workout/program")
    @Headers("Connection:close")
    @FormUrlEncoded
    fun setVideoWorkoutProgram(
        @Field("programId") programId: Int,
        @Field("startDate") date: String,
        @Field("workoutDaysOfWeek") workoutDaysOfWeek: Int,
        @Field("intensity") intensity: String
    ): Observable<Response<Void>>

    @POST("user/video-workout/intensity")
    @Headers("Connection:close")
    @FormUrlEncoded
    fun setVideoWorkoutIntensity(
        @Field("intensity") intensity: String
    ): Observable<Response<Void>>

    @POST("user/advertising")
    @FormUrlEncoded
    fun sendAdvertisingId(
        @Field("advertisingKey") advertisingKey: String,
        @Field("advertisingId") advertisingId: String
    ): Observable<AdvertisingIdResponse>
}
