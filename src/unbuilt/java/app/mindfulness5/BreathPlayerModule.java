/*
 * Provides a new TrainingPresenter on each providePlayer call.
 */
package app.mindfulness5;

import Q9.Provider;

public abstract class BreathPlayerModule implements Provider {
    public static TrainingPresenter providePlayer() {
        return new TrainingPresenter();
    }
}
