/*
 * Base class that wires Hilt injection into the lifecycle of MindfulnessPlayerFragment. On attach
 * it wraps the host context in a Hilt context wrapper, then injects once through the component of
 * a lazily created FragmentComponentManager. getContext and the layout inflater both return that
 * wrapped context. The injected flag limits injection to one run per instance, even when both
 * onAttach overloads run.
 */
package app.mindfulness.player;

import V8.c_2;
import V8.d_2;
import V8.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import presentation.base.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAttached;
    /**
     * Volatile so that the double-checked creation in getComponentManager makes a fully built
     * manager visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only on the first call. contextAttached is computed at the same moment
     * from the unwrapped host context and then kept.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        // Returns the component the manager generated; inject casts this object to
        // FragmentInjector.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // contextAttached is set only together with the wrapper. When it is true, the existing
        // wrapper is returned even if the host context is gone, and ensureContext then does
        // nothing.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read keeps later calls free of the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so the fragment has a host context before ensureContext reads
        // super.getContext().
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, when no wrapper exists yet, or when the existing
        // wrapper still resolves to this same activity. The condition and the message are passed
        // to d_2.c.
        d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around it, so views inflated for this fragment
        // see the wrapped context rather than the plain host.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Subclasses may override this to supply their own manager; getComponentManager calls it at
     * most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the call, so whichever onAttach overload runs second skips injection.
     * The component is cast to FragmentInjector and the result of e_2.a(this) is cast to
     * MindfulnessPlayerFragment; either cast throws ClassCastException on a type mismatch.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) B0()).injectFragment((MindfulnessPlayerFragment) e_2.a(this));
        }
    }
}
