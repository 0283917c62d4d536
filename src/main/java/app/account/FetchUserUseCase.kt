/*
 * Runs the user query each time the stream is subscribed, maps the response data to a User and
 * stores it before any subscriber sees it.
 */
package app.account

import account.AccountManager
import api.operations.UserQuery
import app.data.toUser
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.User

/**
 * Fetches the signed-in user (UserQuery) and saves it in the AccountManager. Every fetch goes to the
 * network (the HTTP cache stand-in keeps nothing), so `force` changes nothing yet. The user arrives on the main
 * thread, as the app's service calls answer (its callers go on to their views).
 */
class FetchUserUseCase @Inject constructor(
    private val apolloClient: ApolloClient,
    private val accountManager: AccountManager
) {
    /**
     * GraphQL errors or missing data make dataAssertNoErrors throw, so the stream fails and
     * saveUser is skipped; saving runs before observeOn, on the response's thread, and then one
     * User and completion reach the main thread.
     */
    fun fetch(force: Boolean = false): Observable<User> =
        Rx2Apollo.single(apolloClient.query(UserQuery()))
            .map { it.dataAssertNoErrors.toUser() }
            .doOnSuccess(accountManager::saveUser)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
}
