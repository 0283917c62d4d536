/*
 * Runs a subclass's doWork on the injected dispatcher and returns its value as a success or its
 * exception as a failure.
 */
package app.evnotix

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class SuspendingUseCase<P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(parameters: P): Result<R> = try {
        Result.success(withContext(coroutineDispatcher) { doWork(parameters) })
    } catch (error: Exception) {
        Timber.d(error)
        Result.failure(error)
    }

    protected abstract suspend fun doWork(parameters: P): R
}
