package app.account

import account.AccountManager
import app.evnotix.UnitAction
import pl.lanvovio.dietandtraining.core.model.UserAccess

class GetUserAccessUseCase(
	private val accountManager: AccountManager,
) : UnitAction<UserAccess>(), VerifyUserAccessUseCase {

	/**
	 * A missing user, or any flag value other than 1, yields no access rather than an error.
	 */
	override fun run(params: Unit): UserAccess {
		val user = accountManager.user
		return UserAccess(
			hasAccess = user?.hasAccess == 1,
			hasTrainingAccess = user?.hasWorkoutAccess == 1,
		)
	}
}
