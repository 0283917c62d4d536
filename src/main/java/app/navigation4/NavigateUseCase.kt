package app.navigation4

import javax.inject.Inject
import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import kotlinx.coroutines.CoroutineDispatcher

class NavigateUseCase @Inject constructor(
	private val navigationRepository: NavigationEvents,
	mainDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Unit, Unit>(mainDispatcher) {

	/**
	 * Fires a signal with no screen; ActionProvider's (CurrentScreenUseCase's) listeners react to it.
	 */
	override suspend fun doWork(parameters: Unit) =
		navigationRepository.emitSignal()
}
