/*
 * Carries the token, message and new-user flag of an auth response.
 */
package pl.lanvovio.dietandtraining.core.model.wrapper

class AuthTokenResponseWrapper {
    var authToken: String? = null
        private set
    var message: String? = null
        private set
    var newUser: Int? = null
        private set

    val details: Map<String, String> = HashMap()

    /**
     * Only a flag value of 1 counts as new; null or any other number gives false.
     */
    fun isNewUser(): Boolean {
        return newUser == 1
    }
}
