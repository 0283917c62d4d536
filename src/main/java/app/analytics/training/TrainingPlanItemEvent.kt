/*
 * Training plan list event that also carries the two new-live flags, merging both parents' bundles
 * into one.
 */
package app.analytics.training

import android.os.Bundle
import livestream.LiveStreamContract.NewLiveFlags

class TrainingPlanItemEvent(
    programId: Int? = null,
    joinActive: Boolean? = null,
    override val newLiveWorkout: Boolean? = null,
    override val newLiveOther: Boolean? = null
) : TrainingPlanListEvent(programId, joinActive), NewLiveFlags {

    override val bundle: Bundle
        get() = super<TrainingPlanListEvent>.bundle.apply {
            // Bundle.putAll overwrites existing entries, so a key present in both bundles keeps
            // the NewLiveFlags value.
            putAll(super<NewLiveFlags>.bundle)
        }

}
