/*
 * Supplies dependency injection for the onboarding activity on top of BaseMvpActivity. The
 * constructor registers a context-available listener that triggers inject(). inject() obtains the
 * component through getComponentManager, which creates the ActivityComponentManager once, and
 * passes the unwrapped OnboardingActivity to OnboardingInjector.
 */
package pl.lanvovio.dietandtraining.ui.onboarding;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ContextUnwrapper;
import componentmanager.GeneratedComponentManager;
import contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.mvp.base.BaseMvpActivity;
import app.onboarding.OnboardingInjector;
import viewmodelfactory.ViewModelFactoryHelper;

public abstract class HiltOnboardingActivity extends BaseMvpActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  /**
   * Created lazily by getComponentManager; volatile so the unlocked read there sees a complete
   * object.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Makes inject() idempotent; the flag flips before the injector call, not after.
   */
  private boolean injected = false;

  HiltOnboardingActivity() {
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
    // The first check skips locking once the manager exists, and the repeat check inside the lock
    // prevents a second manager when two threads race.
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
      OnboardingInjector onboardingInjector = (OnboardingInjector) generatedComponent();
      // The runtime instance, once unwrapped, has to be an OnboardingActivity for this cast to
      // succeed.
      onboardingInjector.injectActivity((OnboardingActivity) ContextUnwrapper.unwrap(this));
}
}


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }
}
