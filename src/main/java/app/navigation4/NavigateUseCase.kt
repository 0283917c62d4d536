package app.navigation4

import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import kotlinx.coroutines.CoroutineDispatcher

class NavigateUseCase(
	private val navigationRepository: NavigationEvents,
	mainDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Unit, Unit>(mainDispatcher) {

	/**
	 * Fires a signal with no screen.
	 */
	override suspend fun doWork(parameters: Unit) =
		navigationRepository.emitSignal()
}
