/*
 * Injectable singleton holding a mutable state flow of the current Activity, so every injected
 * consumer observes and updates the same flow.
 */
package app.navigation2;

import android.app.Activity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class StateHolder {
    @Inject
    public StateHolder() {
    }

    /**
     * Built once per holder, starting at null.
     */
    private MutableStateFlow<Activity> state = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<Activity> getState() {
        return this.state;
    }
}
