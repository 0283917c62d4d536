/*
 * Sealed set of access states: Diet or Trainings wrapping a ProductAccess, or a Subscription with
 * access flags, renewal date and a UiEvent operator. A when over it needs no else branch.
 */
package app.subscription3

import java.time.LocalDate

sealed interface SubscriptionState {

    data class Diet(
        val access: ProductAccess
    ) : SubscriptionState

    data class Trainings(
        val access: ProductAccess,
        val hasWorkoutAccess: Boolean
    ) : SubscriptionState

    data class Subscription(
        val id: Int,
        val isDietAccess: Boolean,
        val isWorkoutAccess: Boolean,
        val renewAt: LocalDate?,
        val operator: UiEvent,
        val isTrial: Boolean,
        val isCanceled: Boolean,
    ) : SubscriptionState

}
