/*
 * Drives Google sign-in through Play services. launch must run first: until it does, createIntent
 * returns null and sign-out does nothing.
 */
package auth.google

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import events.SettingsFlow
import intents.ShareIntentProvider

/**
 * Google sign-in through Play services' sign-in client (SignInModule provides it as the screens'
 * ShareIntentProvider). The screen makes the client in onStart (launch), starts the sign-in intent,
 * and reads the account's ID token back from the result.
 */
class GoogleSignInService(private val options: GoogleSignInOptions) : ShareIntentProvider {

    /**
     * Set by launch and kept for the later sign-in and sign-out calls.
     */
    private var client: GoogleSignInClient? = null

    /**
     * Each call replaces any earlier client.
     */
    override fun launch(context: Context) {
        client = GoogleSignIn.getClient(context, options)
    }

    /** Null until launch has made the client. */
    override fun createIntent(): Intent? = client?.signInIntent

    /** The signed-in account's ID token; a failed sign-in throws its ApiException. */
    override fun extractText(intent: Intent?): String? =
        GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException::class.java).idToken

    /** Signs the client out and reports whether that succeeded. */
    override fun getSettings(): SettingsFlow = SettingsFlow { onStatus ->
        client?.signOut()?.addOnCompleteListener { onStatus(it.isSuccessful) }
    }
}
