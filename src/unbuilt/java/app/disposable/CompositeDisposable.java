package app.disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import xk.j_2;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements j_2 {

    /**
     * The field is guarded by <b>this</b>.
     */
    private List disposables;

    /**
     * Indicates this container is disposed.
     */
    private volatile boolean disposed;

    // Whether this container has been disposed.
    @Override
    public boolean b() {
        return disposed;
    }

    // Disposes this container and every disposable it holds.
    @Override
    public void d() {
        // Lock-free fast path; the re-check under the lock settles racing callers.
        if (disposed) {
            return;
        }
        List set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            // Cleared under the lock, so a later add sees disposed and disposes its argument
            // instead.
            disposables = null;
        }

        // Runs outside the lock, so child disposal never holds this container's monitor.
        disposeAll(set);
    }

    /**
     * Adds a disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param disposable the disposable to add, not null
     */
    public void add(j_2 disposable) {
        // Already disposed items are dropped, not stored.
        if (disposable.b()) {
            return;
        }

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List set = disposables;
                    if (set == null) {
                        set = new LinkedList();
                        disposables = set;
                    }
                    set.add(disposable);
                    return;
                }
            }
        }

        // Reached only once the container is disposed, so late items are disposed at once.
        disposable.d();
    }

    /**
     * Disposes each disposable in the collection.
     *
     * @param set the collection whose items are disposed
     */
    private static void disposeAll(Collection set) {
        if (set == null) {
            return;
        }
        List errors = null;

        // Every item is disposed even if earlier ones throw; failures are collected.
        for (Object o : set) {
            try {
                ((j_2) o).d();
            } catch (Throwable ex) {
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(ex);
            }
        }

        // Receives null when nothing failed.
        yk.a_2.c(errors);
    }
}
