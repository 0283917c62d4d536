/*
 * Returns the Spotify package name for a context; SpotifyAppLocator loads implementations by
 * reflection.
 */
package app.remote;

import android.content.Context;

public interface SpotifyLocator {
  String getPackageName(Context context);
}
