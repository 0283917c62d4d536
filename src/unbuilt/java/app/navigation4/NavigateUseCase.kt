package app.navigation4

import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import pb.H_2

internal class NavigateUseCase(
	private val navigationRepository: NavigationEvents,
	mainDispatcher: H_2,
) : SuspendingUseCase<Unit, Unit>(mainDispatcher) {

	/**
	 * Fires a trigger with no screen; listeners of StartScreenUseCase react to it.
	 */
	override suspend fun doRun(params: Unit) =
		navigationRepository.trigger()
}
