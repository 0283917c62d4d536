package app.training.usecase

import app.evnotix.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class ProgramLoader(
    private val programRemoteDataSource: ProgramRemoteDataSource,
    ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Int, TrainingDetail?>(ioDispatcher) {

    /**
     * Takes the program id and yields null when the response carries no program fragment at any
     * level.
     */
    override suspend fun doWork(params: Int): TrainingDetail? =
        programRemoteDataSource.loadProgram(params)
}
