/*
 * Assigns the given router to the screenChangeUseCase field of a MindfulnessListFragment.
 */
package ui2;

import app.navigation4.SuspendRouter;

public abstract class FragmentInjector {

    public static void injectDependencyField(MindfulnessListFragment instance, SuspendRouter instance2) {
        instance.screenChangeUseCase = instance2;
    }
}
