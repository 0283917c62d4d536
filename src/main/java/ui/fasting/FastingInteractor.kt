/*
 * Groups the five fasting use cases that FastingViewModel needs into one injectable holder,
 * exposing each as a public property with no logic of its own.
 */
package ui.fasting

import fasting2.GetNextCycleUseCase
import fasting2.IsNotificationsEnabledUseCase
import fasting2.SetNotificationsEnabledUseCase
import fasting2.StartFastingCycleUseCase
import fasting2.StopFastingCycle
import javax.inject.Inject

class FastingInteractor @Inject constructor(
    val getFastingAutostartState: IsNotificationsEnabledUseCase,
    val getCurrentFastingCycle: GetNextCycleUseCase,
    val saveFastingAutostartState: SetNotificationsEnabledUseCase,
    val startEatingPhase: StartFastingCycleUseCase,
    val stopCurrentFastingCycle: StopFastingCycle,
)
