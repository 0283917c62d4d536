package offline

/**
 * Starts the worker that sends the queued offline operations.
 */
interface RunOfflineOperationsWorkerUseCase {
    operator fun invoke()
}
