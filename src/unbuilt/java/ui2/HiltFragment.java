/*
 * Base fragment that sets up Hilt dependency injection. It wraps its context in a
 * component-manager context wrapper, lazily creates one FragmentComponentManager, and injects
 * itself once on attach. Both onAttach overloads build the wrapper and then call injectIfNeeded,
 * whose flag limits injection to one run. getContext and the layout inflater use the wrapped
 * context, and ViewModelFactoryHelper wraps the default view-model factory.
 */
package ui2;

import hilt.ContextUnwrapper;
import hilt.GeneratedComponentManager;
import hilt.Preconditions;

import contextfix.ContextFlags;
import viewmodelfactory.ViewModelFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends MindfulnessListFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    private boolean injected = false, wrapperReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();


    /**
     * Runs once, while contextWrapper is null. wrapperReady records whether the base context was a
     * Hilt context, and getContext later reads it.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperReady = ContextFlags.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built manager visible to other
     * threads, and the private lock stops two managers being created.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component manager if necessary.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before inject runs, so even if inject throws, no second attempt is made.
     */
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        ((Injector) generatedComponent()).inject((LivesFragment) ContextUnwrapper.unwrap(this));
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless wrapperReady is set; in that case the
        // existing wrapper keeps being returned.
        if (super.getContext() == null && !wrapperReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views it inflates see the
        // injection-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because the wrapper is still null; a later attach must be to the
        // same activity the wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
