/*
 * Single shared register-screen analytics source, since the private constructor leaves INSTANCE as
 * the only instance.
 */
package app.onboarding2;

public final class RegisterScreen extends BaseRegisterScreen {
    public static final RegisterScreen INSTANCE = new RegisterScreen();

    private RegisterScreen() {
    }
}
