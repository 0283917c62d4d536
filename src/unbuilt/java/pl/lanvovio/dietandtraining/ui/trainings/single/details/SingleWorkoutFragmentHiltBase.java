/*
 * Fragment base that, on attach, builds a ContextWrapper through f_2.b and then injects itself
 * through the SingleWorkoutFragmentInjector returned by B0. getContext returns that wrapper, built
 * once and kept, and the layout inflater is cloned onto the context from f_2.c. B0 forwards to an
 * f_2 made lazily from this fragment.
 */
package pl.lanvovio.dietandtraining.ui.trainings.single.details;

import presentation.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

import singleworkout.SingleWorkoutFragmentInjector;

public abstract class SingleWorkoutFragmentHiltBase extends BaseFragment implements V8.c_2 {
    private ContextWrapper contextWrapper;
    /**
     * The Q8.a_2.a result for the base context when the wrapper was made; getContext reads it when
     * the base context is null.
     */
    private boolean contextReady;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SingleWorkoutFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Guarded by the null check, so the wrapper and contextReady are fixed on the first
            // call and not rebuilt on later attaches.
            contextWrapper = f_2.b(super.getContext(), this);
            contextReady = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        return componentManager().B0();
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // One-shot guard: onAttach(Context) and onAttach(Activity) both call inject, and only the
        // first call does the work.
        if (!injected) {
            injected = true;
            SingleWorkoutFragmentInjector injector = ((SingleWorkoutFragmentInjector) B0());
            SingleWorkoutFragment fragment = (SingleWorkoutFragment) V8.e_2.a(this);
            injector.injectSingleWorkoutFragment(fragment);
        }
    }

    @Override
    public Context getContext() {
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so the one from super is left as it was while
        // this fragment's views use the context from f_2.c.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when f_2.d of the existing wrapper is
        // this activity. The wrapper is never rebuilt, so a different activity would otherwise
        // keep the old one.
        V8.d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

}
