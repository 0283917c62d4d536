package app.signin

import android.app.Activity

/** The Google (Fit) sign-in state BreathComplimentsPresenter asks about. */
interface SignInGateway {
    fun isSignedIn(activity: Activity): Boolean
}
