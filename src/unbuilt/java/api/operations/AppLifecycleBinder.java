/*
 * Offers a static helper that assigns the given observer to the app's appLifecycleObserver field,
 * replacing any earlier value.
 */
package api.operations;

import pl.lanvovio.dietandtraining.AppLifecycleObserver;
import pl.lanvovio.dietandtraining.MlfApp;

public abstract class AppLifecycleBinder {
    public static void bindLifecycleObserver(MlfApp app, AppLifecycleObserver observer) {
        app.appLifecycleObserver = observer;
    }
}
