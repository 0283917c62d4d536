/*
 * Adds lazy dependency-injection setup to PricingFragment. On attach it wraps the host Context in
 * a component-aware wrapper, then injects this fragment once through the generated component. The
 * component manager is created lazily under a lock and shared by generatedComponent and injection.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views go
 * through the same component. initializeContext must run before injectIfNeeded, and both attach
 * overloads keep that order.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import flags.ContextFlags;

import viewmodels.ViewModelFactoryHelper;

import components.ContextUnwrapper;
import components.GeneratedComponentManager;
import components.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends PricingFragment implements GeneratedComponentManager {
    /**
     * Set from ContextFlags when the wrapper is first built; when true, getContext keeps returning
     * the wrapper even after the framework context becomes null.
     */
    private boolean componentAvailable;
    /**
     * Guards injection so repeated attach calls inject only once per fragment instance.
     */
    private boolean injectionStarted;
    /**
     * Built once from the first attached context and reused; getContext returns it in place of the
     * raw context.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * volatile so that the unlocked null check in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    public HiltFragment() {
        this.injectionStarted = false;
    }

    /**
     * Overridable hook that the lazy getter calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from creating two managers.
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        } 
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!this.injectionStarted) {
            // The flag is set before inject runs, so a call that re-enters during injection does
            // not inject again.
            this.injectionStarted = true;
            ((Injectable) generatedComponent()).inject((ContentCardSyncRetryable) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the framework context is null and the flag is off; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.componentAvailable) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to ViewModelFactoryHelper and returns whatever
        // factory that helper builds from it.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeContext() {
        // The wrapper and the flag are computed once; later attaches reuse the first wrapper,
        // which the Activity overload checks.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentAvailable = ContextFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and fails when an earlier
        // wrapper belongs to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware wrapper so views inflated by this fragment
        // see the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
