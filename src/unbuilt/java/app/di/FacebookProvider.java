package app.di;

import com.facebook.login.LoginManager;
import social.LoginBridge;

public final class FacebookProvider {

    public static final FacebookProvider INSTANCE;
    static {
        INSTANCE = new FacebookProvider();
    }

    private FacebookProvider() {
    }

    /**
     * Every call creates a new LoginBridge; nothing is cached here.
     */
    public final LoginBridge getLoginBridge() {
        return LoginBridge.Companion.create();
    }

    /**
     * Returns the LoginManager singleton, so all callers share its state.
     */
    public final LoginManager getLoginManager() {
        return LoginManager.Companion.getInstance();
    }
}
