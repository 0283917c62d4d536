/*
 * Hilt base for the fasting tips fragment, mirroring BaseHiltView but without a layout
 * constructor. Context wrapping happens on the first attach or the first getContext call, the
 * component manager is built lazily under a lock, and inject runs once, casting B0's component to
 * FragmentInjector for a FastingTipsFragment. Both onAttach overloads prepare the wrapper before
 * injecting; the Activity overload also tests whether the attach target matches the wrapper's
 * activity.
 */
package valtaria.tips.ui;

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

public abstract class BaseHiltFragment extends ValtaRiaTipsFragment implements c_2 {
    private ContextWrapper contextWrapper;
    /**
     * Recorded together with the wrapper; getContext consults it once the base context is null.
     */
    private boolean contextAvailable;
    /**
     * Volatile for the double-checked creation below, so readers outside the lock see a complete
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        return getComponentManager().B0();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check skips the lock once the manager exists; the second, inside the
        // lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Report no context while detached unless the flag allows the wrapper to be handed out.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around this inflater rather than the fragment's own
        // context.
        return inflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on first attach, before any wrapper exists, or when the wrapper's activity is this
        // same activity.
        d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    // Injects only once, even when attached again.
    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so a throwing injection is not retried on a later
            // attach.
            this.injected = true;
            ((FragmentInjector) B0()).inject((FastingTipsFragment) e_2.a(this));
        }
    }
}
