package app.di

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The Facebook login objects the sign-in screens inject: a callback manager per screen, the shared LoginManager. */
@Module
@InstallIn(SingletonComponent::class)
object FacebookModule {

    @Provides
    fun provideCallbackManager(): CallbackManager = CallbackManager.Factory.create()

    @Provides
    fun provideLoginManager(): LoginManager = LoginManager.getInstance()
}
