package app.navigation4;

import android.content.Intent;

/**
 * Maps an incoming Intent to a value of type sb.f_2.
 */
public interface IntentHandler {
    sb.f_2 handleIntent(Intent intent);
}
