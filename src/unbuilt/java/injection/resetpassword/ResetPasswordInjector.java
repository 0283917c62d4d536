/*
 * Static helpers that assign dependencies directly into ResetPasswordBaseActivity fields.
 * injectNavigator sets emailValidator, and injectViewModel sets presenter16.
 */
package injection.resetpassword;

import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordBaseActivity;
import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordPresenter;

import widgets.EmailTextWatcher;

public abstract class ResetPasswordInjector {
   public static void injectNavigator(ResetPasswordBaseActivity instance, EmailTextWatcher emailValidator) {
      instance.emailValidator = emailValidator;
   }

   public static void injectViewModel(ResetPasswordBaseActivity instance, ResetPasswordPresenter presenter) {
      instance.presenter16 = presenter;
   }
}
