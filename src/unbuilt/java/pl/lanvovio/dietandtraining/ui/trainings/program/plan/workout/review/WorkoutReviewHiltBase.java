/*
 * Activity base that, once a context is available, casts the B0 result to WorkoutReviewInjector
 * and injects this activity as a WorkoutReviewActivity. B0 forwards to an a_2 manager created
 * lazily under double-checked locking. getDefaultViewModelProviderFactory passes the inherited
 * factory through T8.a_2.a.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.mvp.base.BaseMvpActivity;

import workout.feedback.WorkoutReviewInjector;

public abstract class WorkoutReviewHiltBase extends BaseMvpActivity implements V8.c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    WorkoutReviewHiltBase() {
        // Registered from the constructor, so the listener is attached before the activity's
        // context is set.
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
        // The first check skips locking once the field is set; the second, under componentLock,
        // stops a concurrent caller from creating a second manager.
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
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectActivity() {
        if (!injected) {
            // Marked before injecting, so a repeated context-available callback does not inject
            // twice.
            injected = true;
            WorkoutReviewInjector injector = ((WorkoutReviewInjector) B0());
            WorkoutReviewActivity activity = (WorkoutReviewActivity) V8.e_2.a(this);
            injector.injectWorkoutReviewActivity(activity);
        }

    }
}
