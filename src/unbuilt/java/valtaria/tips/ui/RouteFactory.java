/*
 * Static factory that builds a new FastingTipsViewModel on every call from the current-cycle,
 * notification-check and start-cycle use cases.
 */
package valtaria.tips.ui;

import Q9.a_2;

import fasting2.GetCurrentCycleUseCase;
import fasting2.StartFastingCycle;

import push.CheckNotificationsEnabled;

public abstract class RouteFactory implements a_2 {
    public static FastingTipsViewModel create(GetCurrentCycleUseCase getCurrentCycleUseCase, CheckNotificationsEnabled checkNotificationsEnabledUseCase, StartFastingCycle startFastingCycleUseCase) {
        return new FastingTipsViewModel(getCurrentCycleUseCase, checkNotificationsEnabledUseCase, startFastingCycleUseCase);
    }
}
