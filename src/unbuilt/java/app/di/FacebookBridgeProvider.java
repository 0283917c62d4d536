/*
 * Hands out the result of FacebookProvider.getLoginBridge; since that method creates a new object
 * on each call, so does this provider.
 */
package app.di;

import inject.ScreenTrackable;
import provision.ProvidedValues;
import social.LoginBridge;

public abstract class FacebookBridgeProvider implements ScreenTrackable {

    public static LoginBridge provideLoginBridge() {
        LoginBridge bridge = FacebookProvider.INSTANCE.getLoginBridge();
        return (LoginBridge) ProvidedValues.requireNonNull(bridge);
    }
}
