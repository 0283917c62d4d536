package app.evnotix;

public abstract class Action {
    public static final int $stable = 0;

    /**
     * Forwards to run unchanged.
     */
    public final Object invoke(Object obj) {
        return this.run(obj);
    }

    public abstract Object run(Object obj);

    public static final class Marker {

    }
}
