/*
 * Posts a chosen screen to the navigation events repository. The class serves both as a suspending
 * use case and as a SuspendNavigator, and the main dispatcher is handed to the base class.
 */
package app.navigation4

import app.evnotix.SuspendingUseCase
import app.navigation.NavigationEvents
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

internal class NavigateToScreenUseCase @Inject constructor(
	private val navigationRepository: NavigationEvents,
	@Named("main") mainDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<NavigationScreen, Unit>(mainDispatcher), SuspendNavigator {

	/**
	 * Goes through invoke rather than calling doWork directly, so the base class's handling also
	 * applies when callers only see SuspendNavigator.
	 */
	override suspend fun navigate(screen: NavigationScreen) {
		invoke(screen)
	}

	override suspend fun doWork(parameters: NavigationScreen) =
		navigationRepository.navigate(parameters)
}
