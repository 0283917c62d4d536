/*
 * Finds the Spotify app's package name by loading a locator class through reflection. The debug
 * locator is preferred and the release locator is the fallback. A locator is used only if its
 * class exists, implements SpotifyLocator and has a public no-argument constructor that succeeds.
 * If neither loads, CouldNotFindSpotifyApp is thrown, which isSpotifyInstalled turns into false.
 */
package app.remote;

import android.content.Context;

import com.spotify.android.appremote.api.error.CouldNotFindSpotifyApp;

import java.lang.reflect.InvocationTargetException;

public class SpotifyAppLocator {

    private static SpotifyLocator findDebugLocator() {
        return loadLocator("com.spotify.android.appremote.internal.DebugSpotifyLocator");
    }

    private static SpotifyLocator findReleaseLocator() {
        return loadLocator("com.spotify.android.appremote.internal.ReleaseSpotifyLocator");
    }

    private static SpotifyLocator loadLocator(String className) {
        try {
            Class<SpotifyLocator> spotifyLocatorClass = SpotifyLocator.class;
            Class<?> locatorClass = Class.forName(className);
            // A class that loads but does not implement SpotifyLocator is skipped and yields null.
            if (spotifyLocatorClass.isAssignableFrom(locatorClass)) {
                return (SpotifyLocator) locatorClass.getConstructor().newInstance();
            }
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        } catch (InvocationTargetException e) {
        }
        // Each caught reflection failure also ends here, so a missing locator and one that fails
        // to load give the same null result.
        return null;
    }

    public String findSpotifyPackage(Context context) throws CouldNotFindSpotifyApp {
        SpotifyLocator debugLocator = findDebugLocator();
        if (debugLocator != null) {
            return debugLocator.getPackageName(context);
        }

        SpotifyLocator releaseLocator = findReleaseLocator();
        if (releaseLocator != null) {
            return releaseLocator.getPackageName(context);
        }
        throw new CouldNotFindSpotifyApp();
    }

    public boolean isSpotifyInstalled(Context context) {
        try {
            // A located package name of null also counts as not installed.
            return findSpotifyPackage(context) != null;
        } catch (CouldNotFindSpotifyApp notFindSpotifyApp) {
            return false;
        }
    }
}
