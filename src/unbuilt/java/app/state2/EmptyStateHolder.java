/*
 * Creates one EmptyStateImpl from five N_2.i() results when the class loads, and returns that same
 * instance to every caller.
 */
package app.state2;

import kotlin.collections.N_2;

// owns the shared EmptyState instance.
public abstract class EmptyStateHolder {

    private static final EmptyState EMPTY = new EmptyStateImpl(
            N_2.i(),
            N_2.i(),
            N_2.i(),
            N_2.i(),
            N_2.i()
    );

    public static final EmptyState getSharedEmptyState() {
        return EMPTY;
    }
}
