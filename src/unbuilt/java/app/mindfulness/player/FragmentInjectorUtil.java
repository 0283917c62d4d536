/*
 * Static helper that stores a SuspendRouter in the player fragment's package-visible
 * viewModelFactory2 field, so code outside the fragment can set it.
 */
package app.mindfulness.player;

import app.navigation4.SuspendRouter;

public abstract class FragmentInjectorUtil {
    public static void setProvider(MindfulnessPlayerFragment mindfulnessPlayerFragment, SuspendRouter suspendRouter) {
        mindfulnessPlayerFragment.viewModelFactory2 = suspendRouter;
    }
}
