/*
 * Loads the saved training notifications and records the id of the first join-program notification
 * for the given program in the hidden id set. The saved list itself is left unchanged.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import pl.lanvovio.dietandtraining.domain.notification.model.training.JoinProgramTrainingNotification
import app.evnotix.Action
import javax.inject.Inject

/**
 * Hides the saved join program notification of the given program.
 */
class HideJoinProgramNotification @Inject constructor(
    private val getSavedTrainingNotifications: GetSavedTrainingNotifications,
    private val addHiddenPullNotificationId: AddHiddenPullNotificationId
) : Action<HideJoinProgramNotification.Params, Unit>() {

    override fun run(data: Params) {
        val joinProgramPullNotifications = getSavedTrainingNotifications(Unit)

        val joinProgramNotification = joinProgramPullNotifications
            .firstOrNull { it is JoinProgramTrainingNotification && it.programId == data.newProgramId }
        val notificationToHideId = joinProgramNotification?.id
        // When nothing matches, nothing is written and the hidden set stays untouched.
        if (notificationToHideId != null) addHiddenPullNotificationId(notificationToHideId)
    }

    data class Params(val newProgramId: Int)
}
