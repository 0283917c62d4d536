/*
 * Base fragment that wires Hilt injection into a StreamFinishedFragment. On attach it wraps the
 * host context in a component context wrapper, then injects exactly once through the generated
 * component. getContext, the layout inflater and the default ViewModel factory all go through that
 * wrapper or Hilt helpers, so views and ViewModels see the fragment's component. The component
 * manager is created lazily under a lock and reused after that.
 */
package app.ui.streamfinished;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltcontext.ContextFlags;
import hiltinternal.GeneratedComponentManager;
import hiltinternal.HiltPreconditions;
import hiltinternal.UnsafeCasts;
import hiltlifecycle.ViewModelFactoryHelper;
import presentation.base.BaseFragment;

public abstract class HiltFragment extends BaseFragment implements
    GeneratedComponentManager {
  /**
   * Makes repeated onAttach calls inject only once.
   */
  private boolean injected = false;
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the host context is gone; it is
   * read once, when the wrapper is created.
   */
  private boolean contextCreated;

  private final Object componentLock = new Object();
  /**
   * volatile makes the unlocked first read in getComponentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectInternal() {
    if (!injected) {
      injected = true;
      ((HiltInjectable) generatedComponent())
          .inject((StreamFinishedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectInternal();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the existing wrapper would still
    // refer to the first one.
    HiltPreconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectInternal();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the component wrapper, so views inflated by this fragment
    // resolve against the fragment's Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null before attach or after detach, unless the flag was set when the wrapper was
    // created.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is created only once, and the flag is taken from the same host context at that
    // moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = ContextFlags.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels for this fragment can be supplied through Hilt.
    return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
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
   * Subclasses may override this to supply a different manager; getComponentManager calls it at
   * most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
