/*
 * A function object that logs any throwable at debug level through Timber. It serves as the
 * default handler for launchCatching.
 */
package ui

import timber.log.Timber

object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.d(e)
    }
}
