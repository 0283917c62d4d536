package coroutines

import io.reactivex.Observable
import kotlinx.coroutines.rx2.await

/** Suspends until the observable completes (its items are dropped); its error is thrown here. */
suspend fun <T : Any> Observable<T>.awaitCompletion() = ignoreElements().await()
