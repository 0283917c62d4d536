/*
 * Static factory that creates a new ResetPasswordPresenter from a GraphQlClient and a
 * DisposableBag on each call, and holds no state of its own.
 */
package injection.resetpassword;

import client.GraphQlClient;

import disposables.DisposableBag;

import tracking.ScreenTrackable;

import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordPresenter;

public abstract class ResetPasswordPresenterFactory implements ScreenTrackable {
   public static ResetPasswordPresenter create(GraphQlClient client, DisposableBag disposables) {
      return new ResetPasswordPresenter(client, disposables);
   }
}
