/*
 * Configures Google Sign-In and hands the options to the sign-in service. The options request the
 * default sign-in scopes, an ID token for the given web client ID, and the user's email address.
 */
package app.di2

import android.content.Context
import auth.google.GoogleSignInService
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import intents.ShareIntentProvider

@Module
@InstallIn(SingletonComponent::class)
object SignInModule {

    @Provides
    fun provideGoogleSignInOptions(context: Context): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
    }

    /**
     * The service is bound under the ShareIntentProvider type, so anything injecting that type
     * receives this sign-in service.
     */
    @Provides
    fun provideSignInService(
        gso: GoogleSignInOptions,
    ): ShareIntentProvider {
        return GoogleSignInService(gso)
    }
}
