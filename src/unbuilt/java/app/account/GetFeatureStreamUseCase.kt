package app.account

import app.data.UserRepository
import app.evnotix.Action
import kotlinx.coroutines.flow.Flow

class GetFeatureStreamUseCase(
	private val repository: UserRepository,
) : Action<Unit, Flow<Any>>(), ObserveCurrentUserUseCase {

	/**
	 * Returns the repository's existing stream on every call, so no new flow is built.
	 */
	override fun run(params: Unit) = repository.featureStream
}
