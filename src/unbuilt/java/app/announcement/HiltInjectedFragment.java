/*
 * Hilt base for the announcement fragment. It wraps the fragment's context and layout inflater so
 * Hilt bindings are reachable, lazily creates one component manager, and injects dependencies on
 * attach. Each onAttach overload first sets up the context wrapper and then calls inject. inject
 * casts the generated component to ComponentInjector and hands it the unwrapped
 * AnnouncementFragment. The default view model factory is also passed through
 * ViewModelFactoryHelper.
 */
package app.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.ContextFlags;

import hilt.ContextUnwrapper;
import hilt.GeneratedComponentManager;
import hilt.Preconditions;

import viewmodels.ViewModelFactoryHelper;

public abstract class HiltInjectedFragment extends ListenerBaseFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;
    private boolean needsContextFix;

    HiltInjectedFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Creates the wrapper only once, so later calls keep the first wrapper and the flag read from
     * the first base context.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFlags.isSet(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes a published manager visible across threads,
     * and the lock ensures createComponentManager runs at most once.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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
        // Both onAttach overloads call inject, and AndroidX's onAttach(Context) also invokes
        // onAttach(Activity), so this flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) generatedComponent()).inject((AnnouncementFragment) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no base context, unless the flag captured earlier is
        // set. Otherwise it returns the Hilt wrapper, creating it on first use.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so views inflated through it resolve
        // against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Rejects re-attaching to a different activity: an existing wrapper must belong to the
        // same activity the fragment is attaching to now.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
