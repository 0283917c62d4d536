/*
 * Hilt base for NotificationSettingsFragment, built on SettingsFragment. At attach it creates a
 * Hilt wrapper around the host context, lazily builds a FragmentComponentManager, and injects once
 * by casting the generated component to Injectable and calling inject2. Both getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups go through the fragment's component.
 */
package app.ui.base;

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

import settings.SettingsFragment;

public abstract class HiltSupportFragmentBase extends SettingsFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAttached;
    /**
     * Volatile so the unlocked first read in getComponentManager can only observe a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs its body only until a wrapper exists, so contextAttached reflects the host context seen
     * at that first call.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        // Provides the generated component that inject casts to Injectable.
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check keeps the lock off the common path, and the
        // inner check under the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this to return a different manager; it runs at most once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * injected is set before inject2 runs, so the two onAttach overloads together inject only
     * once. The component cast to Injectable and the cast of e_2.a(this) to
     * NotificationSettingsFragment throw ClassCastException if the types differ.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Injectable) B0()).inject2((NotificationSettingsFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Only when the host context is null and contextAttached is false does this return null.
        // Otherwise it returns the wrapper and builds it if needed.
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

    @Override
    public void onAttach(Context context) {
        // super.onAttach first, so super.getContext() is set before ensureContext wraps it.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment resolve
        // through it.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Gives d_2.c a condition that is true when no wrapper exists yet or when the wrapper's
        // activity matches the one now attaching.
        d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
