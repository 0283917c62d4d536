/*
 * Contract for a component that gets attached to a RegisterActivity.
 */
package app.onboarding2;

import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity;

public interface RegisterView {
    void attachActivity(RegisterActivity registerActivity);
}
