package app.signin

import android.app.Activity
import android.content.Context
import app.account.AccountClients
import app.signin.options.SignInExtensionProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Sign-in here means holding the permissions of the extension from SignInExtensionProvider, not
 * merely having a last signed-in account.
 */
internal class GoogleSignInGateway(private val appContext: Context): SignInGateway {

    override fun isSignedIn(activity: Activity): Boolean {
        val signInOptions = SignInExtensionProvider
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getAccountForExtension(activity, signInOptions.extension()), signInOptions.extension()
        )
    }

    override fun signOut(activity: Activity) {
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder()
                .addExtension(SignInExtensionProvider.extension())
                .build()
        ).s()

        // Runs only when a last signed-in account is still present; with no account the disconnect
        // is skipped.
        GoogleSignIn.getLastSignedInAccount(activity)?.let { account ->
            AccountClients.forAccount(activity, account).disconnect()
        }
    }

    /**
     * Either starts the permission request, whose result comes back to the activity, or finishes
     * the activity at once when the permissions are already held.
     */
    override fun ensureSignedIn(activity: Activity) {
        val signInOptions = SignInExtensionProvider
        val account: GoogleSignInAccount = GoogleSignIn.getAccountForExtension(activity, signInOptions.extension())
        val isSignedIn = GoogleSignIn.hasPermissions(account, signInOptions.extension())
        if (!isSignedIn) {
            // 2169 is the request code delivered back with the permission result
            GoogleSignIn.requestPermissions(activity, 2169, account, signInOptions.extension())
        } else {
            activity.finish()
        }
    }
}
