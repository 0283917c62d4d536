package app.preferences;

import android.content.Context;

import checks.NullChecks;

import providers.ScreenTrackable;

import storage.AppPreferences;

public abstract class PreferencesProvider implements ScreenTrackable {
    public static AppPreferences getPreferences(Context context) {
        // Preferences from StartupModule; a null result fails checkProvided.
        return (AppPreferences) NullChecks.checkProvided(StartupModule.INSTANCE.getPreferences(context));
    }
}
