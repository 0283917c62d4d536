/*
 * Wraps UserApi and hands callers its Observables, passing most of them through the inherited
 * applySchedulers before returning them. It also turns app values, such as the nullable gender
 * flag, into the integer form fields that the API expects.
 */
package app.data

import app.repository.BaseApiService
import io.reactivex.Scheduler
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.wrapper.AdvertisingIdResponse
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceRemoveResponseWrapper
import retrofit2.Response
import retrofit2.Retrofit

/**
 * High-level user elements client
 */
class UserApiClient(scheduler: Scheduler, retrofit: Retrofit, api: Class<UserApi>) :
    BaseApiService<UserApi>(scheduler, retrofit, api) {

    fun setIntensity(intensity: String): Observable<Response<Void>> {
        return applySchedulers(api.setVideoWorkoutIntensity(intensity))
    }

    fun registerUser(
        email: String,
        plainPassword: String,
        name: String,
        female: Boolean?
    ): Observable<Response<AuthTokenResponseWrapper>> {
        // Only an explicit false maps to 0, while true and null both map to 1; for example, female
        // = null posts isFemale=1.
        val gender = when (female) {
            false -> 0
            else -> 1
        }
        // The regulations field is always sent as 1.
        return applySchedulers(api.register(email, plainPassword, name, gender, 1))
    }

    fun setVideoWorkoutProgram(programId: Int,
        startDate: String,
        workoutDaysOfWeek: Int,
        intensity: String) : Observable<Response<Void>> {

        // Unlike the other methods here, this returns the api Observable as it is, without
        // applySchedulers.
        return api.setVideoWorkoutProgram(programId,
            startDate,
            workoutDaysOfWeek,
            intensity)
    }

    fun sendAdvertisingId(advertisingKey: String, advertisingId: String)
    : Observable<AdvertisingIdResponse>{
        return applySchedulers(api.sendAdvertisingId(advertisingKey, advertisingId))
    }

    /**
     * Devices
     */

    fun addDevice(token: String, name: String): Observable<DeviceAddResponseWrapper> {
        return applySchedulers(api.addDevice(token, name))
    }

    fun removeDevice(token: String): Observable<DeviceRemoveResponseWrapper> {
        return applySchedulers(api.removeDevice(token))
    }

}
