package app.di;

import com.google.gson.Gson;
import inject.ScreenTrackable;
import provision.ProvidedValues;

// provides the Gson instance created by GsonModule.
public abstract class GsonProvider implements ScreenTrackable {

    /**
     * GsonModule creates a new Gson on each call; this provider adds only the null check.
     */
    public static Gson provideGson() {
        return (Gson) ProvidedValues.requireNonNull(GsonModule.instance.createGson());
    }
}
