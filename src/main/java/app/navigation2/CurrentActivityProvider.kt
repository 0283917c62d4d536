/*
 * Exposes the state held by the injected StateHolder as a flow of the current activity, which may
 * be null.
 */
package app.navigation2

import android.app.Activity
import app.navigation4.ResultProvider
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CurrentActivityProvider @Inject constructor(
    private val currentActivityRepository: StateHolder
) : ResultProvider<Activity?> {

    override fun invoke(): Flow<Activity?> = currentActivityRepository.state
}
