package branodor;

import app.preferences2.PreferenceStore;
import app.signin.SignInGateway;

public abstract class SyncModelFactory implements Q9.a_2 {

    /**
     * Builds a new BranoDorPresenter on every call; nothing is cached.
     */
    public static BranoDorPresenter create(SignInGateway signInGateway, PreferenceStore preferenceStore) {
        return new BranoDorPresenter(signInGateway, preferenceStore);
    }
}
