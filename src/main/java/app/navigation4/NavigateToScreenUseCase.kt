package app.navigation4

import javax.inject.Inject
import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import kotlinx.coroutines.CoroutineDispatcher
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

class NavigateToScreenUseCase @Inject constructor(
	private val navigationRepository: NavigationEvents,
	mainDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<NavigationScreen, Unit>(mainDispatcher), SuspendRouter {

	/**
	 * Goes through invoke so the call runs on the dispatcher given to the base use case.
	 */
	override suspend fun route(screen: NavigationScreen) {
		invoke(screen)
	}

	override suspend fun doWork(parameters: NavigationScreen) =
		navigationRepository.navigate(parameters)
}
