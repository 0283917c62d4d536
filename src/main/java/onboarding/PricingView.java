/*
 * View contract for a pricing page: callers switch loading, refreshing, error and content states,
 * enable the button and show a forwarded pricing request.
 */
package onboarding;

import app.mvp.base.PageView;

import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest;

public interface PricingView extends PageView {
    void hideContent();

    void setButtonEnabled(boolean enabled);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void showContent2();

    void showError();

    void showPricing(PricingForwardingRequest pricingForwardingRequest);
}
