/*
 * Base fragment that ties a Hilt FragmentComponentManager to its lifecycle: on attach it builds a
 * wrapped context and then injects dependencies once through the component's Injector. getContext
 * and the layout inflater both go through that wrapped context, and the default ViewModel factory
 * is passed through ViewModelFactoryHelper. The component manager is created lazily on first use
 * and reused by every later call.
 */
package app.hilt;

import app.di.GeneratedComponentManager;
import app.di.ContextUnwrapper;
import app.di.Preconditions;

import app.di.context.ContextFlags;

import app.di.viewmodel.ViewModelFactoryHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and kept afterwards; onAttach(Activity) checks it
     * against the new activity before reusing it.
     */
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * Volatile so the unlocked first null check in getComponentManager sees a fully published
     * instance.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject, because both onAttach overloads call it and injection must happen only once.
     */
    private boolean injected;
    private boolean usesHiltContext;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.b(super.getContext(), this);
            this.usesHiltContext = ContextFlags.a(super.getContext());
        }

    }

    @Override
    public final Object B0() {
        return this.getComponentManager().B0();
    }

    /**
     * Double-checked locking: the second null check under componentLock stops two threads that
     * both saw null from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((Injector) this.B0()).inject((Injectable) ContextUnwrapper.a(this));
        }
    }

    public Context getContext() {
        // Before attachment the base context is null, and unless usesHiltContext was set, null is
        // returned instead of creating a wrapper.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }

        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;

        Preconditions.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        this.inject();
    }
}
