/*
 * A use case that returns a Flow of analytics events and is invoked as a function.
 */
package analyticsapi

import analytics.event.AnalyticEvent
import kotlinx.coroutines.flow.Flow

/** The app's analytics events as SendAnalyticEvent sends them, for the collectors that hand them to each SDK. */
interface GetAnalyticEventsUseCase {
    operator fun invoke(): Flow<AnalyticEvent>
}
