/*
 * One suspending call that takes a receipt and a product id and returns a Boolean.
 */
package app.subscription.data

interface SessionRepository {
    /**
     * Suspends, so this is called from a coroutine.
     */
    suspend fun createSession(receipt: String, productId: String): Boolean
}
