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
 * Google sign-in behind ShareIntentProvider: [launch] makes the client for the screen, [createIntent] is its
 * sign-in intent (null before a launch), [extractText] reads the ID token back from the result intent and
 * [getSettings] signs out, reporting whether that succeeded.
 */
class GoogleSignInService(private val options: GoogleSignInOptions) : ShareIntentProvider {

    private var client: GoogleSignInClient? = null

    override fun launch(context: Context) {
        client = GoogleSignIn.getClient(context, options)
    }

    override fun createIntent(): Intent? = client?.signInIntent

    override fun extractText(intent: Intent?): String? =
        GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException::class.java)?.idToken

    override fun getSettings(): SettingsFlow = SettingsFlow { onStatus ->
        client?.signOut()?.addOnCompleteListener { onStatus(it.isSuccessful) } ?: onStatus(true)
    }
}
