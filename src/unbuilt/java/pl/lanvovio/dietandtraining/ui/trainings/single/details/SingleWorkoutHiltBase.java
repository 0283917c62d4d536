/*
 * Activity base that injects itself through a SingleWorkoutInjector. A context-available listener
 * added by the constructor calls injectActivity, which reads the injector from B0 and passes this
 * activity cast to SingleWorkoutActivity. The manager behind B0 is an a_2 created from this
 * activity on first use. The default view-model factory is routed through T8.a_2.a.
 */
package pl.lanvovio.dietandtraining.ui.trainings.single.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.base.BaseMvpActivity;

import singleworkout.SingleWorkoutInjector;

public abstract class SingleWorkoutHiltBase extends BaseMvpActivity implements V8.c_2 {

    /**
     * Volatile, so a manager published inside the lock is seen by threads that read the field
     * without locking.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;
    SingleWorkoutHiltBase() {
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

    @Override
    public final Object B0() {
        return componentManager().B0();
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectActivity() {
        // The guard makes injection a one-time step per instance, even if injectActivity is called
        // again.
        if (!injected) {
            injected = true;
            SingleWorkoutInjector injector = ((SingleWorkoutInjector) B0());
            SingleWorkoutActivity activity = (SingleWorkoutActivity) V8.e_2.a(this);
            injector.injectSingleWorkoutActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
