package pl.lanvovio.dietandtraining.ui.extra;

import kotlin.coroutines.Continuation;

/**
 * Base class for loading extra content.
 */
public abstract class ExtraLoader {

    /**
     * Suspending load of the extra content described by the given params.
     */
    public abstract Object load(ExtraParams params, Continuation continuation);
}
