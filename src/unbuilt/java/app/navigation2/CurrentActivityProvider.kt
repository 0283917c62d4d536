package app.navigation2

import android.app.Activity
import app.navigation4.ResultProvider
import kotlinx.coroutines.flow.Flow

class CurrentActivityProvider(
    private val currentActivityRepository: StateHolder
) : ResultProvider {

    /**
     * Emits null while no activity is current.
     */
    override fun invoke(): Flow<Activity?> = currentActivityRepository.state
}
