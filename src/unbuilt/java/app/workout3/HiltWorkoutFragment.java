/*
 * Fragment base (it extends BasePlayerFragment) that connects a Hilt FragmentComponentManager to
 * the fragment lifecycle. Either onAttach overload builds a context wrapper around the host
 * context once, then injects members once through the generated component cast to ViewBinder.
 * getContext returns the wrapper instead of the raw context, and onGetLayoutInflater clones
 * inflaters into a component-aware wrapper. The manager is created lazily under double-checked
 * locking.
 */
package app.workout3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ContextUnwrapper;

import components.GeneratedComponentManager;

import components.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragments.ContextFlags;

import viewmodels.ViewModelFactoryHelper;

public abstract class HiltWorkoutFragment extends BasePlayerFragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context; stays null until ensureContextWrapper first runs, and this
     * class does not replace it afterwards.
     */
    private ContextWrapper baseContext;

    /**
     * Readiness ContextFlags reported when the wrapper was built; lets getContext return the
     * wrapper when super.getContext() is null.
     */
    private boolean contextReady;

    /**
     * Volatile so the unlocked first check in getComponentManager never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Set on the first inject call and never cleared, so repeat attaches skip injection.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Only the first call creates the wrapper and reads readiness; later calls keep both
        // unchanged.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextFlags.isContextReady(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The repeated null check inside the lock keeps concurrent first callers from each
            // creating a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override point for a different manager; getComponentManager calls it at most once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and readiness was not recorded;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            // Return null if there is definitely no Context available.
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass default factory to ViewModelFactoryHelper and
        // returns its result.
        return ViewModelFactoryHelper.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's members once.
    protected void inject() {
        // The flag is set before the inject call, so a throw during injection is not retried on a
        // later attach.
        if (!injected) {
            injected = true;
            ((ViewBinder) generatedComponent()).inject((NextExerciseFragment)
                    ContextUnwrapper.cast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Wrapper creation and injection run after the superclass attach, so injected members are
        // not yet set inside super.onAttach.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater into the context wrapper supplied by the component manager.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater rather than reusing baseContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An already created wrapper must belong to the same activity.
        ContextWrapper wrappedContext = baseContext;
        // Throws through Preconditions when a wrapper already exists for a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // If both overloads run for one attach, the null check in ensureContextWrapper and the
        // injected flag make the second run a no-op.
        ensureContextWrapper();
        inject();
    }
}
