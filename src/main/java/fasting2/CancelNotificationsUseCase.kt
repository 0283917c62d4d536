package fasting2

import app.evnotix.UnitAction
import kotlin.Unit
import scheduling.RefreshScheduler
import javax.inject.Inject

/**
 * Schedules a background refresh of the fasting data (its caller's scheduleFastingDataRefresh).
 */
class CancelNotificationsUseCase @Inject constructor(private val scheduler: RefreshScheduler) : UnitAction<Unit>() {

    override fun run(params: Unit) {
        scheduler.scheduleRefresh()
    }

}
