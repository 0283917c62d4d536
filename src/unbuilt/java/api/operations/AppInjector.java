/*
 * Declares one method that takes an MlfApp instance and returns nothing.
 */
package api.operations;

import pl.lanvovio.dietandtraining.MlfApp;

public interface AppInjector {
    void injectApp(MlfApp app);
}
