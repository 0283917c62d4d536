/*
 * Passes the Boolean parameter to the repository's fetchUserData and returns its flow, serving as
 * FetchUserUseCase.
 */
package app.account

import app.data.UserRepository
import app.events.Flow
import app.evnotix.Action

class ObserveFlagUseCase(
	private val repository: UserRepository,
) : Action<Boolean, Flow<Boolean>>(), FetchUserUseCase {

	override fun run(params: Boolean) = repository.fetchUserData(params)
}
