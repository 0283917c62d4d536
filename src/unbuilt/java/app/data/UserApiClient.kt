package app.data

import app.remote.BaseApiService
import app.events.Scheduler
import app.events.l_2
import pl.lanvovio.dietandtraining.core.model.wrapper.AdvertisingIdResponse
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceRemoveResponseWrapper
import retrofit2.Response
import retrofit2.Retrofit

/**
 * High-level user elements client
 */
internal class UserApiClient(scheduler: Scheduler, retrofit: Retrofit, api: Class<UserApi>) :
    BaseApiService(scheduler, retrofit, api) {

    /**
     * Most calls switch threads via applySchedulers; setVideoWorkoutProgram does not, so its
     * caller picks the thread.
     */
    fun setIntensity(intensity: String): l_2<Response<Void>> {
        return (api().setVideoWorkoutIntensity(intensity))
            .applySchedulers()
    }

    fun registerUser(
        email: String,
        plainPassword: String,
        name: String,
        female: Boolean?
    ): l_2<Response<AuthTokenResponseWrapper>> {
        // Only an explicit false maps to 0; true and null both send 1.
        val gender = when (female) {
            false -> 0
            else -> 1
        }
        // Regulations are always sent as accepted (1).
        return (api().register(email, plainPassword, name, gender, 1))
            .applySchedulers()
    }

    fun setVideoWorkoutProgram(programId: Int,
        startDate: String,
        workoutDaysOfWeek: Int,
        intensity: String) : l_2<Response<Void>> {

        // Returned as is, without applySchedulers.
        return api().setVideoWorkoutProgram(programId,
            startDate,
            workoutDaysOfWeek,
            intensity)
    }

    fun sendAdvertisingId(advertisingKey: String, advertisingId: String)
    : l_2<AdvertisingIdResponse>{
        return (api().sendAdvertisingId(advertisingKey, advertisingId))
            .applySchedulers()
    }

    /**
     * Devices
     */

    fun addDevice(token: String, name: String): l_2<DeviceAddResponseWrapper> {
        return api().addDevice(token, name)
            .applySchedulers()
    }

    fun removeDevice(token: String): l_2<DeviceRemoveResponseWrapper> {
        return api().removeDevice(token)
            .applySchedulers()
    }

}
