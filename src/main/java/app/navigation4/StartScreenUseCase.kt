/*
 * Passes the repository's navigation flow through unchanged, taking no real parameter and holding
 * no state, so collectors see exactly what the repository emits.
 */
package app.navigation4

import javax.inject.Inject
import app.evnotix.Action
import app.navigation.NavigationEvents
import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

class StartScreenUseCase @Inject constructor(
	private val navigationRepository: NavigationEvents,
) : Action<Unit, Flow<NavigationScreen>>() {

	/**
	 * Exposes the repository's navigation flow, which NavigateToScreenUseCase feeds.
	 */
	override fun run(params: Unit): Flow<NavigationScreen> =
		navigationRepository.navigationFlow
}
