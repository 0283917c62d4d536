package fasting.ui

import app.account.VerifyUserAccessUseCase
import fasting2.GetCurrentCycleUseCase
import fasting2.GetNextCycleUseCase
import fasting2.IsNotFastingUseCase
import fasting2.ObserveDrataNixUseCase
import fasting2.StartFastingCycle
import fasting2.StopFastingCycle
import push.CheckNotificationsEnabled
import push.RemindersAutostartRedirectSaver
import push.RemindersAutostartRedirectVerifier

/**
 * Groups the fasting screen's dependencies. Property names differ from their types, e.g.
 * getCurrentFastingCycle holds GetNextCycleUseCase and startFastingCounter holds
 * ObserveDrataNixUseCase, so go by the type.
 */
class FastingUseCases(
    val getCurrentFastingCycle: GetNextCycleUseCase,
    val getCurrentFastingConfig: GetCurrentCycleUseCase,
    val startFastingCycle: StartFastingCycle,
    val startFastingCounter: ObserveDrataNixUseCase,
    val stopCurrentFastingCycle: StopFastingCycle,
    val checkNotificationsEnabled: CheckNotificationsEnabled,
    val remindersAutostartRedirectVerifier: RemindersAutostartRedirectVerifier,
    val remindersAutostartRedirectSaver: RemindersAutostartRedirectSaver,
    val checkIfFirstFasting: IsNotFastingUseCase,
    val verifyUserAccess: VerifyUserAccessUseCase
)
