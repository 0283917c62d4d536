/*
 * Gives the fasting intro data through a suspending use case that takes no input; its only work,
 * one repository fetch, runs on the dispatcher named "io" that is passed to the base class.
 */
package usecase

import app.evnotix.SuspendingUseCase
import fasting.model.FastingIntroData
import kotlinx.coroutines.CoroutineDispatcher
import repository.FastingRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * The fasting intro article, from the repository's cache or the backend, on the IO dispatcher.
 */
class GetIntroDataUseCase @Inject constructor(
    private val repository: FastingRepository,
    @Named("io") ioDispatcher: CoroutineDispatcher
) : SuspendingUseCase<Unit, FastingIntroData>(ioDispatcher) {

    override suspend fun doWork(parameters: Unit): FastingIntroData = repository.fetchIntroHtml()
}
