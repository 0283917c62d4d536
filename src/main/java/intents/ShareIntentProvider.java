/*
 * Contract for building and launching an Intent, exposing a SettingsFlow and pulling text back out
 * of a received Intent.
 */
package intents;

import android.content.Context;
import android.content.Intent;

import events.SettingsFlow;

public interface ShareIntentProvider {
    SettingsFlow getSettings();

    Intent createIntent();

    void launch(Context context);

    String extractText(Intent intent);
}
