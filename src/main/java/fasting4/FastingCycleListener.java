/*
 * Notified when a fasting cycle changes, together with an enabled flag, or when it is cleared.
 */
package fasting4;

import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle;

public interface FastingCycleListener {
    void onCycleChanged(FastingCycle fastingCycle, boolean enabled);

    void onCycleCleared();
}
