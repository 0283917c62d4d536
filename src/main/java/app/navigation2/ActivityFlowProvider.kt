/*
 * Turns the current-activity stream into a signal that emits Unit whenever the activity changes
 * from null to non-null. For example, the sequence null, A, B, null, C emits at A and at C.
 */
package app.navigation2

import android.app.Activity
import app.navigation4.ResultProvider
import app.navigation4.ScopeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan

class ActivityFlowProvider(
    private val getCurrentActivityUseCase: ResultProvider<Activity?>
) : ScopeProvider {

    @Suppress("USELESS_CAST")
    override fun invoke(): Flow<Unit> =
        flow {
            getCurrentActivityUseCase()
                .scan<Activity?, Activity?>(null) { previousActivity, currentActivity ->

                    // initial activity launch
                    if (previousActivity == null && currentActivity != null) {
                        emit(Unit)
                    }

                    // The returned activity becomes previousActivity for the next element, and
                    // collect() discards scan's own output.
                    return@scan currentActivity
                }
                .collect()
        }
}
