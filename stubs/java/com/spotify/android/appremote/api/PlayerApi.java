/*
 * Stand-in for com.spotify.android.appremote.api.PlayerApi (Spotify App Remote SDK, which no registry here
 * serves): the playback calls the app makes on a connected SpotifyAppRemote.
 */
package com.spotify.android.appremote.api;

import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.client.Subscription;
import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.PlayerState;

public interface PlayerApi {

    CallResult<Empty> resume();

    CallResult<Empty> pause();

    CallResult<Empty> skipNext();

    CallResult<Empty> skipPrevious();

    CallResult<PlayerState> getPlayerState();

    Subscription<PlayerState> subscribeToPlayerState();
}
