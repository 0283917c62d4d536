/*
 * Contract for injecting dependencies into a given BreathPlayerFragment.
 */
package app.mindfulness5;

import pl.lanvovio.dietandtraining.ui.mindfulness.breath.player.BreathPlayerFragment;

public interface BreathPlayerInjector {
    void injectPlayer(BreathPlayerFragment breathPlayerFragment);
}
