/*
 * Static factory that builds a NavigationViewModel from nine collaborators, ranging from an
 * AppReadyGate to an OfflineMonitor, and hands them all to its constructor.
 */
package ui.navigation.injection;

import deeplink.DeepLinkHandler;
import app.navigation4.IntentHandler;
import app.navigation4.StartScreenUseCase;
import app.navigation4.SuspendRouter;
import app.preferences2.PreferenceStore;
import reminder.workout.AppReadyGate;

import pl.lanvovio.dietandtraining.core.NetworkConnectionChecker;
import pl.lanvovio.dietandtraining.ui.navigation.NavigationViewModel;

import tracking.ScreenTrackable;

import profile.ProfileTracker;

import offline.OfflineMonitor;

public abstract class NavigationPresenterFactory implements ScreenTrackable {
    public static NavigationViewModel createNavigationPresenter(AppReadyGate appReadyGate, IntentHandler intentHandler, PreferenceStore preferenceStore, NetworkConnectionChecker networkConnectionChecker, DeepLinkHandler deepLinkHandler, SuspendRouter suspendRouter, ProfileTracker profileTracker, StartScreenUseCase startScreenUseCase, OfflineMonitor offlineMonitor) {
        // Arguments are forwarded unchanged in parameter order, and nothing is checked here, so a
        // null reaches the constructor as it is.
        return new NavigationViewModel(appReadyGate, intentHandler, preferenceStore, networkConnectionChecker, deepLinkHandler, suspendRouter, profileTracker, startScreenUseCase, offlineMonitor);
    }
}
