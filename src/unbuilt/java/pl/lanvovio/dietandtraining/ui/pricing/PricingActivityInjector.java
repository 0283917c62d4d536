/*
 * Static helper that assigns the given factory to the activity's factory field.
 */
package pl.lanvovio.dietandtraining.ui.pricing;

public abstract class PricingActivityInjector {
  public static void injectPresenter(PricingActivity activity, PricingViewModel.PricingViewModelFactory presenter) {
    activity.factory = presenter;
  }
}
