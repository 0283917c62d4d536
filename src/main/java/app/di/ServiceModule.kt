/*
 * Builds the Retrofit-backed API services. Each one gets the unqualified Scheduler (the I/O
 * scheduler from SchedulersModule), the injected Retrofit and the API interface class it is to
 * use. None is scoped, so every injection creates a new service object.
 */
package app.di

import app.data.UserApi
import app.data.UserApiClient
import auth.AuthApi
import auth.AuthService
import io.reactivex.Scheduler
import notifications2.NotificationsApi
import notifications2.NotificationsService
import payment.BuyProductService
import payment.PaymentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {

    /**
     * Swapping the interface class here changes which Retrofit API the service is built against.
     */
    @Provides
    fun provideAuthService(scheduler: Scheduler, retrofit: Retrofit): AuthService {
        return AuthService(scheduler, retrofit, AuthApi::class.java)
    }

    @Provides
    fun provideNotificationsService(scheduler: Scheduler, retrofit: Retrofit): NotificationsService {
        return NotificationsService(scheduler, retrofit, NotificationsApi::class.java)
    }

    @Provides
    fun provideBuyProductService(scheduler: Scheduler, retrofit: Retrofit): BuyProductService {
        return BuyProductService(scheduler, retrofit, PaymentApi::class.java)
    }

    @Provides
    fun provideUserApiClient(scheduler: Scheduler, retrofit: Retrofit): UserApiClient {
        return UserApiClient(scheduler, retrofit, UserApi::class.java)
    }
}
