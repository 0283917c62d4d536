/*
 * Base Android service that lazily builds one Hilt ServiceComponentManager per instance and
 * answers B0() through it. On onCreate it first performs dependency injection into the service,
 * cast to FilesService, and then runs the framework's own onCreate.
 */
package pl.lanvovio.dietandtraining.data.database;

import V8.e_2;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltBaseService extends Service implements V8.c_2 {

    /**
     * Volatile so the unlocked first null check sees a fully built manager published by another
     * thread.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltBaseService() {
    }

    @Override
    public final Object B0() {
        return getComponentManager().B0();
    }

    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; under the lock it runs at most once
     * per instance.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Injects the dependencies of FilesService once, before the service is created.
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so later calls return without injecting again.
            injected = true;
            ((me.FilesServiceInjector) B0()).injectFilesService((FilesService) e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are ready when creation logic
        // uses them.
        injectIfNeeded();
        super.onCreate();
    }
}
