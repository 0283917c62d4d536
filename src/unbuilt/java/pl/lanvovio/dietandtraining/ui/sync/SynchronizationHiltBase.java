/*
 * Abstract activity base that sets up injection: the constructor registers a context-available
 * listener that calls the abstract injectActivity, and subclasses decide what gets injected. B0
 * forwards to a manager of type a_2 that is built on first use and then reused. The default
 * view-model factory is passed through T8.a_2.a together with this activity.
 */
package pl.lanvovio.dietandtraining.ui.sync;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.base.BaseMvpActivity;

public abstract class SynchronizationHiltBase extends BaseMvpActivity implements V8.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SynchronizationHiltBase() {
        // Done in the constructor so the listener is in place before the activity has a context.
        registerInjectCallback();
    }

    private void registerInjectCallback() {
            addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    injectActivity();
                }
            });
    }
    protected abstract void injectActivity();

    @Override
    public final Object B0() {
        return componentManager().B0();
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        // Double-checked locking on the volatile field means one manager is created even when the
        // first calls run at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can return its own manager; componentManager calls it at most once
     * per instance.
     */
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
