/*
 * Wires dependency injection into the mindfulness player activity. The constructor registers a
 * listener so inject() runs once a context is available. inject() then gets the component from a
 * lazily created ActivityComponentManager and passes the unwrapped activity to
 * MindfulnessPlayerInjector.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.player;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import player.listener.MindfulnessPlayerInjector;
import viewmodelfactory.ViewModelFactoryHelper;

// Hilt host implementation for MindfulnessPlayerActivity.
public abstract class HiltMindfulnessPlayerActivity extends MindfulnessPlayerBaseActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Volatile so a thread that skips the lock in getComponentManager still sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set before injecting, so repeated context callbacks or direct calls inject at most once.
   */
  private boolean injected = false;

  HiltMindfulnessPlayerActivity() {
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

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
    // under componentLock stops two threads from each creating a manager.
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
      MindfulnessPlayerInjector mindfulnessPlayerInjector = (MindfulnessPlayerInjector) generatedComponent();
      // The unwrapped instance must be a MindfulnessPlayerActivity, or this cast throws
      // ClassCastException.
      mindfulnessPlayerInjector.injectActivity((MindfulnessPlayerActivity) ContextUnwrapper.unwrap(this));
}
}


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }
}
