/*
 * Use case that loads one training program's metadata by its integer id, running the remote fetch
 * on the dispatcher named "io" and passing through a null result unchanged.
 */
package app.training.usecase

import app.evnotix.SuspendingUseCase
import app.tiles.TrainingProgramMetadata
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

internal class ProgramLoader @Inject constructor(
    private val programRemoteDataSource: ProgramRemoteDataSource,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Int, TrainingProgramMetadata?>(ioDispatcher) {

    override suspend fun doWork(parameters: Int): TrainingProgramMetadata? =
        programRemoteDataSource.loadProgram(parameters)
}
