/*
 * Injection entry point that receives a ResetPasswordActivity to populate.
 */
package injection.resetpassword;

import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordActivity;

public interface ActivityInjector {
   void inject(ResetPasswordActivity activity);
}
