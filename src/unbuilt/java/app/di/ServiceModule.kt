package app.di

import app.data.UserApi
import app.data.UserApiClient
import auth.AuthApi
import auth.AuthService
import app.events.q_2
import notifications2.NotificationsApi
import notifications2.NotificationsService
import payment.BuyProductService
import payment.PaymentApi
import retrofit2.Retrofit

object ServiceModule {

    /**
     * Each service gets the shared scheduler and Retrofit instance plus the API interface class it
     * builds from.
     */
    fun provideAuthService(scheduler: q_2, retrofit: Retrofit): AuthService {
        return AuthService(scheduler, retrofit, AuthApi::class.java)
    }

    fun provideNotificationsService(scheduler: q_2, retrofit: Retrofit): NotificationsService {
        return NotificationsService(scheduler, retrofit, NotificationsApi::class.java)
    }

    fun provideBuyProductService(scheduler: q_2, retrofit: Retrofit): BuyProductService {
        return BuyProductService(scheduler, retrofit, PaymentApi::class.java)
    }

    fun provideUserApiClient(scheduler: q_2, retrofit: Retrofit): UserApiClient {
        return UserApiClient(scheduler, retrofit, UserApi::class.java)
    }
}
