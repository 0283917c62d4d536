/*
 * Sends debug and error logging to Android Log under one tag and builds each message with
 * String.format. Debug output and assertions take effect only when PlaybackSession.isDebugMode()
 * is true, while errors are logged in every mode. The shorter overloads pass a null throwable to
 * the full versions.
 */
package app.remote;

import android.util.Log;

import api.PlaybackSession;
import client.Debug;

public class SpotifyLogger implements Debug.Asserter, Debug.Logger {

    private static final String TAG = "SPOTIFY_APP_REMOTE";

    @Override
    public void debug(String message, Object... details) {
        debug(null, message, details);
    }

    @Override
    public void assertTrue(boolean condition, String message) {
        if (PlaybackSession.isDebugMode() && !condition) {
            throw new AssertionError(message);
        }
    }

    @Override
    public void debug(Throwable e, String message, Object... details) {
        if (PlaybackSession.isDebugMode()) {
            Log.d(TAG, String.format(message, details), e);
        }
    }

    @Override
    public void error(String message, Object... details) {
        error(null, message, details);
    }

    @Override
    public void error(Throwable e, String message, Object... details) {
        Log.e(TAG, String.format(message, details), e);
    }
}
