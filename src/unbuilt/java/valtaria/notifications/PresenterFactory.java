/*
 * Static factory that builds a BaseTabsFragment from a MapCycleListUseCase, SaveCycleUseCase,
 * CheckNotificationsEnabled and PushSettings, passing them to its constructor in the same order.
 */
package valtaria.notifications;

import tracking.ScreenTrackable;

import fasting2.MapCycleListUseCase;
import fasting2.SaveCycleUseCase;
import push.CheckNotificationsEnabled;
import push.PushSettings;

public abstract class PresenterFactory implements ScreenTrackable {
    public static BaseTabsFragment createPresenter(MapCycleListUseCase mapCycleListUseCase, SaveCycleUseCase saveCycleUseCase, CheckNotificationsEnabled checkNotificationsEnabled, PushSettings pushSettings) {
        return new BaseTabsFragment(mapCycleListUseCase, saveCycleUseCase, checkNotificationsEnabled, pushSettings);
    }
}
