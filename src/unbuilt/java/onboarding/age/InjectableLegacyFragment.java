/*
 * Adds Hilt field injection to a BaseMVPFragment subclass. The FragmentComponentManager is created
 * lazily under a lock, and the attached context is wrapped once. The component, cast to
 * ActivityInjector, injects this fragment as an AgeFragment the first time it attaches.
 * getContext, the layout inflater and the default view-model factory are all routed through the
 * component's wrappers.
 */
package onboarding.age;

import Q8.FragmentGetContextFix;

import V8.GeneratedComponentManager;
import V8.Preconditions;
import V8.UnsafeCasts;

import T8.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvp.base.BaseMVPFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Same lazy component and wrapped context as the fasting base, on top of BaseMVPFragment with a
 * content layout id.
 */
public abstract class InjectableLegacyFragment extends BaseMVPFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When it is false, getContext
     * returns null once the fragment's own context is gone.
     */
    private boolean contextAvailable;
    /**
     * Volatile plus componentLock give double-checked creation: the outer check avoids locking
     * once the manager is set, and the inner check stops two threads from both creating one.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, so this flag limits injection to the first attach.
     */
    private boolean injected = false;

    InjectableLegacyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((AgeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Built from the attached context, so super.onAttach must run before initContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get an inflater whose context is wrapped by the component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper and injected fields are never rebuilt, so a later attach to a different
        // activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }
}
