package app.state2;

// public accessor for the shared empty state held by EmptyStateHolder.
public abstract class EmptyStateAccess {

    /**
     * Every call returns the same instance, so callers can compare it by identity.
     */
    public static final EmptyState getEmptyState() {
        return EmptyStateHolder.getSharedEmptyState();
    }
}
