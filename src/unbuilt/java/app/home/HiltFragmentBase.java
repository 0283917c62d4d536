/*
 * Generic Hilt base for MainTabsFragment, parameterised by its NavigationPresenter type. It wraps
 * the context and layout inflater through FragmentComponentManager, builds that manager lazily
 * with double-checked locking, and performs member injection once on the first onAttach.
 * getContext returns the component-aware wrapper instead of the raw context. The Activity onAttach
 * overload first checks that a fragment which already has a wrapper is attaching to the same
 * activity, then follows the same wrap-then-inject order as the Context overload.
 */
package app.home;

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

public abstract class HiltFragmentBase<P extends NavigationPresenter> extends MainTabsFragment<P> implements c_2 {
    /**
     * Created on first need from the base context and reused afterwards; it remains null until the
     * fragment has a context.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so that double-checked locking publishes a fully built manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean contextReady;
    /**
     * Ensures injectActivity runs once even though both onAttach overloads call injectOnce.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records Q8.a_2.a's result for the base context; getContext uses it to decide between
            // returning null and returning the wrapper.
            this.contextReady = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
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

    protected void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so a reentrant attach during injection cannot inject twice.
            this.injected = true;
            ((ActivityInjector) B0()).injectActivity((MainTabsFragment2) e_2.a(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when both the base context is missing and contextReady is false;
        // otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater keeps its settings but gets a component-aware context, so inflated views
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity turns false only when a wrapper already exists and belongs to a different
        // activity; on a first attach it stays true.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}
