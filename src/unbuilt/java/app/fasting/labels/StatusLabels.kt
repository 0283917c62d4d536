package app.fasting.labels

import api.operations.ResourceIds
import fasting3.Effect

fun Effect.titleRes(): Int = when (this) {
  Effect.END_OF_CYCLE -> ResourceIds.finishingCycle
  Effect.CYCLE_AUTOSTARTED -> ResourceIds.finishedForCycle
  Effect.HOUR_TO_COMPLETE_FASTING -> ResourceIds.keepGoingToFinishTheCycle
  Effect.FASTING_COMPLETED -> ResourceIds.runningCycle
  Effect.FASTING_STOPPED -> ResourceIds.youHaveStopped
}

fun Effect.subtitleRes(): Int = when (this) {
  Effect.END_OF_CYCLE -> ResourceIds.finishedForCycleSub
  Effect.CYCLE_AUTOSTARTED -> ResourceIds.cycleAutostartedSub
  Effect.HOUR_TO_COMPLETE_FASTING -> ResourceIds.keepGoingToFinish
  Effect.FASTING_COMPLETED -> ResourceIds.youAreCompletingCycle
  Effect.FASTING_STOPPED -> ResourceIds.youHaveStoppedSub
}
