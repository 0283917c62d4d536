/*
 * Live join tap for a stream, sharing the TrainingPlanList_single location with the single-event
 * tap.
 */
package app.analytics.training

import app.livestream2.LiveStream
import livestream.LiveStreamContract.LiveJoinTap

class TrainingPlanListStreamEvent(
    override val stream: LiveStream,
) : LiveJoinTap {

    override val location = "TrainingPlanList_single"

}
