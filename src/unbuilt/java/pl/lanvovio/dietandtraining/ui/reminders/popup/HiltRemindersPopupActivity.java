/*
 * Brings dependency injection into the reminders popup activity. The constructor registers a
 * listener that calls inject() once a context is available. inject() gets the component from a
 * single lazily created ActivityComponentManager and injects the unwrapped RemindersPopupActivity
 * through RemindersPopupInjector.
 */
package pl.lanvovio.dietandtraining.ui.reminders.popup;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.pelbevik.RemindersPopupInjector;
import viewmodelfactory.ViewModelFactoryHelper;

// Hilt host implementation for RemindersPopupActivity.
public abstract class HiltRemindersPopupActivity extends RemindersPopupBaseActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Volatile because getComponentManager checks it without holding componentLock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stops a second injection; it becomes true before the injector runs, so a failed first attempt
   * is not repeated.
   */
  private boolean injected = false;

  HiltRemindersPopupActivity() {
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
    // Returns the result of ViewModelFactoryHelper.create, given this activity and the superclass
    // default factory.
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // The recheck inside the lock ensures concurrent first callers share one manager, while later
    // calls skip locking entirely.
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
      RemindersPopupInjector remindersPopupInjector = (RemindersPopupInjector) generatedComponent();
      // Throws ClassCastException unless the unwrapped instance is a RemindersPopupActivity.
      remindersPopupInjector.injectActivity((RemindersPopupActivity) ContextUnwrapper.unwrap(this));
}
}
}
