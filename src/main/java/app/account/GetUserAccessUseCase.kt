/*
 * Turns the account manager's current user into a UserAccess pair of flags, and Hilt hands this
 * use case to any code that injects VerifyUserAccessUseCase.
 */
package app.account

import account.AccountManager
import app.evnotix.UnitAction
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.UserAccess

class GetUserAccessUseCase @Inject constructor(
	private val accountManager: AccountManager,
) : UnitAction<UserAccess>(), VerifyUserAccessUseCase {

	override fun run(params: Unit): UserAccess {
		val user = accountManager.user
		// Only a flag equal to 1 grants access; a null user or any other value, such as 0 or 2,
		// gives false.
		return UserAccess(
			hasAccess = user?.hasAccess == 1,
			hasTrainingAccess = user?.hasWorkoutAccess == 1,
		)
	}

	/** The access check its callers inject as VerifyUserAccessUseCase. */
	@Module
	@InstallIn(SingletonComponent::class)
	interface Binding {
		@Binds
		fun bindVerifyUserAccessUseCase(useCase: GetUserAccessUseCase): VerifyUserAccessUseCase
	}
}
