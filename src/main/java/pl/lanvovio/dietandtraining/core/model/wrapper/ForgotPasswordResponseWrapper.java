/*
 * Carries a forgot-password response with an auth token, a message, an integer new-user flag and a
 * string detail map; only the token and the flag have getters.
 */
package pl.lanvovio.dietandtraining.core.model.wrapper;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordResponseWrapper {

    private String authToken;
    private String message;
    private int newUser;
    private Map<String, String> details = new HashMap<>();

    public String getAuthToken() {
        return authToken;
    }

    public boolean isNewUser() {
        // Only a value of exactly 1 reads as a new user, so 0, 2 or any other value gives false.
        return newUser == 1;
    }
}
