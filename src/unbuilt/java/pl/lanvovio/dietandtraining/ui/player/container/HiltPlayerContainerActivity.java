/*
 * Connects the player container activity to dependency injection. The constructor adds a
 * context-available listener that calls inject(). inject() takes the component from a single
 * lazily built ActivityComponentManager and injects the unwrapped PlayerActivity through
 * PlayerContainerInjector.
 */
package pl.lanvovio.dietandtraining.ui.player.container;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import playerdi.PlayerContainerInjector;
import viewmodelfactory.ViewModelFactoryHelper;

// Hilt host implementation for PlayerActivity.
public abstract class HiltPlayerContainerActivity extends BasePlayerActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Volatile because getComponentManager reads it outside the lock on the fast path.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Keeps injection to one run per instance; it is set before the injector is called.
   */
  private boolean injected = false;

  HiltPlayerContainerActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to ViewModelFactoryHelper.create with this activity and the superclass default
    // factory, returning its result.
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Lock only while the manager is missing, and recheck inside it so concurrent first calls
    // still create just one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      PlayerContainerInjector playerContainerInjector = (PlayerContainerInjector) generatedComponent();
      // The unwrapped instance must be a PlayerActivity, or the cast fails with
      // ClassCastException.
      playerContainerInjector.injectActivity((PlayerActivity) ContextUnwrapper.unwrap(this));
}
}
}
