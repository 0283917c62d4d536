/*
 * Thin pass-through to AccountManager that exposes its user StateFlow and hands every save,
 * including null, straight to it.
 */
package app.data

import account.AccountManager
import pl.lanvovio.dietandtraining.core.model.User
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class LocalDataSource @Inject constructor(private val accountManager: AccountManager) {

    fun observeUser(): StateFlow<User?> {
        return accountManager.userFlow
    }

    fun saveUser(user: User?) {
        accountManager.saveUser(user)
    }

}
