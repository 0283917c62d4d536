package app.analytics.training

import android.os.Bundle

/**
 * List event that also carries the two new-live flags; both default to null.
 */
class TrainingPlanItemEvent(
    programId: Int? = null,
    joinActive: Boolean? = null,
    private val newLiveWorkout: Boolean? = null,
    private val newLiveOther: Boolean? = null
) : TrainingPlanListEvent(programId, joinActive), NewLiveFlags {

    override fun getNewLiveWorkout() = newLiveWorkout

    override fun getNewLiveOther() = newLiveOther

    override val bundle: Bundle
        get() = super.bundle.apply {
            // Calls the NewLiveFlags default explicitly, so the flags are added on top of the list
            // event's bundle.
            putAll(super<NewLiveFlags>.newLiveFlagsToBundle())
        }

}
