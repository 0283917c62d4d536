/*
 * Models a user's active services as two lists. The first holds accesses to a diet or workout
 * area, which are either dated or lifetime. The second holds store subscriptions with their
 * renewal, trial and cancel state.
 */
package activeservices

import api.operations.ResourceIds
import java.time.LocalDate

data class ActiveServices(val accesses: List<Access>, val subscriptions: List<Subscription>) {
    data class Access(
        val accessToDate: LocalDate?,
        val isLifetime: Boolean,
        val accessType: AccessType,
    )

    enum class AccessType(
        val titleRes: Int
    ) {
        /**
         * Each access type carries a string resource id from ResourceIds for its title, and
         * UNKNOWN has its own title resource as well.
         */
        DIET(ResourceIds.dietTitle), WORKOUT(ResourceIds.workoutTitle), UNKNOWN(ResourceIds.unknownAccessTitle);
    }

    data class Subscription(
        val id: Int,
        val type: SubscriptionStore,
        val accessToDiet: Boolean,
        val accessToWorkout: Boolean,
        val renewalDate: LocalDate?,
        val isTrial: Boolean,
        val isCanceled: Boolean
    )

    enum class SubscriptionStore {
        APPSTORE, GOOGLE_PLAY, HUAWEI, STRIPE, UNKNOWN
    }
}
