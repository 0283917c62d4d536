/*
 * Tap event for a live stream, reported with the TrainingPlanList_single location.
 */
package app.analytics.training

import app.livestream2.LiveStream
import livestream.LiveStreamContract.DrareLiaTap

class TrainingPlanListSingleEvent2(
    override val stream: LiveStream,
) : DrareLiaTap {

    override val location = "TrainingPlanList_single"

}
