package app.data

import account.AccountManager
import pl.lanvovio.dietandtraining.core.model.User
import sb.L_2

/**
 * Thin wrapper so the repository depends on this class rather than on AccountManager directly.
 */
class LocalDataSource(private val accountManager: AccountManager) {

    fun observeUser(): L_2<User?> {
        return accountManager.userFlow
    }

    /**
     * Null is passed through, so saving null is allowed.
     */
    fun saveUser(user: User?) {
        accountManager.saveUser(user)
    }

}
