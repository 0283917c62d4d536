/*
 * Fragment base that injects itself when attached. Each onAttach overload runs initContext, which
 * builds contextWrapper once with f_2.b, and then inject. inject casts the B0 result to
 * WorkoutPlanFragmentInjector and passes it this fragment as a WorkoutReviewFragment. getContext
 * returns the wrapper, the layout inflater is cloned onto the f_2.c context, and B0 forwards to an
 * f_2 created lazily.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout.review;

import V8.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import workout.feedback.WorkoutPlanFragmentInjector;

import dagger.hilt.android.internal.managers.f_2;

public abstract class WorkoutReviewFragmentHiltBase extends BaseWorkoutReviewFragment implements V8.c_2 {
    private ContextWrapper contextWrapper;
    /**
     * Holds the Q8.a_2.a result for the base context at the time the wrapper was built; getContext
     * reads it when the base context is null.
     */
    private boolean contextReady;
    private volatile f_2 fragmentComponentManager;

    /**
     * The injected flag is set before the call, so when both onAttach overloads run for one
     * attach, injection happens once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WorkoutPlanFragmentInjector) B0()).injectWorkoutReviewFragment((WorkoutReviewFragment) e_2.a(this));
        }
    }
    private final Object componentLock = new Object();
    private boolean injected = false;

    WorkoutReviewFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() already returns the attached context
        // when the wrapper is built.
        initContext();
        inject();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            this.contextReady = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        return componentManager().B0();
    }

    public final f_2 componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and contextReady is false; once
        // contextReady is true, the wrapper is returned even if the base context is null.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when f_2.d of the existing wrapper is
        // this activity. It runs before initContext, which never replaces an existing wrapper.
        V8.d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
