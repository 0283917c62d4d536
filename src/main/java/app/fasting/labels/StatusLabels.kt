/*
 * Maps each FastingNotification value to a title and a subtitle string resource id from
 * ResourceIds, which together label one notification. Neither when expression has an else branch,
 * so a new FastingNotification value stops compilation until both mappings cover it.
 */
package app.fasting.labels

import api.operations.ResourceIds
import fasting3.FastingNotification

fun FastingNotification.titleRes(): Int = when (this) {
  FastingNotification.END_OF_CYCLE -> ResourceIds.finishedForCycle
  FastingNotification.CYCLE_AUTOSTARTED -> ResourceIds.runningCycle
  FastingNotification.HOUR_TO_COMPLETE_FASTING -> ResourceIds.keepGoingToFinishTheCycle
  FastingNotification.FASTING_COMPLETED -> ResourceIds.finishingCycle
  FastingNotification.FASTING_STOPPED -> ResourceIds.youHaveStopped
}

fun FastingNotification.subtitleRes(): Int = when (this) {
  FastingNotification.END_OF_CYCLE -> ResourceIds.finishedForCycleSub
  FastingNotification.CYCLE_AUTOSTARTED -> ResourceIds.cycleAutostartedSub
  FastingNotification.HOUR_TO_COMPLETE_FASTING -> ResourceIds.keepGoingToFinish
  FastingNotification.FASTING_COMPLETED -> ResourceIds.youAreCompletingCycle
  FastingNotification.FASTING_STOPPED -> ResourceIds.youHaveStoppedSub
}
