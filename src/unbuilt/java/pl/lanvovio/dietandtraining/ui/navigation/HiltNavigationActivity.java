/*
 * Hooks the navigation activity into dependency injection. A listener registered in the
 * constructor calls inject() when a context becomes available. inject() casts the lazily built
 * component to NavigationActivityBinder and injects the unwrapped activity.
 */
package pl.lanvovio.dietandtraining.ui.navigation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.navigation.injection.NavigationActivityBinder;
import viewmodelfactory.ViewModelFactoryHelper;

// Hilt host implementation for NavigationActivity.
public abstract class HiltNavigationActivity extends NavigationBaseActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;

  /**
   * Guards inject() so the binder runs at most once per instance; it is set before injection, so a
   * failing injection is not retried.
   */
  private boolean injected = false;

  HiltNavigationActivity() {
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
    // Only the first caller creates the manager: the second null check runs under componentLock,
    // and the volatile field publishes the result to other threads.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns whatever ViewModelFactoryHelper.create builds from this activity and the superclass
    // default factory.
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      NavigationActivityBinder navigationActivityBinder = (NavigationActivityBinder) generatedComponent();
      // Throws ClassCastException unless the unwrapped instance is a NavigationActivity.
      navigationActivityBinder.injectActivity((NavigationActivity) ContextUnwrapper.unwrap(this));
}
}
}
