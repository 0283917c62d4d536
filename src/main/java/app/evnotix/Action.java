/*
 * Abstract function object whose invoke simply forwards its argument to the subclass's run.
 */
package app.evnotix;

public abstract class Action<P, R> {
    public static final int $stable = 0;

    public final R invoke(P obj) {
        return this.run(obj);
    }

    public abstract R run(P obj);

    public static final class Marker {

    }
}
