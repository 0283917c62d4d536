package fasting2

import app.evnotix.UnitAction
import kotlin.Unit
import scheduling.NotificationScheduler

/**
 * Cancels every scheduled notification, not only fasting ones.
 */
class CancelNotificationsUseCase(private val scheduler: NotificationScheduler) : UnitAction<Unit>() {

    override fun run(params: Unit) {
        scheduler.cancelAll()
    }

}
