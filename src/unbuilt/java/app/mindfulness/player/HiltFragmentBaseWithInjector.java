/*
 * Hilt base for MindfulnessMiniPlayerFragment, with the same attach-time sequence as
 * HiltFragmentBase: wrap the host context, lazily create the component manager, then inject once.
 * Here the generated component is cast to ActivityInjector and its injectActivity method receives
 * the fragment. getContext and the cloned layout inflater give out the Hilt wrapper in place of
 * the raw host context.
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

public abstract class HiltFragmentBaseWithInjector extends BaseFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAttached;
    /**
     * Declared volatile because getComponentManager reads it outside the lock; without volatile
     * another thread could see a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltFragmentBaseWithInjector(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Later calls reuse the first wrapper, and contextAttached keeps the value it took when that
     * wrapper was made.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = Q8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object B0() {
        // Exposes the manager's generated component; inject relies on it implementing
        // ActivityInjector.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // null comes back only when there is no host context and contextAttached is false.
        // Otherwise the wrapper is returned, and it is built first if it does not exist yet.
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
        // The first null check avoids locking once the manager exists, and the check repeated
        // under the lock stops two threads from both creating one.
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
        // Calling super first makes super.getContext() non-null for ensureContext.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes d_2.c a condition that is true on a first attach, with no wrapper yet, or when
        // the wrapper's activity is this same activity.
        d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater resolve their context through the Hilt
        // wrapper.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        // Runs at most once per fragment, and only from getComponentManager.
        return new FragmentComponentManager(this);
    }

    /**
     * Setting the flag first means injectActivity runs once even though both attach overloads call
     * this method. Both casts, the component to ActivityInjector and the value from e_2.a(this) to
     * MindfulnessMiniPlayerFragment, fail with ClassCastException on a mismatch.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) B0()).injectActivity((MindfulnessMiniPlayerFragment) e_2.a(this));
        }
    }
}
