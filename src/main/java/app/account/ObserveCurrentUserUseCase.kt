/*
 * Callers pass Unit and collect the flow, treating each null as no signed-in user.
 */
package app.account

import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.core.model.User

/**
 * The signed-in user as it changes, null when signed out (GetFeatureStreamUseCase reads the stored user).
 */
interface ObserveCurrentUserUseCase {
	operator fun invoke(params: Unit): Flow<User?>
}
