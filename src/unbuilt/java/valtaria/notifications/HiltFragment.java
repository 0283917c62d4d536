/*
 * Base fragment that wires Hilt injection into the notifications fragment. On attach it wraps the
 * host context, lazily builds one component manager, and asks the generated component to inject
 * this fragment. The context and layout inflater it hands out are wrapped by
 * FragmentComponentManager, and the default ViewModel factory is wrapped too.
 */
package valtaria.notifications;

import hiltinternal.ContextUnwrapper;
import hiltinternal.GeneratedComponentManager;
import hiltinternal.Preconditions;
import hiltcontext.ContextFlags;
import hiltviewmodel.ViewModelFactoryHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends ValtaRiaNotificationsFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Recorded from ContextFlags when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    private boolean hasParentContext;
    /**
     * Volatile so that the double-checked lock in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextFlags.isFlagged(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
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

    protected void inject() {
        // This flag stops the two onAttach overloads, which may both run, from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((InitialViewState) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached with no flagged parent context, return null instead of a wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater with a wrapped context so that views inflated here see the
        // component-aware context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity fails the state check.
        if (this.contextWrapper != null) {
            Preconditions.checkState(FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initContext();
        inject();
    }
}
