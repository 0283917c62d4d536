/*
 * Closed set of sign-in methods, each with its reported string.
 */
package app.onboarding2

sealed class AuthMethod(val value: String) {
    object Google : AuthMethod("Google")
    object Facebook : AuthMethod("FB")
    object Email : AuthMethod("email")
}
