/*
 * Fragment base that wraps its context through f_2, builds a component manager on first use, and
 * injects the fragment once on attach. Both onAttach overloads run ensureContext and then inject.
 * Inject reaches the component through B0 and getComponentManager, casts it to ComponentInjector,
 * and passes in this fragment cast to MindfulnessClassicPlayerFragment. View models and inflated
 * views also route through the wrapped context and the T8 and f_2 helpers.
 */
package mindfulness.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltClassicPlayerFragment extends playback.MindfulnessPlayerFragment implements V8.c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully assigned
     * reference from another thread.
     */
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag keeps injection to a single run.
     */
    private boolean injectionStarted = false;

    HiltClassicPlayerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The wrapper is created only once, and contextReady records Q8.a_2.a's answer for the base
     * context, which getContext checks later.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextReady = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        return this.getComponentManager().B0();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // builds or reuses the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 getComponentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(this.componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the context from f_2.c means views inflated by this fragment see
        // that context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injectionStarted) {
            injectionStarted = true;
            ComponentInjector injector = (ComponentInjector) B0();
            // The casts throw ClassCastException if the component is not a ComponentInjector or
            // the fragment is not a MindfulnessClassicPlayerFragment.
            injector.inject((MindfulnessClassicPlayerFragment) V8.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when f_2.d of
        // the existing wrapper is this same activity.
        V8.d_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
