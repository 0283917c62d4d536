package app.signin

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sign-in gateway of client.di.RepositoryModule (unbuilt: its other provision, the Google Fit schedule
 * repository, is not in the build), provided the same way: a new Google sign-in gateway on the context.
 */
@Module
@InstallIn(SingletonComponent::class)
object SignInModule {
    @Provides
    fun provideSignInGateway(context: Context): SignInGateway = GoogleSignInGateway(context)
}
