package app.navigation4

import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import pb.H_2
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

internal class NavigateToScreenUseCase(
	private val navigationRepository: NavigationEvents,
	mainDispatcher: H_2,
) : SuspendingUseCase<NavigationScreen, Unit>(mainDispatcher), SuspendNavigator {

	/**
	 * Goes through invoke so the call runs on the dispatcher given to the base use case.
	 */
	override suspend fun navigate(screen: NavigationScreen) {
		invoke(screen)
	}

	override suspend fun doRun(params: NavigationScreen) =
		navigationRepository.navigate(params)
}
