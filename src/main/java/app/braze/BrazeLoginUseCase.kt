/*
 * Produces a flow that, for each distinct current user, points Braze at that user's ID and syncs
 * the user repository only for a non-null user. Nothing runs until the flow is collected.
 */
package app.braze

import android.content.Context
import app.account.ObserveCurrentUserUseCase
import app.data.UserRepository
import com.braze.Braze
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import pl.lanvovio.dietandtraining.core.model.User
import javax.inject.Inject

internal class BrazeLoginUseCase @Inject constructor(
    private val context: Context,
    private val observeCurrentUser: ObserveCurrentUserUseCase,
    private val repository: UserRepository,
) {

    fun syncUser(): Flow<User?> {

        return observeCurrentUser(Unit)
            .distinctUntilChanged()
            .onEach { user ->
                val userId = user?.id?.toString()
                val currentUser = Braze.getInstance(context).currentUser

                // The comparison is against Braze's own current user, so a user who is already
                // set, for example "42" and "42", skips both changeUser and the repository sync.
                if (currentUser?.userId != userId) {
                    Braze.getInstance(context).changeUser(userId)

                    if (userId != null) {
                        repository.syncUser()
                    }
                }
            }

    }

}
