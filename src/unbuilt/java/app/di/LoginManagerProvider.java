/*
 * Returns FacebookProvider.getLoginManager's result, the Facebook SDK's shared LoginManager, after
 * ProvidedValues.requireNonNull, so every injection point gets that one instance.
 */
package app.di;

import com.facebook.login.LoginManager;
import inject.ScreenTrackable;
import provision.ProvidedValues;

public abstract class LoginManagerProvider implements ScreenTrackable {

    public static LoginManager provideLoginManager() {
        FacebookProvider facebookProvider = FacebookProvider.INSTANCE;
        LoginManager loginManager = facebookProvider.getLoginManager();
        return (LoginManager) ProvidedValues.requireNonNull(loginManager);
    }
}
