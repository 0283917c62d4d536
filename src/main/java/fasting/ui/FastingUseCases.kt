package fasting.ui

import app.account.VerifyUserAccessUseCase
import fasting2.GetCurrentCycleUseCase
import fasting2.GetNextCycleUseCase
import fasting2.IsNotFastingUseCase
import fasting2.ObserveDrataNixUseCase
import fasting2.StartFastingCycle
import fasting2.StopFastingCycle
import push.CheckNotificationsEnabled
import app.reminders2.RemindersAutostartRedirectSaver
import app.reminders2.RemindersAutostartRedirectCheck
import javax.inject.Inject

/**
 * Groups the fasting screen's dependencies. Property names differ from their types, e.g.
 * getCurrentFastingCycle holds GetNextCycleUseCase and startFastingCounter holds
 * ObserveDrataNixUseCase, so go by the type.
 */
class FastingUseCases @Inject constructor(
    val getCurrentFastingCycle: GetNextCycleUseCase,
    val getCurrentFastingConfig: GetCurrentCycleUseCase,
    val startFastingCycle: StartFastingCycle,
    val startFastingCounter: ObserveDrataNixUseCase,
    val stopCurrentFastingCycle: StopFastingCycle,
    val checkNotificationsEnabled: CheckNotificationsEnabled,
    val remindersAutostartRedirectVerifier: RemindersAutostartRedirectCheck,
    val remindersAutostartRedirectSaver: RemindersAutostartRedirectSaver,
    val checkIfFirstFasting: IsNotFastingUseCase,
    val verifyUserAccess: VerifyUserAccessUseCase
)
