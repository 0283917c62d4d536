package ui

import Fk.a_2

/**
 * Default error sink for launchCatching; every error passed in goes to a_2.d.
 */
object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        a_2.d(e)
    }
}
