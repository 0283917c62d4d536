/*
 * Transition that applies nothing and reports false, paired with a factory that returns that same
 * shared instance for any data source and flag.
 */
package image.transition;

import load.DataSource;

public class NoTransition implements Transition {

    static final NoTransition NO_TRANSITION = new NoTransition();
    private static final TransitionFactory NO_TRANSITION_FACTORY = new NoTransitionFactory();

    public static Transition noTransition() {
        return NO_TRANSITION;
    }

    public static TransitionFactory noTransitionFactory() {
        return NO_TRANSITION_FACTORY;
    }

    @Override
    public boolean transition(Object model, TransitionTarget target) {
        // Leaves the target untouched and returns false, meaning no transition was applied.
        return false;
    }

    public static class NoTransitionFactory implements TransitionFactory {
        @Override
        public Transition build(DataSource dataSource, boolean isFirstResource) {
            return NO_TRANSITION;
        }
    }
}
