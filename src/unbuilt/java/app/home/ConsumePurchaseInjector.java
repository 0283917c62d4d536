/*
 * Static setter that writes a NavigationPresenter's consumePendingPurchaseUseCase field directly,
 * so that field must stay accessible from this package.
 */
package app.home;

import pl.lanvovio.dietandtraining.architecture.billing.usecase.ConsumePendingPurchaseUseCase;

public abstract class ConsumePurchaseInjector {
    public static void injectConsumeUseCase(NavigationPresenter presenter, ConsumePendingPurchaseUseCase useCase) {
        presenter.consumePendingPurchaseUseCase = useCase;
    }
}
