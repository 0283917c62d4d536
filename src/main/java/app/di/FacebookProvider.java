/*
 * Hilt module, installed in the singleton component, that supplies the Facebook SDK login objects:
 * a CallbackManager from its factory and the SDK's shared LoginManager.
 */
package app.di;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class FacebookProvider {

    /**
     * Gives Java callers a single instance to call the module's methods through; the constructor
     * is private.
     */
    public static final FacebookProvider INSTANCE;
    static {
        INSTANCE = new FacebookProvider();
    }

    private FacebookProvider() {
    }

    /**
     * Every call creates a new CallbackManager; nothing is cached here.
     */
    @Provides
    public static CallbackManager getLoginBridge() {
        return CallbackManager.Factory.create();
    }

    @Provides
    public static LoginManager getLoginManager() {
        return LoginManager.Companion.getInstance();
    }
}
