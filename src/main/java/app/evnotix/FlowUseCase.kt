/*
 * Turns a subclass's flow into a stream of Result values. Each item becomes a success, an upstream
 * exception becomes one trailing failure, and all upstream work runs on the injected dispatcher.
 */
package app.evnotix

import timber.log.Timber

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class FlowUseCase<P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    operator fun invoke(parameters: P): Flow<Result<R>> =
        createFlow(parameters)
            .map {
                // Each emitted value is wrapped as success.
                Result.success(it)
            }
            .catch { error ->
                Timber.d(error)
                // catch only sees exceptions thrown by createFlow or map. After this failure is
                // emitted the flow completes, so no later values arrive.
                emit(Result.failure(error))
            }
            .flowOn(coroutineDispatcher)

    protected abstract fun createFlow(parameters: P): Flow<R>
}
