package app.di2

import android.content.Context
import auth.google.GoogleSignInService
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import intents.ShareIntentProvider

object SignInModule {

    fun provideGoogleSignInOptions(context: Context): GoogleSignInOptions {
        // The client ID string passed here is a placeholder and must be replaced for sign-in to
        // succeed.
        return GoogleSignInOptions.Builder(GoogleSignInOptions.m)
            .g("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .c()
            .build()
    }

    /**
     * Returns the sign-in service typed as ShareIntentProvider.
     */
    fun provideSignInService(
        gso: GoogleSignInOptions,
    ): ShareIntentProvider {
        return GoogleSignInService(gso)
    }
}
