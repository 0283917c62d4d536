/*
 * Injects dependencies into the onboarding loading activity. Construction registers a listener
 * that calls inject() when a context is available. inject() runs only once per instance: it reads
 * the component from the lazily created ActivityComponentManager and hands the unwrapped
 * OnboardingLoadingActivity to OnboardingLoadingInjector.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.screens.summary.loading;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.mvp.base.BaseMvpActivity;
import app.training.viewmodel.OnboardingLoadingInjector;
import viewmodelfactory.ViewModelFactoryHelper;

// Hilt host implementation for OnboardingLoadingActivity.
public abstract class HiltOnboardingLoadingActivity extends BaseMvpActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Null until the first getComponentManager call; volatile so threads that read it without the
   * lock see it fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Flipped before the injector call, so a later inject() returns at once even if the earlier
   * injection threw.
   */
  private boolean injected = false;

  HiltOnboardingLoadingActivity() {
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
    // Double-checked creation: only the thread holding componentLock that still sees null builds
    // the manager, so each activity gets exactly one.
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
      OnboardingLoadingInjector onboardingLoadingInjector = (OnboardingLoadingInjector) generatedComponent();
      // Requires the unwrapped activity to be an OnboardingLoadingActivity, otherwise a
      // ClassCastException is thrown.
      onboardingLoadingInjector.injectActivity((OnboardingLoadingActivity) ContextUnwrapper.unwrap(this));
}
}


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }
}
