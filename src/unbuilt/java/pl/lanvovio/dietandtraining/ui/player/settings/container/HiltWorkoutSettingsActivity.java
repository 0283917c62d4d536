/*
 * Provides dependency injection for the workout settings activity. A listener added in the
 * constructor runs inject() once a context is available. inject() casts the component from the
 * lazily created ActivityComponentManager to WorkoutSettingsInjector and injects the unwrapped
 * activity.
 */
package pl.lanvovio.dietandtraining.ui.player.settings.container;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodelfactory.ViewModelFactoryHelper;
import workoutsettingsdi.WorkoutSettingsInjector;

// Hilt host implementation for WorkoutSettingsActivity.
public abstract class HiltWorkoutSettingsActivity extends BaseWorkoutSettingsActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Volatile so the unsynchronized null check in getComponentManager sees either null or a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set to true ahead of the injector call, so a second inject() does nothing even if the first
   * failed.
   */
  private boolean injected = false;

  HiltWorkoutSettingsActivity() {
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
    // Double-checked locking: after creation, calls return without taking componentLock, and the
    // inner check stops duplicate creation under contention.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Overridable factory for the manager; getComponentManager calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      WorkoutSettingsInjector workoutSettingsInjector = (WorkoutSettingsInjector) generatedComponent();
      // Throws ClassCastException unless the unwrapped instance is a WorkoutSettingsActivity.
      workoutSettingsInjector.injectActivity((WorkoutSettingsActivity) ContextUnwrapper.unwrap(this));
}
}
}
