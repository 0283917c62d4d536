/*
 * Fires the repository's parameterless trigger and carries no payload. The main dispatcher is
 * passed to the base class.
 */
package app.navigation4

import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class NavigateUseCase @Inject constructor(
	private val navigationRepository: NavigationEvents,
	@Named("main") mainDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Unit, Unit>(mainDispatcher) {

	override suspend fun doWork(parameters: Unit) =
		navigationRepository.trigger()
}
