/*
 * Each call takes the Activity it should act on, so callers hand the gateway the current screen
 * every time.
 */
package app.signin

import android.app.Activity

/**
 * The Google (Fit) sign-in: BreathComplimentsPresenter asks [isSignedIn]; [signOut] and [ensureSignedIn] are
 * the other members its implementation, GoogleSignInGateway, carries.
 */
interface SignInGateway {
    fun isSignedIn(activity: Activity): Boolean
    fun signOut(activity: Activity)
    fun ensureSignedIn(activity: Activity)
}
