package app.evnotix

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class SuspendingUseCase(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(parameters: Any?): Result<Any?> = try {
        // The work runs on the given dispatcher; the caller resumes on its own context afterwards.
        Result.success(withContext(coroutineDispatcher) { doWork(parameters) })
    } catch (error: Exception) {
        // Exceptions are logged and turned into a failure result instead of propagating.
        Fk.a_2.a.d(error)
        Result.failure(error)
    }

    protected abstract suspend fun doWork(parameters: Any?): Any?
}
