package app.navigation4

import app.evnotix.UnitAction
import app.navigation.NavigationEvents
import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

internal class CurrentScreenUseCase(
	private val navigationRepository: NavigationEvents,
) : UnitAction<Flow<NavigationScreen>>(), ActionProvider {

	/**
	 * Each call returns the repository's navigation flow; nothing is cached here.
	 */
	override operator fun invoke(): Flow<NavigationScreen> = runWithUnit()

	override fun run(params: Unit): Flow<NavigationScreen> =
		navigationRepository.navigationEvents
}
