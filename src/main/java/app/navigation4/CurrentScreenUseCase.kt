package app.navigation4

import javax.inject.Inject
import app.evnotix.UnitAction
import app.navigation.NavigationEvents
import kotlinx.coroutines.flow.Flow

class CurrentScreenUseCase @Inject constructor(
	private val navigationRepository: NavigationEvents,
) : UnitAction<Flow<Unit>>(), ActionProvider {

	/**
	 * Each call returns the repository's signal flow (the logout events NavigateUseCase posts); nothing
	 * is cached here.
	 */
	override operator fun invoke(): Flow<Unit> = runWithUnit()

	override fun run(params: Unit): Flow<Unit> =
		navigationRepository.triggerFlow
}
