/*
 * Interface that adds nothing to PricingView, so a fragment can be typed as either.
 */
package onboarding;

public interface PricingFragmentView extends PricingView {
}
