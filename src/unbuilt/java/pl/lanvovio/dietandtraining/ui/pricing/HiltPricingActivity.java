/*
 * Adds dependency injection to the pricing activity on top of BaseActivity. The constructor
 * registers a context-available listener that calls inject(). inject() uses a lazily created
 * ActivityComponentManager to get the component and injects the unwrapped PricingActivity through
 * PricingInjector.
 */
package pl.lanvovio.dietandtraining.ui.pricing;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import mvpviews.BaseActivity;
import pricingdi.PricingInjector;
import viewmodelfactory.ViewModelFactoryHelper;

public abstract class HiltPricingActivity extends BaseActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Volatile so the lock-free read in getComponentManager never sees a partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Ensures injection happens once per instance; it is flipped before the injector call.
   */
  private boolean injected = false;

  HiltPricingActivity() {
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
    // The outer check avoids locking once the manager exists, and the inner check stops racing
    // first calls from building two.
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
      PricingInjector pricingInjector = (PricingInjector) generatedComponent();
      // The unwrapped instance must be a PricingActivity, otherwise this cast throws
      // ClassCastException.
      pricingInjector.injectActivity((PricingActivity) ContextUnwrapper.unwrap(this));
}
}


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }
}
