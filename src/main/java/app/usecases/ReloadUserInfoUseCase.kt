/*
 * A suspending wrapper around the user fetch.
 */
package app.usecases

import app.account.FetchUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst

/** Reloads the signed-in user from the backend (UserQuery), which FetchUserUseCase saves in the AccountManager. */
class ReloadUserInfoUseCase @Inject constructor(private val fetchUser: FetchUserUseCase) {
    suspend operator fun invoke() {
        // Suspends until the first item arrives. An error is thrown here, and so is a stream that
        // completes with no item.
        fetchUser.fetch(true).awaitFirst()
    }
}
