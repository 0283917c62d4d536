/*
 * Implements SignInGateway on top of Google Sign-In, using the account tied to the
 * FitnessDataTypes extension. isSignedIn only checks whether that account holds the data-type
 * permissions. ensureSignedIn either requests the permissions or, when they are already granted,
 * finishes the calling activity. signOut signs out a client built with the same extension and then
 * disables Fit for the last signed-in account.
 */
package app.signin

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import fitness.FitnessDataTypes

/**
 * Sign-in here means holding the permissions of the Fit extension (FitnessDataTypes), not
 * merely having a last signed-in account.
 */
internal class GoogleSignInGateway(private val appContext: Context): SignInGateway {

    override fun isSignedIn(activity: Activity): Boolean {
        val signInOptions = FitnessDataTypes
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getAccountForExtension(activity, signInOptions.dataTypes), signInOptions.dataTypes
        )
    }

    override fun signOut(activity: Activity) {
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder()
                .addExtension(FitnessDataTypes.dataTypes)
                .build()
        ).signOut()

        // Skipped when there is no last signed-in account.
        GoogleSignIn.getLastSignedInAccount(activity)?.let { account ->
            Fitness.getConfigClient(activity, account).disableFit()
        }
    }

    override fun ensureSignedIn(activity: Activity) {
        val signInOptions = FitnessDataTypes
        val account: GoogleSignInAccount = GoogleSignIn.getAccountForExtension(activity, signInOptions.dataTypes)
        val isSignedIn = GoogleSignIn.hasPermissions(account, signInOptions.dataTypes)
        // When permissions are missing, the activity stays open to receive the result; when they
        // are granted, it finishes at once.
        if (!isSignedIn) {
            // 2169 is the request code delivered back with the permission result
            GoogleSignIn.requestPermissions(activity, 2169, account, signInOptions.dataTypes)
        } else {
            activity.finish()
        }
    }
}
