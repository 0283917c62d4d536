/*
 * Hilt base for the body-area fragment: it wraps the fragment's context, creates one component
 * manager lazily, and injects the fragment once. Either onAttach overload builds the context
 * wrapper before injecting, so the component is reachable when injection runs. The injector comes
 * from B0, which delegates to the component manager, and is cast to ComponentInjector taking a
 * BodyAreaFragment. Layout inflaters are cloned over a wrapped context so inflated views see the
 * same components.
 */
package app.bodymap;

import V8.c_2;
import V8.d_2;
import V8.e_2;

import app.mvp.base.BaseMvpFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltView extends BaseMvpFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject; it is set before the injector call.
     */
    private boolean injected = false;

    /**
     * Passes the layout resource straight to BaseMvpFragment.
     */
    BaseHiltView(int layoutRes) {
        super(layoutRes);
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            // Created only once; later attaches keep this first wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = Q8.a_2.a(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object B0() {
        return getComponentManager().B0();
    }

    // Injects only once, even when attached again.
    protected void inject() {
        if (!this.injected) {
            // Set before the call, so even if injection throws, the fragment is not injected
            // again.
            this.injected = true;
            ((ComponentInjector) B0()).inject((BodyAreaFragment) e_2.a(this));
        }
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
        // Clone so views inflated from this inflater resolve through the fragment's wrapped
        // context.
        return inflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is true on first attach, when no wrapper exists yet, or when the existing
        // wrapper still belongs to this activity.
        d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
