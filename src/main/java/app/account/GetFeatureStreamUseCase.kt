/*
 * Exposes the repository's feature stream of the current User, which may be null, as a flow, and
 * Hilt hands this use case to any code that injects ObserveCurrentUserUseCase.
 */
package app.account

import app.data.UserRepository
import app.evnotix.Action
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.core.model.User

class GetFeatureStreamUseCase @Inject constructor(
	private val repository: UserRepository,
) : Action<Unit, Flow<User?>>(), ObserveCurrentUserUseCase {

	/**
	 * Returns the repository's flow without collecting it, so nothing runs until a caller
	 * collects.
	 */
	override fun run(params: Unit) = repository.featureStream()

	/** The stored user's stream its callers inject as ObserveCurrentUserUseCase. */
	@Module
	@InstallIn(SingletonComponent::class)
	interface Binding {
		@Binds
		fun bindObserveCurrentUserUseCase(useCase: GetFeatureStreamUseCase): ObserveCurrentUserUseCase
	}
}
