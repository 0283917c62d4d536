/*
 * Holds the login form's input, its error resource ids, a progress flag and the chosen method as
 * one immutable value. As a data class, equals and copy still use the real password; only toString
 * hides it.
 */
package app.auth.presenter

data class LoginState(
    val email: String,
    val password: String,
    val emailError: Int?,
    val passwordError: Int?,
    val authError: Int?,
    val isProgress: Boolean,
    val authMethod: AuthMethod?
) {

    override fun toString(): String {
        // The password is masked when this state is printed.
        return "State(email=$email, password=***, emailError=$emailError, " +
                "passwordError=$passwordError, authError=$authError, " +
                "isProgress=$isProgress, authMethod=$authMethod)"
    }

    companion object {
        /**
         * This is a value with blank text, no errors, no progress and no method chosen.
         */
        val empty = LoginState(
            email = "",
            password = "",
            emailError = null,
            passwordError = null,
            authError = null,
            isProgress = false,
            authMethod = null
        )
    }
}
