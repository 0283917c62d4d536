/*
 * Static factory that builds a TrainingHostPresenter from the account manager, three account use
 * cases and the suspend router; the abstract class only groups this method.
 */
package app.analytics.training;

import account.AccountManager;

import app.navigation4.SuspendRouter;

import providers.ScreenTrackable;

import app.account.FetchUserUseCase;

import app.account.ObserveCurrentUserUseCase;

import app.account.VerifyUserAccessUseCase;

public abstract class TrainingViewModelFactory implements ScreenTrackable {
    /**
     * Arguments reach the presenter constructor in the same order, so a reorder in either
     * signature must be matched in the other.
     */
    public static TrainingHostPresenter create(AccountManager accountManager, ObserveCurrentUserUseCase observeCurrentUserUseCase, VerifyUserAccessUseCase verifyUserAccessUseCase, FetchUserUseCase fetchUserUseCase, SuspendRouter suspendRouter) {
        return new TrainingHostPresenter(accountManager, observeCurrentUserUseCase, verifyUserAccessUseCase, fetchUserUseCase, suspendRouter);
    }
}
