/*
 * Base activity that connects the compliments screen to Hilt. A lazily built
 * ActivityComponentManager supplies the generated component through B0. A listener added in the
 * constructor casts that component to ComplimentsComponent and injects the concrete
 * ComplimentsActivity.
 */
package pl.lanvovio.dietandtraining.ui.compliments;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.workout.share.ComplimentsComponent;

import app.mvp.views.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import V8.c_2;
import V8.e_2;

public abstract class ComplimentsHiltActivity extends BaseActivity implements c_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Creates a new instance of {@link ComplimentsHiltActivity}.
     * Initializes context listener for dependency injection.
     */
    ComplimentsHiltActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so inject runs as soon as it does.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object B0() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile read skips the lock once the manager exists, and the re-check under the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so repeated context callbacks inject this activity at
        // most once.
        if (!injected) {
            injected = true;
            ((ComplimentsComponent) B0()).injectComplimentsActivity((ComplimentsActivity) e_2.a(this));
        }
    }
}
